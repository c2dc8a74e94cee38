/*
 * Builds AnalyticService instances for a javax.inject.Provider setup, pulling a
 * FacebookAnalyticalService from its own provider each time get is called.
 */
package com.dalvobex.data.analytics;

import javax.inject.Provider;

public final class AnalyticService_Factory implements Provider<AnalyticService> {
  private final Provider<FacebookAnalyticalService> facebookAnalyticalServiceProvider;

  public AnalyticService_Factory(
      Provider<FacebookAnalyticalService> facebookAnalyticalServiceProvider) {
    this.facebookAnalyticalServiceProvider = facebookAnalyticalServiceProvider;
  }

  @Override
  public AnalyticService get() {
    // Creates a new AnalyticService on every call and caches nothing, so any sharing of one
    // instance has to come from whatever wraps this provider.
    return newInstance(facebookAnalyticalServiceProvider.get());
  }

  public static AnalyticService_Factory create(
      Provider<FacebookAnalyticalService> facebookAnalyticalServiceProvider) {
    return new AnalyticService_Factory(facebookAnalyticalServiceProvider);
  }

  /**
   * Static route that skips the provider and builds the service from a FacebookAnalyticalService
   * the caller already holds.
   */
  public static AnalyticService newInstance(
      FacebookAnalyticalService facebookAnalyticalService) {
    return new AnalyticService(facebookAnalyticalService);
  }
}
