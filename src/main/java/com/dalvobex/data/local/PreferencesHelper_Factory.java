/*
 * Provider that builds a new PreferencesHelper on every get() call, pulling a Context and a
 * GsonUtil from the injected providers. create wraps providers, while newInstance builds directly
 * from values. No instance is cached here, so each get() returns a fresh object.
 */
package com.dalvobex.data.local;

import android.content.Context;

import com.dalvobex.util.GsonUtil;

import javax.inject.Provider;

public final class PreferencesHelper_Factory implements Provider<PreferencesHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<GsonUtil> gsonProvider;

  public PreferencesHelper_Factory(Provider<Context> contextProvider, Provider<GsonUtil> gsonProvider) {  
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PreferencesHelper get() {  
    return new PreferencesHelper(contextProvider.get(), gsonProvider.get());
  }

  public static PreferencesHelper_Factory create(Provider<Context> contextProvider, Provider<GsonUtil> gsonProvider) {  
    return new PreferencesHelper_Factory(contextProvider, gsonProvider);
  }

  public static PreferencesHelper newInstance(Context context, GsonUtil gson) {  
    return new PreferencesHelper(context, gson);
  }
}
