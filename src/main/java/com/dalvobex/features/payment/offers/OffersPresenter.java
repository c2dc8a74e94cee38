/*
 * Loads the offers for the offers screen off the main thread, stores them through the data
 * manager, and gives the attached view either the stored list or the empty state. A failed load is
 * logged and also shown as empty.
 */
package com.dalvobex.features.payment.offers;

import com.dalvobex.data.DataManager;
import com.dalvobex.data.model.response.AppOffersResponse;
import com.dalvobex.features.base.BasePresenter;

import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import logging.Logger;
import scheduler.MainThreadScheduler;

/**
 * Presenter of AppOffersActivity: fetches the offers, stores them (updateOffersItems keeps one
 * list) and shows the stored list.
 */
public class OffersPresenter extends BasePresenter<OffersView> {
    private final DataManager dataManager;

    @Inject
    public OffersPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    public void loadOffers() {
        // The fetch runs on the io scheduler and results are observed on the main thread; the
        // subscription is kept by the base presenter.
        addDisposable(dataManager.getAppOffers()
                .subscribeOn(Schedulers.io())
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe((m) -> onOffersLoaded(m), (e) -> onOffersError(e)));
    }

    private void onOffersLoaded(AppOffersResponse response) {
        dataManager.updateOffersItems(response.getAppOffers());
        // The view gets the list read back after storing, not the list from the response.
        AppOffersResponse stored = dataManager.getOffersItems();
        // Called before each getView in this presenter.
        checkViewAttached();
        if (stored.getAppOffers().isEmpty()) {
            getView().showNoOffers();
        } else {
            getView().showOffers(stored.getAppOffers());
        }
    }

    private void onOffersError(Throwable throwable) {
        Logger.error(throwable);
        checkViewAttached();
        getView().showNoOffers();
    }
}
