/*
 * Static helpers that put a ProductThemeActivity's category presenter, database reference and two
 * analytics services into its public or package fields, one field per method.
 */
package com.dalvobex.features.category.productTheme;

import app.theme.select.ThemeCategoryPresenter;

import com.google.firebase.database.DatabaseReference;
import com.dalvobex.data.analytics.AnalyticService;
import com.dalvobex.data.remote.GoogleAnalyticsService;

public final class ProductThemeInjector {
  public static void injectPresenter(ProductThemeActivity instance,
      ThemeCategoryPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDatabaseReference(ProductThemeActivity instance,
      DatabaseReference databaseReference) {
    // showError writes API error logs under this reference.
    instance.databaseReference = databaseReference;
  }

  public static void injectGoogleAnalyticsService(ProductThemeActivity instance,
      GoogleAnalyticsService googleAnalyticsService) {
    instance.googleAnalyticsService = googleAnalyticsService;
  }

  public static void injectAnalyticService(ProductThemeActivity instance,
      AnalyticService analyticService) {
    instance.analyticService = analyticService;
  }
}
