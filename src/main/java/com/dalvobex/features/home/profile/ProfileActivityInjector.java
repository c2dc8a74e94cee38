/*
 * Static helpers that fill ProfileActivity's injected presenter and analytics service by plain
 * field assignment. Being in the same package lets them reach the package-private presenter field.
 */
package com.dalvobex.features.home.profile;

import com.dalvobex.data.remote.GoogleAnalyticsService;

import userprofile.UserProfilePresenter;

public final class ProfileActivityInjector {
  public static void injectPresenter(ProfileActivity target, UserProfilePresenter presenter) {
    target.presenter = presenter;
  }

  public static void injectAnalyticsService(ProfileActivity target, GoogleAnalyticsService analyticsService) {
    target.analyticsService = analyticsService;
  }
}
