/*
 * Provider that builds a DataManager from four dependencies: the remote service factory,
 * preferences helper, database manager and Firebase Analytics. Each dependency comes from its own
 * provider, read when get() is called. create() is the static way to wrap those providers, and
 * newInstance() constructs directly from resolved objects.
 */
package com.dalvobex.data;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalvobex.data.local.DbManager;
import com.dalvobex.data.local.PreferencesHelper;
import com.dalvobex.data.remote.DalvobexServiceFactory;

import javax.inject.Provider;

public final class DataManager_Factory implements Provider<DataManager> {
  private final Provider<DalvobexServiceFactory> dalvobexServiceFactoryProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<DbManager> dbManagerProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public DataManager_Factory(
      Provider<DalvobexServiceFactory> dalvobexServiceFactoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<DbManager> dbManagerProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.dalvobexServiceFactoryProvider = dalvobexServiceFactoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.dbManagerProvider = dbManagerProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public DataManager get() {
    // All four providers are queried again on every call, and a new DataManager is returned each
    // time with nothing held in this factory.
    return newInstance(
        dalvobexServiceFactoryProvider.get(),
        preferencesHelperProvider.get(),
        dbManagerProvider.get(),
        firebaseAnalyticsProvider.get());
  }

  public static DataManager_Factory create(
      Provider<DalvobexServiceFactory> dalvobexServiceFactoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<DbManager> dbManagerProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new DataManager_Factory(dalvobexServiceFactoryProvider, preferencesHelperProvider, dbManagerProvider, firebaseAnalyticsProvider);
  }

  /**
   * Arguments are passed to the DataManager constructor in this exact order: service factory,
   * preferences, database manager, analytics. Reordering the parameters here or in that
   * constructor breaks the build or mixes up dependencies of the same type.
   */
  public static DataManager newInstance(DalvobexServiceFactory dalvobexServiceFactory, PreferencesHelper preferencesHelper, DbManager dbManager, FirebaseAnalytics firebaseAnalytics) {
    return new DataManager(dalvobexServiceFactory, preferencesHelper, dbManager, firebaseAnalytics);
  }
}
