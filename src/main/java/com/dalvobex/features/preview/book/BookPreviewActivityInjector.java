/*
 * Static setters that each copy one dependency directly onto a field of a BookPreviewActivity, so
 * an injector can fill the activity without passing values through its constructor. Each method
 * writes exactly one field and returns nothing. No call order is required, and no argument is
 * checked, so a null argument simply leaves that field null.
 */
package com.dalvobex.features.preview.book;

import com.google.firebase.database.DatabaseReference;
import com.dalvobex.GooglePhotosAuthManager;
import com.dalvobex.data.analytics.AnalyticService;
import com.dalvobex.data.remote.GoogleAnalyticsService;

import app.project.CartPresenter;

/**
 * Field injection helpers for {@link BookPreviewActivity}.
 */
public final class BookPreviewActivityInjector {
    public static void setAnalyticService(BookPreviewActivity target, AnalyticService
            analyticService) {
        target.analyticService = analyticService;
    }

    public static void setGoogleAnalyticsService(BookPreviewActivity target, GoogleAnalyticsService
            googleAnalytics) {
        target.googleAnalytics = googleAnalytics;
    }

    /**
     * The GooglePhotosAuthManager passed in is stored in the activity's field named repository.
     */
    public static void setFeatureConfig(BookPreviewActivity target, GooglePhotosAuthManager
            repository) {
        target.repository = repository;
    }

    public static void setDatabaseReference(BookPreviewActivity target, DatabaseReference
            databaseReference) {
        target.databaseReference = databaseReference;
    }

    public static void setSessionHelper(BookPreviewActivity target, CartPresenter presenter) {
        target.presenter = presenter;
    }
}
