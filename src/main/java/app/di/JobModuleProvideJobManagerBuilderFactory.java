package app.di;

import android.content.Context;

import javax.inject.Provider;

public final class JobModuleProvideJobManagerBuilderFactory implements Provider<u1.a_2.b_2> {
  private final JobModule module;

  private final Provider<Context> contextProvider;

  public JobModuleProvideJobManagerBuilderFactory(JobModule module, Provider<Context> contextProvider) {

    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public u1.a_2.b_2 get() {
    // The context is read from its provider on each get(); a non-application context fails the
    // cast in the module.
    return provideJobManagerBuilder(module, contextProvider.get());
  }

  public static JobModuleProvideJobManagerBuilderFactory create(JobModule module, Provider<Context> contextProvider) {
    return new JobModuleProvideJobManagerBuilderFactory(module, contextProvider);
  }

  /**
   * Calling this twice runs the module again and replaces its stored component.
   */
  public static u1.a_2.b_2 provideJobManagerBuilder(JobModule instance, Context context) {
    return bc.b_2.d(instance.provideJobManagerBuilder(context));
  }
}
