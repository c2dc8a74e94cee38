/*
 * Writes dependencies straight into HomeActivity's fields, one static setter per field, so a
 * dependency component can fill the activity without a constructor.
 */
package com.dalvobex.features.home;

import com.google.firebase.database.DatabaseReference;
import com.dalvobex.data.remote.GoogleAnalyticsService;

import app.checkout.CheckoutPresenter;

/**
 * Sets HomeActivity's injected fields, which are package-private for that reason.
 */
public final class HomeActivityInjector {
  public static void injectGoogleAnalyticsService(HomeActivity instance,
      GoogleAnalyticsService googleAnalyticsService) {
    instance.googleAnalyticsService = googleAnalyticsService;
  }

  public static void injectDatabaseReference(HomeActivity instance,
      DatabaseReference databaseReference) {
    instance.databaseReference = databaseReference;
  }

  /**
   * Assigns the presenter as given; a second call replaces the first, and null is stored without a
   * check.
   */
  public static void injectPresenter(HomeActivity instance, CheckoutPresenter presenter) {
    instance.presenter = presenter;
  }
}
