/*
 * Provider for the analytics instance. get() first resolves a Context from contextProvider, then
 * hands it to the module, whose result is null-checked. Because the context arrives as a provider
 * rather than a value, it is looked up on each get() and not when the factory is built.
 */
package app.di;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Provider;

public final class AppModuleProvideFirebaseAnalyticsFactory implements Provider<FirebaseAnalytics> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModuleProvideFirebaseAnalyticsFactory(AppModule module, Provider<Context> contextProvider) {

    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    return provideFirebaseAnalytics(module, contextProvider.get());
  }

  public static AppModuleProvideFirebaseAnalyticsFactory create(AppModule module, Provider<Context> contextProvider) {
    return new AppModuleProvideFirebaseAnalyticsFactory(module, contextProvider);
  }

  public static FirebaseAnalytics provideFirebaseAnalytics(AppModule instance, Context context) {
    return dagger.internal.Preconditions.checkNotNull(instance.provideFirebaseAnalytics(context));
  }
}
