/*
 * Provider for ProjectsPresenter. get() asks the stored DataManager provider for a DataManager on
 * each call and builds a new presenter through the static provideProjectsPresenter. Because the
 * class implements the raw Provider type, get() can narrow its return type to ProjectsPresenter.
 */
package projects;

import com.dalvobex.data.DataManager;

import javax.inject.Provider;

public final class ProjectsPresenterFactory implements Provider {
    private final Provider<DataManager> dataManagerProvider;

    public ProjectsPresenterFactory(Provider<DataManager> provider) {
        this.dataManagerProvider = provider;
    }

    @Override
    public ProjectsPresenter get() {
        return provideProjectsPresenter(this.dataManagerProvider.get());
    }

    public static ProjectsPresenterFactory newInstance(Provider<DataManager> provider) {
        return new ProjectsPresenterFactory(provider);
    }

    public static ProjectsPresenter provideProjectsPresenter(DataManager dataManager) {
        return new ProjectsPresenter(dataManager);
    }
}
