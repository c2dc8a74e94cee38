/*
 * Provider for GsonUtil that calls GsonModule.provideGsonUtil on each get(). The class stores only
 * the module, so sharing one instance per component rests on the @Singleton scope of the module
 * method. A null result throws NullPointerException.
 */
package app.di;

import dagger.internal.Preconditions;

import com.dalvobex.util.GsonUtil;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GsonModuleProvideGsonUtilFactory implements Provider<GsonUtil> {
  private final GsonModule module;

  public GsonModuleProvideGsonUtilFactory(GsonModule module) {

    this.module = module;
  }

  @Override
  public GsonUtil get() {
    return provideGsonUtil(module);
  }

  public static GsonModuleProvideGsonUtilFactory create(GsonModule module) {
    return new GsonModuleProvideGsonUtilFactory(module);
  }

  public static GsonUtil provideGsonUtil(GsonModule instance) {
    return Preconditions.checkNotNull(instance.provideGsonUtil(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
