package com.dalvobex.data.local;

import javax.inject.Provider;

/**
 * Dagger-style provider for DbManager, whose @Inject constructor takes nothing.
 */
public final class DbManager_Factory implements Provider<DbManager> {

  @Override
  public DbManager get() {
    // Returns a new DbManager on every call; no instance is cached here.
    return new DbManager();
  }

  public static DbManager_Factory create() {
    return new DbManager_Factory();
  }
}
