/*
 * Static helpers that put a ProductTheme3Activity's theme-select presenter, database reference and
 * two analytics services into its fields. Each method sets exactly one field.
 */
package com.dalvobex.features.category.productTheme;

import app.theme.select.ThemeSelectPresenter;

import com.google.firebase.database.DatabaseReference;
import com.dalvobex.data.analytics.AnalyticService;
import com.dalvobex.data.remote.GoogleAnalyticsService;

public final class ProductTheme3Injector {
  public static void injectPresenter(ProductTheme3Activity instance,
      ThemeSelectPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDatabaseReference(ProductTheme3Activity instance,
      DatabaseReference databaseReference) {
    // The database reference is stored in the activity's field named errorLiveData.
    instance.errorLiveData = databaseReference;
  }

  public static void injectGoogleAnalyticsService(ProductTheme3Activity instance,
      GoogleAnalyticsService googleAnalyticsService) {
    instance.googleAnalytics = googleAnalyticsService;
  }

  public static void injectAnalyticService(ProductTheme3Activity instance,
      AnalyticService analyticService) {
    instance.analytics = analyticService;
  }
}
