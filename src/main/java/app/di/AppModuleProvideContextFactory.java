/*
 * Provider for the application Context. create() and the constructor both just wrap the module.
 * provideContext rejects a null return with a NullPointerException that, unlike the factories that
 * pass a message, carries no custom text.
 */
package app.di;

import android.content.Context;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModuleProvideContextFactory implements Provider<Context> {
  private final AppModule module;

  public AppModuleProvideContextFactory(AppModule module) {

    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static AppModuleProvideContextFactory create(AppModule module) {
    return new AppModuleProvideContextFactory(module);
  }

  public static Context provideContext(AppModule instance) {
    return dagger.internal.Preconditions.checkNotNull(instance.provideContext());
  }
}
