/*
 * Sets each injected field of AppOffersActivity directly from a given value. Each method writes
 * exactly one field with no checks, so the order in which they run does not matter.
 */
package com.dalvobex.features.payment.offers;

import com.google.firebase.database.DatabaseReference;
import com.dalvobex.data.analytics.AnalyticService;
import com.dalvobex.data.remote.GoogleAnalyticsService;

public final class AppOffersInjector {

    public static void injectPresenter(final AppOffersActivity target, final OffersPresenter presenter) {
        target.presenter = presenter;
    }

    public static void injectGoogleAnalytics(final AppOffersActivity target, final GoogleAnalyticsService googleAnalytics) {
        target.googleAnalytics = googleAnalytics;
    }

    public static void injectAnalyticService(final AppOffersActivity target, final AnalyticService analyticService) {
        target.analyticService = analyticService;
    }

    public static void injectDatabaseReference(final AppOffersActivity target, final DatabaseReference databaseReference) {
        target.databaseReference = databaseReference;
    }
}
