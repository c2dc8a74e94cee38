/*
 * Supplies SubCategoryActivity's dependencies by writing each field directly, with one static
 * method per field. The presenter and analyticService fields are package-private, so they must
 * stay visible to this package for these writes to compile. onCreate injects first, so all of
 * these are set before the activity uses them.
 */
package com.dalvobex.features.category.subCategory;

import theme.SubCategoryPresenter;

import com.google.firebase.database.DatabaseReference;
import com.dalvobex.data.analytics.AnalyticService;
import com.dalvobex.data.remote.GoogleAnalyticsService;

public final class SubCategoryActivityInjector {
  public static void injectDatabaseReference(SubCategoryActivity instance,
      DatabaseReference databaseReference) {
    instance.databaseReference = databaseReference;
  }

  public static void injectGoogleAnalyticsService(SubCategoryActivity instance,
      GoogleAnalyticsService googleAnalyticsService) {
    instance.googleAnalyticsService = googleAnalyticsService;
  }

  public static void injectAnalyticService(SubCategoryActivity instance,
      AnalyticService analyticService) {
    instance.analyticService = analyticService;
  }

  public static void injectPresenter(SubCategoryActivity instance,
      SubCategoryPresenter presenter) {
    instance.presenter = presenter;
  }
}
