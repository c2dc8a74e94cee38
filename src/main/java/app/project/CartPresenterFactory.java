/*
 * Provider that builds a new CartPresenter on each get, with a DataManager taken from the wrapped
 * provider. The static create and newInstance methods build the factory and the presenter
 * directly.
 */
package app.project;

import com.dalvobex.data.DataManager;

import javax.inject.Provider;

public final class CartPresenterFactory implements Provider<CartPresenter> {
    private final Provider<DataManager> providerDataManager;

    public CartPresenterFactory(Provider<DataManager> providerDataManager) {
        this.providerDataManager = providerDataManager;
    }

    @Override
    public CartPresenter get() {
        return newInstance(providerDataManager.get());
    }

    public static CartPresenterFactory create(Provider<DataManager> providerDataManager) {
        return new CartPresenterFactory(providerDataManager);
    }

    public static CartPresenter newInstance(DataManager dataManager) {
        return new CartPresenter(dataManager);
    }
}
