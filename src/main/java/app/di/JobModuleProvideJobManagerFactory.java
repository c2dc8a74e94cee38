/*
 * Provider for the JobManager. get() first asks jobManagerBuilderProvider for a builder, then
 * passes it to JobModule.provideJobManager to build the manager. With the module's builder
 * provider, this order means the module's component field is set before the manager exists.
 * Nothing is cached here, so two get() calls construct two managers unless the component scopes
 * the binding. A null manager throws NullPointerException.
 */
package app.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JobModuleProvideJobManagerFactory implements Provider<com.birbit.android.jobqueue.JobManager> {
  private final JobModule module;

  private final Provider<com.birbit.android.jobqueue.config.Configuration.Builder> jobManagerBuilderProvider;

  public JobModuleProvideJobManagerFactory(JobModule module, Provider<com.birbit.android.jobqueue.config.Configuration.Builder> jobManagerBuilderProvider) {

    this.module = module;
    this.jobManagerBuilderProvider = jobManagerBuilderProvider;
  }

  @Override
  public com.birbit.android.jobqueue.JobManager get() {
    return provideJobManager(module, jobManagerBuilderProvider.get());
  }

  public static JobModuleProvideJobManagerFactory create(JobModule module, Provider<com.birbit.android.jobqueue.config.Configuration.Builder> jobManagerBuilderProvider) {
    return new JobModuleProvideJobManagerFactory(module, jobManagerBuilderProvider);
  }

  public static com.birbit.android.jobqueue.JobManager provideJobManager(JobModule instance, com.birbit.android.jobqueue.config.Configuration.Builder jobManagerBuilder) {
    return Preconditions.checkNotNull(instance.provideJobManager(jobManagerBuilder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
