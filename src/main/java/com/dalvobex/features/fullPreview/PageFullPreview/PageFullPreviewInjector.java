/*
 * Static setters that assign the activity's injectable fields directly; this works because those
 * fields are public or package-private and this class is in the same package.
 */
package com.dalvobex.features.fullPreview.PageFullPreview;

import com.dalvobex.data.analytics.AnalyticService;
import com.dalvobex.data.remote.GoogleAnalyticsService;

import app.page.PagePresenter;

public final class PageFullPreviewInjector {
  public static void setAnalyticService(PageFullPreviewActivity myTarget,
                                        AnalyticService analyticService) {
    myTarget.analyticService = analyticService;
  }

  public static void setGoogleAnalyticsService(PageFullPreviewActivity myTarget,
                                               GoogleAnalyticsService googleAnalyticsService) {
    myTarget.googleAnalyticsService = googleAnalyticsService;
  }

  public static void setPresenter(PageFullPreviewActivity myTarget, PagePresenter presenter) {
    myTarget.presenter = presenter;
  }
}
