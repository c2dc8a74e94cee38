/*
 * Provider that builds a new ProjectEditPresenter on each get, taking the DataManager from the
 * wrapped provider at that moment. create and newInstance are static shortcuts that build the
 * factory and the presenter.
 */
package app.gallery;

import com.dalvobex.data.DataManager;

import javax.inject.Provider;

public final class ProjectEditPresenterFactory implements Provider<ProjectEditPresenter> {
    private final Provider<DataManager> providerDataManager;

    public ProjectEditPresenterFactory(Provider<DataManager> providerDataManager) {
        this.providerDataManager = providerDataManager;
    }

    @Override
    public ProjectEditPresenter get() {
        return newInstance(providerDataManager.get());
    }

    public static ProjectEditPresenterFactory create(Provider<DataManager> providerDataManager) {
        return new ProjectEditPresenterFactory(providerDataManager);
    }

    public static ProjectEditPresenter newInstance(DataManager dataManager) {
        return new ProjectEditPresenter(dataManager);
    }
}
