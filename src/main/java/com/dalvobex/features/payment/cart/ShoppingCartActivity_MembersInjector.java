/*
 * Static setters that fill ShoppingCartActivity's injected fields, one field per method, each
 * assigning its argument as given.
 */
package com.dalvobex.features.payment.cart;

import com.google.firebase.database.DatabaseReference;
import com.dalvobex.data.analytics.AnalyticService;
import com.dalvobex.data.remote.GoogleAnalyticsService;

/**
 * Sets the cart screen's injected fields.
 */
public final class ShoppingCartActivity_MembersInjector {

    /**
     * The presenter goes into the field named cartPresenter.
     */
    public static void injectPresenter(ShoppingCartActivity instance, CartPresenter presenter) {
        instance.cartPresenter = presenter;
    }

    public static void injectGoogleAnalyticsService(ShoppingCartActivity instance,
                                                    GoogleAnalyticsService googleAnalyticsService) {
        instance.analyticsService = googleAnalyticsService;
    }

    /**
     * The DatabaseReference is kept in the activity's cartDatabase field, which is the reference
     * the cart screen reads it from.
     */
    public static void injectDatabaseReference(ShoppingCartActivity instance,
                                               DatabaseReference databaseReference) {
        instance.cartDatabase = databaseReference;
    }

    /**
     * The AnalyticService and the GoogleAnalyticsService are separate fields, so each must be
     * injected on its own.
     */
    public static void injectAnalyticService(ShoppingCartActivity instance, AnalyticService analyticService) {
        instance.analyticService = analyticService;
    }
}
