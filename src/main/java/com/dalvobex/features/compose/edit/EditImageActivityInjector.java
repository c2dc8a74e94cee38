/*
 * Sets each of EditImageActivity's five injected fields by assigning it directly, with one static
 * method per field. The methods share no state and can run in any order. A repeated call replaces
 * the earlier value, and no setter checks its argument for null.
 */
package com.dalvobex.features.compose.edit;

import com.google.firebase.database.DatabaseReference;
import com.dalvobex.GooglePhotosAuthManager;
import com.dalvobex.data.analytics.AnalyticService;
import com.dalvobex.data.remote.GoogleAnalyticsService;

/**
 * Field setters for {@link EditImageActivity}.
 */
public final class EditImageActivityInjector {
  public static void injectPresenter(EditImageActivity instance, EditImagePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAuthManager(EditImageActivity instance, GooglePhotosAuthManager authManager) {
    instance.authManager = authManager;
  }

  public static void injectGoogleAnalyticsService(EditImageActivity instance, GoogleAnalyticsService googleAnalyticsService) {
    instance.googleAnalyticsService = googleAnalyticsService;
  }

  public static void injectDatabaseReference(EditImageActivity instance, DatabaseReference databaseReference) {
    instance.databaseReference = databaseReference;
  }

  public static void injectAnalyticService(EditImageActivity instance, AnalyticService analyticService) {
    instance.analyticService = analyticService;
  }
}
