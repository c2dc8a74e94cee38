/*
 * Static setters that place the analytics services, the Firebase database reference and the cart
 * presenter into an UpgradeActivity's fields. Each setter only assigns and overwrites its field.
 * UpgradeActivity.onCreate relies on these fields being set once injection returns, before it
 * attaches the presenter and logs the screen.
 */
package com.dalvobex.features.payment.upgrade;

import com.google.firebase.database.DatabaseReference;
import com.dalvobex.data.analytics.AnalyticService;
import com.dalvobex.data.remote.GoogleAnalyticsService;

import app.cart2.CartPresenter;

public final class UpgradeActivityMembersInjector {

    public static void setAnalyticService(UpgradeActivity instance, AnalyticService analyticService) {
        instance.analyticService = analyticService;
    }

    public static void setFirebaseReference(UpgradeActivity instance, DatabaseReference firebaseReference) {
        instance.firebaseReference = firebaseReference;
    }

    public static void setGoogleAnalyticsService(UpgradeActivity instance, GoogleAnalyticsService googleAnalyticsService) {
        instance.googleAnalyticsService = googleAnalyticsService;
    }

    public static void setPresenter(UpgradeActivity instance, CartPresenter presenter) {
        instance.presenter = presenter;
    }
}
