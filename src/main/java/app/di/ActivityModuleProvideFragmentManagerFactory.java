/*
 * Provider for the activity's support fragment manager. Both get() and the static method call the
 * module each time, so every request asks the activity afresh. A null result becomes a
 * NullPointerException carrying the @Provides message.
 */
package app.di;

import dagger.internal.Preconditions;

import androidx.fragment.app.FragmentManager;

import javax.inject.Provider;

public final class ActivityModuleProvideFragmentManagerFactory implements Provider<FragmentManager> {
  private final ActivityModule module;

  public ActivityModuleProvideFragmentManagerFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public FragmentManager get() {
    return provideFragmentManager(module);
  }

  public static FragmentManager provideFragmentManager(ActivityModule module) {
    return Preconditions.checkNotNull(module.provideFragmentManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
