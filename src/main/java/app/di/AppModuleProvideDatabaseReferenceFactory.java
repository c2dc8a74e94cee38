/*
 * Provider for the database node built by AppModule. This class caches nothing, so each get() runs
 * the module method again and builds a fresh node under a new timestamp. A null node throws
 * NullPointerException.
 */
package app.di;

import com.google.firebase.database.DatabaseReference;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModuleProvideDatabaseReferenceFactory implements Provider<DatabaseReference> {
  private final AppModule module;

  public AppModuleProvideDatabaseReferenceFactory(AppModule module) {

    this.module = module;
  }

  @Override
  public DatabaseReference get() {
    return provideDatabaseReference(module);
  }

  public static AppModuleProvideDatabaseReferenceFactory create(AppModule module) {
    return new AppModuleProvideDatabaseReferenceFactory(module);
  }

  public static DatabaseReference provideDatabaseReference(AppModule instance) {
    return dagger.internal.Preconditions.checkNotNull(instance.provideDatabaseReference());
  }
}
