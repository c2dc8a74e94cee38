package app.component;

import dagger.internal.Preconditions;

import com.dalvobex.features.base.BaseActivity;

import app.di.ActivityModule;
import app.di.FragmentModule;
import app.di.ServiceModule;

public final class AppComponent2 implements SubcomponentFactory {
  private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

  /**
   * Every dependency below is read through this reference. It is assigned in the constructor and
   * never replaced.
   */
  private final AppComponent component;

  /**
   * Private, so instances come only from Builder.build(). All provider fields are filled here,
   * before any injector can be created.
   */
  private AppComponent2(AppComponent appComponent) {

    this.component = appComponent;

    initialize(appComponent);
  }

  /**
   * Entry point for creating this component. appModule(...) must be supplied before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  // Presenters are wrapped by DoubleCheck.provider so each one is created once per component.
  private void initialize(final AppComponent appComponent) {
  }

  /**
   * Each call returns a new ServiceInjector. The module is passed to Preconditions.checkNotNull first, and its
   * result is not used.
   */
  @Override
  public app.component.ServiceInjector serviceInjector(ServiceModule module) {
    Preconditions.checkNotNull(module);
    return new ServiceInjector(module);
  }

  /**
   * A new ActivityInjector per call, and each one builds its own calendar helper provider.
   * Presenters from initialize are still shared across all of them.
   */
  @Override
  public app.component.ActivityInjector activityInjector(ActivityModule module) {
    Preconditions.checkNotNull(module);
    return new ActivityInjector(module);
  }

  /**
   * A new FragmentInjector per call. The module decides which child fragment manager and activity
   * the Google Photos auth manager is built with.
   */
  @Override
  public app.component.FragmentInjector fragmentInjector(FragmentModule module) {
    Preconditions.checkNotNull(module);
    return new FragmentInjector(module);
  }

  /**
   * Collects the AppComponent before construction. Construction happens only in build().
   */
  public static final class Builder {
    private AppComponent appModule;

    private Builder() {
    }

    /**
     * Stores the argument as returned by Preconditions.checkNotNull. It returns this so calls can be chained.
     */
    public Builder appComponent(AppComponent appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Returns a fully initialized component. If appModule(...) was never called, the stored field
     * is still null when passed to Preconditions.checkBuilderRequirement.
     */
    public SubcomponentFactory build() {
      Preconditions.checkBuilderRequirement(appModule, AppComponent.class);
      return new AppComponent2(appModule);
    }
  }

  /**
   * Injects activities. Inherited presenters are shared across the component, while the locally
   * built helpers and presenters are new per injection.
   */
  private final class ActivityInjector implements app.component.ActivityInjector {

    /**
     * Supplies the fragment manager and context for every GooglePhotosAuthManager made here. Auth
     * managers are therefore bound to the activity this module was made for.
     */
    private final ActivityModule activityModule;

    private ActivityInjector(ActivityModule module) {
      this.activityModule = module;
      initializeActivityInjector(module);
    }

    /**
     * The module parameter is not used. The helper depends only on the shared DataManager
     * provider.
     */
    private void initializeActivityInjector(final ActivityModule module) {
    }

    // BaseActivity has no members to inject.
    @Override
    public void injectBase(BaseActivity instance) {
    }
  }

  /**
   * Injects fragments. It mirrors the activity helpers but builds auth managers from the fragment
   * module.
   */
  private final class FragmentInjector implements app.component.FragmentInjector {
    /**
     * Used for the util helper, the Instagram repository, and the child fragment manager and
     * activity of auth managers.
     */
    private final FragmentModule fragmentModule;

    private FragmentInjector(FragmentModule module) {
      this.fragmentModule = module;
    }
  }

  /**
   * Injects services. The module argument is ignored, and nothing here depends on an activity or
   * fragment.
   */
  private final class ServiceInjector implements app.component.ServiceInjector {
    private ServiceInjector(ServiceModule module) {
    }
  }
}
