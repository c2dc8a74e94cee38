/*
 * Assigns each dependency straight to the matching SplashActivity field, one static method per
 * field. It must live in the same package because dataManager and analyticService are
 * package-private.
 */
package com.dalvobex.features.startup.splash;

import com.google.firebase.database.DatabaseReference;
import com.dalvobex.data.DataManager;
import com.dalvobex.data.analytics.AnalyticService;
import com.dalvobex.data.remote.GoogleAnalyticsService;

import app.presenter.StartupPresenter;

/**
 * Holds only static setters; each overwrites its field without a null check, so a later call
 * replaces the earlier value.
 */
public final class SplashActivityInjector {

    public static void injectAnalyticService(
            SplashActivity instance, AnalyticService analyticService) {
        instance.analyticService = analyticService;
    }

    public static void injectDataManager(SplashActivity instance, DataManager dataManager) {
        instance.dataManager = dataManager;
    }

    public static void injectGoogleAnalytics(
            SplashActivity instance, GoogleAnalyticsService googleAnalytics) {
        instance.googleAnalytics = googleAnalytics;
    }

    public static void injectDatabaseReference(
            SplashActivity instance, DatabaseReference databaseReference) {
        instance.databaseReference = databaseReference;
    }

    public static void injectPresenter(SplashActivity instance, StartupPresenter presenter) {
        instance.presenter = presenter;
    }
}
