/*
 * Static setters that write the presenter and both analytics services straight into
 * ReferAndEarnActivity's injected fields.
 */
package com.dalvobex.features.referAndEarn;

import com.dalvobex.data.analytics.AnalyticService;
import com.dalvobex.data.remote.GoogleAnalyticsService;

import referandearn.ReferAndEarnPresenter;

public final class ReferAndEarnActivityInjector {

    public static void injectPresenter (final ReferAndEarnActivity target, final ReferAndEarnPresenter presenter) {
        target.presenter = presenter;
    }

    /**
     * Each setter simply overwrites the field. A null argument leaves that field null.
     */
    public static void injectGoogleAnalyticsService(final ReferAndEarnActivity target, final GoogleAnalyticsService googleAnalytics) {
        target.googleAnalytics = googleAnalytics;
    }

    public static void injectAnalyticService(final ReferAndEarnActivity target, final AnalyticService analyticService) {
        target.analyticService = analyticService;
    }
}
