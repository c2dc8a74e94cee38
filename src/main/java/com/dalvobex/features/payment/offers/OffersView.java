package com.dalvobex.features.payment.offers;

import com.dalvobex.data.model.db.AppOffers;

import java.util.List;

import mvp.BaseView;

public interface OffersView extends BaseView {

    /**
     * Called only with a non-empty list.
     */
    void showOffers(List<AppOffers> offers);

    /** No offers came back, or the offers call failed. */
    void showNoOffers();
}
