/*
 * Gives OrderDetailActivity its presenter, database reference and two analytics services, each
 * through its own static setter that only assigns one field.
 */
package com.dalvobex.features.home.order;

import app.order.OrderPresenter;
import com.dalvobex.data.analytics.AnalyticService;
import com.dalvobex.data.remote.GoogleAnalyticsService;
import com.google.firebase.database.DatabaseReference;

/**
 * Sets OrderDetailActivity's injected fields.
 */
public final class OrderDetailActivityInjector {
  public static void injectPresenter(OrderDetailActivity instance, OrderPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * The DatabaseReference is stored in the field orderRef, whatever node it points at; no check is
   * made on it.
   */
  public static void injectDatabaseReference(OrderDetailActivity instance, DatabaseReference orderRef) {
    instance.orderRef = orderRef;
  }

  public static void injectGoogleAnalyticsService(OrderDetailActivity instance, GoogleAnalyticsService googleAnalytics) {
    instance.googleAnalytics = googleAnalytics;
  }

  public static void injectAnalyticService(OrderDetailActivity instance, AnalyticService analyticService) {
    instance.analyticService = analyticService;
  }
}
