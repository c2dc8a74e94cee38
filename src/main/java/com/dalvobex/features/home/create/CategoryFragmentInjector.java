/*
 * Fills CategoryFragment's presenter, database reference and two analytics services through static
 * setters, each of which writes exactly one field and returns nothing.
 */
package com.dalvobex.features.home.create;

import com.google.firebase.database.DatabaseReference;
import com.dalvobex.data.analytics.AnalyticService;
import com.dalvobex.data.remote.GoogleAnalyticsService;

import app.home.HomePresenter;

/**
 * Sets CategoryFragment's injected fields.
 */
public final class CategoryFragmentInjector {
  public static void injectPresenter(CategoryFragment instance, HomePresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * The reference lands in the field named database; nothing here checks it, so whatever is
   * passed, null included, is stored.
   */
  public static void injectDatabase(CategoryFragment instance, DatabaseReference database) {
    instance.database = database;
  }

  public static void injectGoogleAnalytics(CategoryFragment instance,
      GoogleAnalyticsService googleAnalytics) {
    instance.googleAnalytics = googleAnalytics;
  }

  public static void injectAnalyticService(CategoryFragment instance,
      AnalyticService analyticService) {
    instance.analyticService = analyticService;
  }
}
