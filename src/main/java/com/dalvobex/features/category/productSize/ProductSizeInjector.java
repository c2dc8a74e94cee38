/*
 * Sets each dependency of a ProductSizeActivity by assigning it straight to the matching field,
 * with one static method per field. The methods share no state and can run in any order, and a
 * later call for the same field replaces the earlier value.
 */
package com.dalvobex.features.category.productSize;

import com.dalvobex.data.analytics.AnalyticService;
import com.dalvobex.data.remote.GoogleAnalyticsService;
import com.google.firebase.database.DatabaseReference;

/**
 * Sets ProductSizeActivity's injected fields.
 */
public final class ProductSizeInjector {
  /**
   * Each of the four setters only assigns its argument; none of them checks for null.
   */
  public static void injectPresenter(ProductSizeActivity instance, ProductSizePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectGoogleAnalyticsService(ProductSizeActivity instance, GoogleAnalyticsService googleAnalyticsService) {
    instance.googleAnalyticsService = googleAnalyticsService;
  }

  public static void injectDatabaseReference(ProductSizeActivity instance, DatabaseReference databaseReference) {
    instance.databaseReference = databaseReference;
  }

  public static void injectAnalyticService(ProductSizeActivity instance, AnalyticService analyticService) {
    instance.analyticService = analyticService;
  }
}
