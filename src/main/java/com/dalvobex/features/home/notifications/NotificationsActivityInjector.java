/*
 * Sets the presenter and two analytics services on NotificationsActivity, one static method per
 * field, with no checks on the values given.
 */
package com.dalvobex.features.home.notifications;

import com.dalvobex.data.analytics.AnalyticService;
import com.dalvobex.data.remote.GoogleAnalyticsService;

/**
 * Sets NotificationsActivity's injected fields.
 */
public final class NotificationsActivityInjector {
  public static void injectPresenter(NotificationsActivity instance, NotificationsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalyticService(NotificationsActivity instance, AnalyticService analyticService) {
    instance.analyticService = analyticService;
  }

  /**
   * The GoogleAnalyticsService goes into the field named analytics, which is separate from
   * analyticService.
   */
  public static void injectGoogleAnalytics(NotificationsActivity instance, GoogleAnalyticsService analytics) {
    instance.analytics = analytics;
  }
}
