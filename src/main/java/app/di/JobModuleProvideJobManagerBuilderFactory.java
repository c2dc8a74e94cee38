/*
 * Provider for the job configuration builder. get() resolves a Context from contextProvider and
 * hands it to JobModule.provideJobManagerBuilder. That call does more than return a builder: it
 * builds a new application component and stores it in the module. Each get() therefore repeats
 * that work and replaces the stored component. A null builder throws NullPointerException.
 */
package app.di;

import dagger.internal.Preconditions;

import android.content.Context;

import javax.inject.Provider;

public final class JobModuleProvideJobManagerBuilderFactory implements Provider<com.birbit.android.jobqueue.config.Configuration.Builder> {
  private final JobModule module;

  private final Provider<Context> contextProvider;

  public JobModuleProvideJobManagerBuilderFactory(JobModule module, Provider<Context> contextProvider) {

    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public com.birbit.android.jobqueue.config.Configuration.Builder get() {
    return provideJobManagerBuilder(module, contextProvider.get());
  }

  public static JobModuleProvideJobManagerBuilderFactory create(JobModule module, Provider<Context> contextProvider) {
    return new JobModuleProvideJobManagerBuilderFactory(module, contextProvider);
  }

  public static com.birbit.android.jobqueue.config.Configuration.Builder provideJobManagerBuilder(JobModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideJobManagerBuilder(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
