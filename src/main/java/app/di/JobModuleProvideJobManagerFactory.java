package app.di;

import javax.inject.Provider;

public final class JobModuleProvideJobManagerFactory implements Provider<r1.k_2> {
  private final JobModule module;

  private final Provider<u1.a_2.b_2> jobManagerBuilderProvider;

  public JobModuleProvideJobManagerFactory(JobModule module, Provider<u1.a_2.b_2> jobManagerBuilderProvider) {

    this.module = module;
    this.jobManagerBuilderProvider = jobManagerBuilderProvider;
  }

  @Override
  public r1.k_2 get() {
    // The builder is read from its provider on each get(), so reuse depends on that provider's
    // scoping.
    return provideJobManager(module, jobManagerBuilderProvider.get());
  }

  public static JobModuleProvideJobManagerFactory create(JobModule module, Provider<u1.a_2.b_2> jobManagerBuilderProvider) {
    return new JobModuleProvideJobManagerFactory(module, jobManagerBuilderProvider);
  }

  /**
   * Static form for callers that already hold a builder.
   */
  public static r1.k_2 provideJobManager(JobModule instance, u1.a_2.b_2 jobManagerBuilder) {
    return bc.b_2.d(instance.provideJobManager(jobManagerBuilder));
  }
}
