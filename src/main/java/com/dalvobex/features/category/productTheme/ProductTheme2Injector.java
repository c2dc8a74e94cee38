/*
 * Static helpers that put each dependency of a ProductTheme2Activity into the matching field, one
 * field per method, so an injector can fill the activity without the activity building its own
 * collaborators.
 */
package com.dalvobex.features.category.productTheme;

import com.google.firebase.database.DatabaseReference;
import com.dalvobex.data.analytics.AnalyticService;
import com.dalvobex.data.remote.GoogleAnalyticsService;

public final class ProductTheme2Injector {
  public static void injectPresenter(ProductTheme2Activity instance,
      Object presenter) {
    // The presenter comes in as Object and is cast here, so a value that is not a
    // ProductThemePresenter fails with ClassCastException at injection time.
    instance.presenter = (ProductThemePresenter) presenter;
  }

  public static void injectDatabaseReference(ProductTheme2Activity instance,
      DatabaseReference databaseReference) {
    instance.errorLiveData = databaseReference;
  }

  public static void injectGoogleAnalyticsService(ProductTheme2Activity instance,
      GoogleAnalyticsService googleAnalyticsService) {
    instance.googleAnalytics = googleAnalyticsService;
  }

  public static void injectAnalyticService(ProductTheme2Activity instance,
      AnalyticService analyticService) {
    instance.analytics = analyticService;
  }
}
