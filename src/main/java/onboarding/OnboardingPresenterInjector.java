/*
 * Writes a DataManager into an OnboardingPresenter's package-visible field, replacing whatever the
 * constructor stored.
 */
package onboarding;

import com.dalvobex.data.DataManager;

public final class OnboardingPresenterInjector {
  public static void injectDataManager(OnboardingPresenter instance,
      DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
