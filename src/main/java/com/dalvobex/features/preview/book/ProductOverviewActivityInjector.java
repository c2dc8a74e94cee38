/*
 * Static setters that each copy one dependency directly onto a field of a ProductOverviewActivity,
 * so an injector can fill the activity without passing values through its constructor. Each method
 * writes exactly one field and returns nothing. No call order is required, and no argument is
 * checked, so a null argument simply leaves that field null.
 */
package com.dalvobex.features.preview.book;

import com.google.firebase.database.DatabaseReference;
import com.dalvobex.GooglePhotosAuthManager;
import com.dalvobex.data.analytics.AnalyticService;
import com.dalvobex.data.remote.GoogleAnalyticsService;

import app.project.ProjectPresenter;

/**
 * Field injection helpers for {@link ProductOverviewActivity}.
 */
public final class ProductOverviewActivityInjector {
    /**
     * The activity keeps this service in a field named analytics, not analyticService.
     */
    public static void setAnalyticService(ProductOverviewActivity target,AnalyticService 
            analyticService) {
        target.analytics = analyticService;
    }

    /**
     * The GooglePhotosAuthManager passed in is stored in the activity's field named dataSource.
     */
    public static void setFeatureConfig(ProductOverviewActivity target,GooglePhotosAuthManager repository) {
        target.dataSource = repository;
    }

    public static void setDatabaseReference(ProductOverviewActivity target,DatabaseReference 
            databaseReference) {
        target.databaseReference = databaseReference;
    }

    public static void setGoogleAnalyticsService(ProductOverviewActivity target,
            GoogleAnalyticsService googleAnalytics) {
        target.googleAnalytics = googleAnalytics;
    }

    public static void setSessionTracker(ProductOverviewActivity target,ProjectPresenter presenter) {
        target.presenter = presenter;
    }
}
