/*
 * Provider for the media store repository. Every get() runs the module method, which constructs a
 * fresh repository around the fragment's current activity. A null return is rejected with
 * NullPointerException carrying the @Provides message.
 */
package app.di;

import dagger.internal.Preconditions;

import com.dalvobex.util.MediaStoreRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FragmentModuleProvideUtilHelperFactory implements Provider<MediaStoreRepository> {
  private final FragmentModule module;

  public FragmentModuleProvideUtilHelperFactory(FragmentModule module) {

    this.module = module;
  }

  @Override
  public MediaStoreRepository get() {
    return provideUtilHelper(module);
  }

  public static MediaStoreRepository provideUtilHelper(FragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideUtilHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
