/*
 * Static helpers that each assign one dependency onto a ProductDetailsActivity. They are called
 * during injection, before the activity uses those fields.
 */
package com.dalvobex.features.category.product;

import app.product.ProductPresenter;
import com.dalvobex.data.analytics.AnalyticService;
import com.dalvobex.data.remote.GoogleAnalyticsService;
import com.google.firebase.database.DatabaseReference;

/**
 * Sets ProductDetailsActivity's injected fields.
 */
public final class ProductDetailsInjector {
  /**
   * Assigns directly with no null check, so a null argument is stored as null.
   */
  public static void injectPresenter(ProductDetailsActivity instance, ProductPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * The reference is shared rather than copied; the activity keeps whatever instance the injector
   * was given.
   */
  public static void injectDatabaseReference(ProductDetailsActivity instance, DatabaseReference databaseRef) {
    instance.databaseRef = databaseRef;
  }

  public static void injectGoogleAnalyticsService(ProductDetailsActivity instance, GoogleAnalyticsService googleAnalyticsService) {
    instance.googleAnalyticsService = googleAnalyticsService;
  }

  public static void injectAnalyticService(ProductDetailsActivity instance, AnalyticService analyticService) {
    instance.analyticService = analyticService;
  }
}
