/*
 * Dagger provider that yields the activity module's Context. get() delegates to the static
 * provideContext, which throws NullPointerException with the given message if the module returns
 * null, so a null never reaches an injection site.
 */
package app.di;

import dagger.internal.Preconditions;

import android.content.Context;

import javax.inject.Provider;

public final class ActivityModuleProvideContextFactory implements Provider<Context> {
  private final ActivityModule module;

  public ActivityModuleProvideContextFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static Context provideContext(ActivityModule module) {
    return Preconditions.checkNotNull(module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
