/*
 * Assigns each dependency of the frame overview activity directly into its package-visible field,
 * with one static method per field, so this class must stay in that package. Method and field
 * names do not always match: injectSession fills presenter, and injectRepository fills repository
 * with a GooglePhotosAuthManager.
 */
package com.dalvobex.features.preview.frame;

import frameoverview.FrameOverviewPresenter;

import com.google.firebase.database.DatabaseReference;
import com.dalvobex.data.analytics.AnalyticService;
import com.dalvobex.data.remote.GoogleAnalyticsService;
import com.dalvobex.GooglePhotosAuthManager;

public final class FrameOverviewActivityInjector {
  public static void injectSession(FrameOverviewActivity instance, FrameOverviewPresenter session) {
    instance.presenter = session;
  }

  public static void injectRepository(FrameOverviewActivity instance, GooglePhotosAuthManager repository) {
    instance.repository = repository;
  }

  public static void injectDatabaseReference(FrameOverviewActivity instance, DatabaseReference databaseReference) {
    instance.databaseReference = databaseReference;
  }

  public static void injectAnalyticService(FrameOverviewActivity instance, AnalyticService analyticService) {
    instance.analyticService = analyticService;
  }

  /**
   * Fills the field named googleAnalytics.
   */
  public static void injectGoogleAnalyticsService(FrameOverviewActivity instance, GoogleAnalyticsService googleAnalyticsService) {
    instance.googleAnalytics = googleAnalyticsService;
  }
}
