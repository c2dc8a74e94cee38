/*
 * Provider for the HTTP client from AppModule. This class holds no cached instance, so get() and
 * the static provideOkHttpClient reach makeBaseOkHttpClient through the module on every call. A
 * null client throws NullPointerException.
 */
package app.di;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AppModuleProvideOkHttpClientFactory implements Provider<OkHttpClient> {

  private final AppModule module;

  public AppModuleProvideOkHttpClientFactory(AppModule module) {

      this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module);
  }

  public static AppModuleProvideOkHttpClientFactory create(AppModule module) {
      return new AppModuleProvideOkHttpClientFactory(module);
  }

  public static OkHttpClient provideOkHttpClient(AppModule instance) {
    return dagger.internal.Preconditions.checkNotNull(instance.provideOkHttpClient());
  }
}
