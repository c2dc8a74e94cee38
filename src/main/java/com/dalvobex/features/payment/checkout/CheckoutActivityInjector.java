/*
 * Static setters that copy the checkout presenter, the analytics service, the Google Analytics
 * service and a Firebase database reference into matching CheckoutActivity fields. Each is a
 * single unchecked assignment, so calling one again replaces the earlier value.
 */
package com.dalvobex.features.payment.checkout;

import com.google.firebase.database.DatabaseReference;
import com.dalvobex.data.analytics.AnalyticService;
import com.dalvobex.data.remote.GoogleAnalyticsService;

import app.checkout2.CheckoutPresenter;

public final class CheckoutActivityInjector
{

    /**
     * Fills target.presenter; whatever the parameter is called, the argument is the
     * CheckoutPresenter.
     */
    public static void injectCheckoutHelper(CheckoutActivity target, CheckoutPresenter checkHelper)
    {
        target.presenter = checkHelper;
    }

    public static void injectAnalyticService(CheckoutActivity target,
                                             AnalyticService analyticService)
    {
        target.analyticService = analyticService;
    }

    public static void injectGoogleAnalyticsService(CheckoutActivity target,
                                                    GoogleAnalyticsService googleAnalyticsService)
    {
        target.googleAnalytics = googleAnalyticsService;
    }


    public static void injectDatabaseReference(CheckoutActivity target,
                                               DatabaseReference databaseReference)
    {
        target.databaseRef = databaseReference;
    }
}
