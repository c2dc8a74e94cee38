/*
 * Injection provider for OverviewPresenter. get pulls a DataManager from the wrapped provider and
 * builds a new presenter through newInstance, so every call yields a separate instance. create and
 * newInstance are static shortcuts for the same two steps.
 */
package project2;

import com.dalvobex.data.DataManager;

import javax.inject.Provider;

public final class ProjectPresenterFactory implements Provider<OverviewPresenter> {
    private final Provider<DataManager> dataManagerProvider;

    public ProjectPresenterFactory(Provider<DataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public OverviewPresenter get() {
        return newInstance(dataManagerProvider.get());
    }

    public static ProjectPresenterFactory create(Provider<DataManager> dataManagerProvider) {
        return new ProjectPresenterFactory(dataManagerProvider);
    }

    public static OverviewPresenter newInstance(DataManager dataManager) {
        return new OverviewPresenter(dataManager);
    }
}
