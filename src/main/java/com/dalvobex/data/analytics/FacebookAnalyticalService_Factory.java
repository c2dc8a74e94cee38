/*
 * Supplies FacebookAnalyticalService instances through javax.inject.Provider, drawing the required
 * Context from a Context provider each time get is called.
 */
package com.dalvobex.data.analytics;

import android.content.Context;

import javax.inject.Provider;

public final class FacebookAnalyticalService_Factory implements Provider<FacebookAnalyticalService> {
  private final Provider<Context> contextProvider;

  public FacebookAnalyticalService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FacebookAnalyticalService get() {
    // Nothing here caches the result, so each get call yields a new service built from whatever
    // Context the provider returns then.
    return newInstance(contextProvider.get());
  }

  public static FacebookAnalyticalService_Factory create(Provider<Context> contextProvider) {
    return new FacebookAnalyticalService_Factory(contextProvider);
  }

  /**
   * Static route that skips the provider and builds the service directly from a Context the caller
   * already has.
   */
  public static FacebookAnalyticalService newInstance(Context context) {
    return new FacebookAnalyticalService(context);
  }
}
