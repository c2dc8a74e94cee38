/*
 * Provider that exposes the fragment's host activity as a Context. get() delegates to the static
 * provideActivity, which throws NullPointerException with the @Provides message whenever the
 * fragment has no activity at that moment.
 */
package app.di;

import dagger.internal.Preconditions;

import android.content.Context;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FragmentModuleProvideActivityFactory implements Provider<Context> {
  private final FragmentModule module;

  public FragmentModuleProvideActivityFactory(FragmentModule module) {

    this.module = module;
  }

  @Override
  public Context get() {
    return provideActivity(module);
  }

  public static Context provideActivity(FragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
