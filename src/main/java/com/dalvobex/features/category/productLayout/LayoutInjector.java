/*
 * Static helpers that each assign one dependency onto a LayoutActivity's injected fields.
 */
package com.dalvobex.features.category.productLayout;

import com.dalvobex.data.analytics.AnalyticService;
import com.dalvobex.data.remote.GoogleAnalyticsService;

/**
 * Sets LayoutActivity's injected fields.
 */
public final class LayoutInjector {
  /**
   * The presenter is assigned directly, with no null check.
   */
  public static void injectPresenter(LayoutActivity instance, LayoutPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectGoogleAnalyticsService(LayoutActivity instance, GoogleAnalyticsService googleAnalyticsService) {
    instance.googleAnalyticsService = googleAnalyticsService;
  }

  public static void injectAnalyticService(LayoutActivity instance, AnalyticService analyticService) {
    instance.analyticService = analyticService;
  }
}
