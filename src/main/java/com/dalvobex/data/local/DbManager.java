/*
 * Builds one Realm configuration for the local "data.realm" file and opens Realm instances with
 * it. The constructor also makes this configuration the process-wide default. Callers own each
 * instance they get back and release it through closeInstance.
 */
package com.dalvobex.data.local;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import javax.inject.Inject;
import javax.inject.Singleton;

import logging.Logger;

@Singleton
public class DbManager {

  private static final String DATA_DB = "data.realm";
  /**
   * Raise this whenever a RealmObject schema changes.
   */
  public static final int DATA_SCHEMA_VERSION = 34;

  private final RealmConfiguration config;

  @Inject
  public DbManager() {
    config = new RealmConfiguration.Builder()
        .name(DATA_DB)
        .schemaVersion(DATA_SCHEMA_VERSION)
        .allowWritesOnUiThread(true)
        .allowQueriesOnUiThread(true)
        .build();

    Realm.setDefaultConfiguration(config);
  }

  public void closeInstance(Realm instance) {
    instance.close();
  }

  public Realm getDataRealm() {
    Realm realm;
    try {
      realm = Realm.getInstance(config);
    } catch (Exception e) {
      Logger.e(e);
      // If opening fails, the error is logged and the default configuration is used instead; that
      // is the one set in the constructor unless something else has replaced it.
      realm = Realm.getDefaultInstance();
    }
    return realm;
  }
}
