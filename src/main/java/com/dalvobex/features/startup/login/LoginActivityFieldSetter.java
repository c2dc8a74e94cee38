/*
 * Static setters that each write one collaborator into a field of a given LoginActivity, with no
 * checks and no state of their own; a field whose setter is not called keeps its current value.
 */
package com.dalvobex.features.startup.login;

import com.google.firebase.database.DatabaseReference;
import com.dalvobex.GooglePhotosAuthManager;
import com.dalvobex.data.analytics.AnalyticService;
import com.dalvobex.data.remote.GoogleAnalyticsService;

import login.LoginPresenter;

public final class LoginActivityFieldSetter {
  public static void setAnalyticService(LoginActivity instance, AnalyticService analyticService) {
    instance.analyticService = analyticService;
  }

  public static void setDatabaseReference(LoginActivity instance,
      DatabaseReference databaseReference) {
    instance.databaseReference = databaseReference;
  }

  public static void setGoogleAnalyticsService(LoginActivity instance,
      GoogleAnalyticsService googleAnalyticsService) {
    instance.googleAnalytics = googleAnalyticsService;
  }

  /**
   * Despite the method name, the auth manager is stored in the activity's loginRepository field.
   */
  public static void setSessionService(LoginActivity instance,
      GooglePhotosAuthManager googlePhotosAuthManager) {
    instance.loginRepository = googlePhotosAuthManager;
  }

  /**
   * Despite the method name, this stores the presenter in the activity's presenter field.
   */
  public static void setNotificationService(LoginActivity instance,
      LoginPresenter loginPresenter) {
    instance.presenter = loginPresenter;
  }
}
