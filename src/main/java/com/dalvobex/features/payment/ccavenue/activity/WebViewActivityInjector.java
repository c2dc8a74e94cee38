/*
 * Static setters that each copy one dependency into a WebViewActivity field: the CCAvenue payment
 * presenter, the analytics service, the Google Analytics service and a Firebase database
 * reference. None checks for null, so a null argument is stored and a repeat call overwrites the
 * field. The direct assignments need those fields to be visible from this package.
 */
package com.dalvobex.features.payment.ccavenue.activity;

import com.google.firebase.database.DatabaseReference;
import com.dalvobex.data.analytics.AnalyticService;
import com.dalvobex.data.remote.GoogleAnalyticsService;

import ccavenue.CcavenuePaymentPresenter;

public final class WebViewActivityInjector
{
    public static void injectWebViewHelper(WebViewActivity target,
                                           CcavenuePaymentPresenter ccavenuePaymentPresenter)
    {
        target.presenter = ccavenuePaymentPresenter;
    }

    public static void injectAnalyticService(WebViewActivity target,
                                             AnalyticService analyticService)
    {
        target.analyticService = analyticService;

    }

    public static void injectGoogleAnalyticsService(WebViewActivity target,
                                                    GoogleAnalyticsService googleAnalyticsService)
    {
        target.googleAnalytics = googleAnalyticsService;
    }

    public static void injectDatabaseReference(WebViewActivity target, DatabaseReference
            databaseReference)
    {
        target.databaseRef = databaseReference;
    }
}
