/*
 * Supplies PagePresenter instances for dependency injection: get pulls a DataManager from the
 * wrapped provider and builds a new presenter on every call, while create and newInstance build
 * the factory or a presenter directly.
 */
package app.page;

import com.dalvobex.data.DataManager;

import javax.inject.Provider;

public final class PagePresenterFactory implements Provider {
    private final Provider<DataManager> dataManagerProvider;

    public PagePresenterFactory(Provider<DataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public PagePresenter get() {
        return newInstance(dataManagerProvider.get());
    }

    public static PagePresenterFactory create(Provider<DataManager> dataManagerProvider) {
        return new PagePresenterFactory(dataManagerProvider);
    }

    public static PagePresenter newInstance(DataManager dataManager) {
        return new PagePresenter(dataManager);
    }
}
