/*
 * Provider for the service factory object. Each get() runs AppModule.provideServiceFactory, which
 * constructs a new factory from the module's own Context and HTTP client methods, so repeated
 * calls return distinct objects. The result is null-checked.
 */
package app.di;

import com.dalvobex.data.remote.DalvobexServiceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModuleProvideServiceFactoryFactory implements Provider<DalvobexServiceFactory> {
  private final AppModule module;

  public AppModuleProvideServiceFactoryFactory(AppModule module) {

    this.module = module;
  }

  @Override
  public DalvobexServiceFactory get() {
    return provideServiceFactory(module);
  }

  public static AppModuleProvideServiceFactoryFactory create(AppModule module) {
    return new AppModuleProvideServiceFactoryFactory(module);
  }

  public static DalvobexServiceFactory provideServiceFactory(AppModule instance) {
    return dagger.internal.Preconditions.checkNotNull(instance.provideServiceFactory());
  }
}
