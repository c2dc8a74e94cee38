/*
 * Supplies HomePresenter instances for dependency injection: get pulls a DataManager from the
 * wrapped provider and builds a new presenter on every call, while create and newInstance build
 * the factory or a presenter directly.
 */
package app.home;

import com.dalvobex.data.DataManager;

import javax.inject.Provider;

public final class HomePresenterFactory implements Provider {
    private final Provider<DataManager> dataManagerProvider;

    public HomePresenterFactory(Provider<DataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public HomePresenter get() {
        return newInstance(dataManagerProvider.get());
    }

    public static HomePresenterFactory create(Provider<DataManager> dataManagerProvider) {
        return new HomePresenterFactory(dataManagerProvider);
    }

    public static HomePresenter newInstance(DataManager dataManager) {
        return new HomePresenter(dataManager);
    }
}
