/*
 * Builds GoogleAnalyticsService instances for javax.inject, holding a Provider for each
 * constructor argument. get() asks both providers for a value on each call and constructs a new
 * service, so any sharing of FirebaseAnalytics or DataManager comes from the providers themselves.
 * create wires up the providers, and newInstance builds a service directly from values already at
 * hand.
 */
package com.dalvobex.data.remote;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalvobex.data.DataManager;

import javax.inject.Provider;

public final class GoogleAnalyticsService_Factory implements Provider<GoogleAnalyticsService> {
  private final Provider<FirebaseAnalytics> analyticsProvider;

  private final Provider<DataManager> dataManagerProvider;

  public GoogleAnalyticsService_Factory(
      Provider<FirebaseAnalytics> analyticsProvider,
      Provider<DataManager> dataManagerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public GoogleAnalyticsService get() {
    return newInstance(analyticsProvider.get(), dataManagerProvider.get());
  }

  public static GoogleAnalyticsService_Factory create(
      Provider<FirebaseAnalytics> analyticsProvider,
      Provider<DataManager> dataManagerProvider) {
    return new GoogleAnalyticsService_Factory(analyticsProvider, dataManagerProvider);
  }

  public static GoogleAnalyticsService newInstance(
      FirebaseAnalytics analytics,
      DataManager dataManager) {
    return new GoogleAnalyticsService(analytics, dataManager);
  }
}
