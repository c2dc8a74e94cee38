/*
 * Supplies CartPresenter instances for dependency injection: get pulls a DataManager from the
 * wrapped provider and builds a new presenter on every call, while create and newInstance build
 * the factory or a presenter directly.
 */
package app.cart2;

import com.dalvobex.data.DataManager;

import javax.inject.Provider;

public final class CartPresenterFactory implements Provider {
    private final Provider<DataManager> dataManagerProvider;

    public CartPresenterFactory(Provider<DataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public CartPresenter get() {
        return newInstance(dataManagerProvider.get());
    }

    public static CartPresenterFactory create(Provider<DataManager> dataManagerProvider) {
        return new CartPresenterFactory(dataManagerProvider);
    }

    public static CartPresenter newInstance(DataManager dataManager) {
        return new CartPresenter(dataManager);
    }
}
