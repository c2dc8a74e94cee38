/*
 * Static setters that copy the confirmation presenter, the Google Photos auth manager, two
 * analytics services and a Firebase database reference into PaymentConfirmationActivity fields.
 * Each is one unchecked assignment, so a null argument is stored and a repeat call overwrites the
 * field.
 */
package com.dalvobex.features.payment.confirmation;

import com.google.firebase.database.DatabaseReference;
import com.dalvobex.data.analytics.AnalyticService;
import com.dalvobex.data.remote.GoogleAnalyticsService;
import com.dalvobex.GooglePhotosAuthManager;

public final class PaymentConfirmationInjector
{
    public static void injectConfirmationHelper(PaymentConfirmationActivity target,
                                                PaymentConfirmationPresenter confirmationHelper1)
    {
        target.paymentPresenter = confirmationHelper1;
    }

    /**
     * The paymentHelper argument is the GooglePhotosAuthManager, and it goes into
     * googlePhotosAuth.
     */
    public static void injectAuthManager(PaymentConfirmationActivity target,
                                           GooglePhotosAuthManager paymentHelper)
    {
        target.googlePhotosAuth = paymentHelper;
    }

    public static void injectAnalyticService(PaymentConfirmationActivity target, AnalyticService
            analyticService)
    {
        target.analyticService = analyticService;
    }

    /**
     * Targets analyticsService, a separate field from the analyticService that
     * injectAnalyticService fills. The two names differ by one letter.
     */
    public static void injectGoogleAnalyticsService(PaymentConfirmationActivity target,
                                                    GoogleAnalyticsService
                                                            googleAnalyticsService)
    {
        target.analyticsService = googleAnalyticsService;
    }

    public static void injectDatabaseReference(PaymentConfirmationActivity target,
                                               DatabaseReference databaseReference)
    {
        target.databaseReference = databaseReference;
    }
}
