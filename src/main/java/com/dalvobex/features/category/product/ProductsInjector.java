/*
 * Static helpers that each assign one dependency onto a ProductsActivity, in the same way
 * ProductDetailsInjector does for the details screen.
 */
package com.dalvobex.features.category.product;

import app.product.ProductDetailPresenter;
import com.dalvobex.data.analytics.AnalyticService;
import com.dalvobex.data.remote.GoogleAnalyticsService;
import com.google.firebase.database.DatabaseReference;

/**
 * Sets ProductsActivity's injected fields.
 */
public final class ProductsInjector {
  /**
   * This takes a ProductDetailPresenter, whereas ProductDetailsInjector takes a ProductPresenter;
   * each must match the type of its activity's field.
   */
  public static void injectPresenter(ProductsActivity instance, ProductDetailPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * The assignment is direct, with no null check.
   */
  public static void injectDatabaseReference(ProductsActivity instance, DatabaseReference databaseReference) {
    instance.databaseReference = databaseReference;
  }

  public static void injectGoogleAnalyticsService(ProductsActivity instance, GoogleAnalyticsService googleAnalyticsService) {
    instance.googleAnalyticsService = googleAnalyticsService;
  }

  public static void injectAnalyticService(ProductsActivity instance, AnalyticService analyticService) {
    instance.analyticService = analyticService;
  }
}
