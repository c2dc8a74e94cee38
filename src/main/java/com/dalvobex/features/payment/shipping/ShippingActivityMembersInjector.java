/*
 * Static setters that place the analytics services and the shipping presenter into a
 * ShippingActivity's fields. Each one only assigns, so calling it again replaces the earlier
 * value.
 */
package com.dalvobex.features.payment.shipping;

import com.dalvobex.data.analytics.AnalyticService;
import com.dalvobex.data.remote.GoogleAnalyticsService;

import shippingmvp.ShippingPresenter;

public final class ShippingActivityMembersInjector {

    public static void injectAnalyticService(ShippingActivity instance, AnalyticService analyticService) {
        instance.analyticService = analyticService;
    }

    public static void injectGoogleAnalyticsService(ShippingActivity instance, GoogleAnalyticsService googleAnalyticsService) {
        instance.googleAnalyticsService = googleAnalyticsService;
    }

    public static void injectPresenter(ShippingActivity instance, ShippingPresenter shippingPresenter) {
        instance.shippingPresenter = shippingPresenter;
    }
}
