/*
 * Provides OnboardingPresenter instances in two steps: it builds the presenter with a DataManager
 * from the first provider, then sets the presenter's field from the second provider. The static
 * helpers let callers make the factory or a bare presenter without holding an instance.
 */
package onboarding;

import com.dalvobex.data.DataManager;

import javax.inject.Provider;

public final class OnboardingPresenterFactory implements Provider<OnboardingPresenter> {
  private final Provider<DataManager> managerProvider;

  private final Provider<DataManager> secondManagerProvider;

  public OnboardingPresenterFactory(Provider<DataManager> managerProvider,
      Provider<DataManager> secondManagerProvider) {
    this.managerProvider = managerProvider;
    this.secondManagerProvider = secondManagerProvider;
  }

  @Override
  public OnboardingPresenter get() {
    // The constructor stores the first provider's DataManager, and the injector then overwrites
    // that field, so the presenter keeps the second provider's instance.
    OnboardingPresenter instance = newInstance(managerProvider.get());
    // the field is injected as well as the constructor argument
    OnboardingPresenterInjector.injectDataManager(instance, secondManagerProvider.get());
    return instance;
  }

  public static OnboardingPresenterFactory create(Provider<DataManager> managerProvider,
      Provider<DataManager> secondManagerProvider) {
    return new OnboardingPresenterFactory(managerProvider, secondManagerProvider);
  }

  /**
   * Only the constructor argument is set here; no field injection follows.
   */
  public static OnboardingPresenter newInstance(DataManager dataManager) {
    return new OnboardingPresenter(dataManager);
  }
}
