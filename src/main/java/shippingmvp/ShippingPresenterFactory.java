/*
 * Supplies ShippingPresenter instances for dependency injection. Each get() takes a DataManager
 * from the wrapped provider and builds a new presenter around it, so no two calls share a
 * presenter.
 */
package shippingmvp;

import com.dalvobex.data.DataManager;

import javax.inject.Provider;

public final class ShippingPresenterFactory implements Provider<ShippingPresenter> {
    private final Provider<DataManager> dataManagerProvider;

    public ShippingPresenterFactory(Provider<DataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public ShippingPresenter get() {
        return new ShippingPresenter(dataManagerProvider.get());
    }

    public static ShippingPresenterFactory create(Provider<DataManager> dataManagerProvider) {
        return new ShippingPresenterFactory(dataManagerProvider);
    }
}
