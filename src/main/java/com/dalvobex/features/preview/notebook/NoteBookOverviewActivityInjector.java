/*
 * Sets the notebook overview activity's package-visible dependency fields from values the caller
 * supplies, with one static setter per field. Several method and field names differ: injectSession
 * fills presenter, injectRepository fills sessionManager, and injectDatabaseReference fills
 * errorLogRef.
 */
package com.dalvobex.features.preview.notebook;

import project2.OverviewPresenter;

import com.google.firebase.database.DatabaseReference;
import com.dalvobex.data.analytics.AnalyticService;
import com.dalvobex.data.remote.GoogleAnalyticsService;
import com.dalvobex.GooglePhotosAuthManager;

public final class NoteBookOverviewActivityInjector {
  public static void injectSession(NoteBookOverviewActivity instance, OverviewPresenter session) {
    instance.presenter = session;
  }

  public static void injectRepository(NoteBookOverviewActivity instance,
      GooglePhotosAuthManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectDatabaseReference(NoteBookOverviewActivity instance,
      DatabaseReference databaseReference) {
    instance.errorLogRef = databaseReference;
  }

  public static void injectAnalyticService(NoteBookOverviewActivity instance,
      AnalyticService analyticService) {
    instance.analyticService = analyticService;
  }

  public static void injectGoogleAnalyticsService(NoteBookOverviewActivity instance,
      GoogleAnalyticsService googleAnalyticsService) {
    // Stores the service in the field googleAnalytics.
    instance.googleAnalytics = googleAnalyticsService;
  }
}
