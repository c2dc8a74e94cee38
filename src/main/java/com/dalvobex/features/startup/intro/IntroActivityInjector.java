/*
 * Static setters that each assign one injected dependency onto an IntroActivity instance by
 * writing its field directly. Sharing the activity's package lets them reach analyticService,
 * which has package access rather than public access.
 */
package com.dalvobex.features.startup.intro;

import com.google.firebase.database.DatabaseReference;
import com.dalvobex.data.analytics.AnalyticService;
import com.dalvobex.data.remote.GoogleAnalyticsService;
import onboarding.OnboardingPresenter;

public final class IntroActivityInjector {

    public static void setAnalyticService(IntroActivity instance, AnalyticService analyticService) {
        instance.analyticService = analyticService;
    }

    public static void setDatabaseReference(IntroActivity instance, DatabaseReference databaseReference) {
        instance.databaseReference = databaseReference;
    }

    public static void setGoogleAnalyticsService(IntroActivity instance, GoogleAnalyticsService googleAnalyticsService) {
        instance.googleAnalytics = googleAnalyticsService;
    }

    public static void setPresenter(IntroActivity instance, OnboardingPresenter presenter) {
        instance.presenter = presenter;
    }
}
