/*
 * Provider for the photo repository. get() pulls a DataManager from dataManagerProvider, then
 * passes it to FragmentModule.provideDataHelper, which creates a new repository with the
 * fragment's context. Each get() resolves the DataManager again and yields a separate repository.
 * A null from the module throws NullPointerException.
 */
package app.di;

import dagger.internal.Preconditions;

import com.dalvobex.InstagramPhotoRepository;
import com.dalvobex.data.DataManager;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FragmentModuleProvideDataHelperFactory implements Provider<InstagramPhotoRepository> {
  private final FragmentModule module;
  private final Provider<DataManager> dataManagerProvider;

  public FragmentModuleProvideDataHelperFactory(
      FragmentModule module,
      Provider<DataManager> dataManagerProvider) {

    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public InstagramPhotoRepository get() {
    return provideDataHelper(module, dataManagerProvider.get());
  }

  public static InstagramPhotoRepository provideDataHelper(
      FragmentModule instance,
      DataManager dataManager) {
    return Preconditions.checkNotNull(instance.provideDataHelper(dataManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
