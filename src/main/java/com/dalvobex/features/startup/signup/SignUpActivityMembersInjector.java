/*
 * Each static setter writes one injected dependency straight into a SignUpActivity field. This is
 * why those fields are package-visible or public rather than private.
 */
package com.dalvobex.features.startup.signup;

import com.google.firebase.database.DatabaseReference;
import com.dalvobex.GooglePhotosAuthManager;
import com.dalvobex.data.analytics.AnalyticService;
import com.dalvobex.data.remote.GoogleAnalyticsService;

import register.RegisterPresenter;

/**
 * Every setter is independent and unordered. The activity relies on all five being applied before
 * its onCreate uses the presenter.
 */
public final class SignUpActivityMembersInjector {
  public static void setAnalyticService(SignUpActivity instance,
      AnalyticService analyticService) {
    instance.analyticService = analyticService;
  }

  public static void setDatabaseReference(SignUpActivity instance,
      DatabaseReference databaseReference) {
    instance.databaseReference = databaseReference;
  }

  public static void setGoogleAnalytics(SignUpActivity instance,
      GoogleAnalyticsService googleAnalytics) {
    instance.googleAnalytics = googleAnalytics;
  }

  public static void setSignInUseCase(SignUpActivity instance,
      GooglePhotosAuthManager signInUseCase) {
    instance.signInUseCase = signInUseCase;
  }

  public static void setPresenter(SignUpActivity instance, RegisterPresenter presenter) {
    instance.presenter = presenter;
  }
}
