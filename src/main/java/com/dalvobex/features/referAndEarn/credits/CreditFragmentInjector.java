/*
 * Static setters that write each injected dependency of CreditFragment straight into its field:
 * the presenter, the database reference and the two analytics services. A dependency-injection
 * component can call them after the fragment exists. Each method writes only the field it names
 * and makes no null check.
 */
package com.dalvobex.features.referAndEarn.credits;

import com.google.firebase.database.DatabaseReference;
import com.dalvobex.data.analytics.AnalyticService;
import com.dalvobex.data.remote.GoogleAnalyticsService;

import credits.CreditPresenter;

public final class CreditFragmentInjector {

    public static void injectPresenter(CreditFragment instance, CreditPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectDatabaseReference(CreditFragment instance, DatabaseReference databaseReference) {
        instance.databaseReference = databaseReference;
    }

    public static void injectAnalyticService(CreditFragment instance, AnalyticService analyticService) {
        instance.analyticService = analyticService;
    }

    public static void injectGoogleAnalytics(CreditFragment instance, GoogleAnalyticsService googleAnalytics) {
        instance.googleAnalytics = googleAnalytics;
    }
}
