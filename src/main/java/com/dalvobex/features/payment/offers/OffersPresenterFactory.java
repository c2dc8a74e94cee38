/*
 * Builds OffersPresenter instances, each with a DataManager taken from the given provider when get
 * is called.
 */
package com.dalvobex.features.payment.offers;

import com.dalvobex.data.DataManager;

import javax.inject.Provider;

public final class OffersPresenterFactory implements Provider<OffersPresenter> {
    private final Provider<DataManager> dataManagerProvider;

    public OffersPresenterFactory(Provider<DataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public OffersPresenter get() {
        // Creates a new presenter on every call; none is cached here.
        return new OffersPresenter(dataManagerProvider.get());
    }

    public static OffersPresenterFactory create(Provider<DataManager> dataManagerProvider) {
        return new OffersPresenterFactory(dataManagerProvider);
    }
}
