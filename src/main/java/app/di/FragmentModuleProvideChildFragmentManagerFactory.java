/*
 * Provider for the fragment's child fragment manager, so code under this module gets the nested
 * manager rather than the activity's. Each get() asks the fragment again, and a null result throws
 * NullPointerException with the @Provides message.
 */
package app.di;

import dagger.internal.Preconditions;

import androidx.fragment.app.FragmentManager;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FragmentModuleProvideChildFragmentManagerFactory implements Provider<FragmentManager> {
  private final FragmentModule module;

  public FragmentModuleProvideChildFragmentManagerFactory(FragmentModule module) {

    this.module = module;
  }

  @Override
  public FragmentManager get() {
    return provideChildFragmentManager(module);
  }

  public static FragmentManager provideChildFragmentManager(FragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideChildFragmentManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
