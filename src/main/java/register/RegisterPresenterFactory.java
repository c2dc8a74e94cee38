/*
 * Dependency-injection factory for RegisterPresenter. get resolves the DataManager provider and
 * builds a new presenter on every call, create wraps a provider, and newInstance builds a
 * presenter from a DataManager the caller already holds.
 */
package register;

import com.dalvobex.data.DataManager;

import javax.inject.Provider;

public final class RegisterPresenterFactory implements Provider {
  private final Provider<DataManager> providerDataManager;

  public RegisterPresenterFactory(Provider<DataManager> providerDataManager) {
    this.providerDataManager = providerDataManager;
  }

  @Override
  public RegisterPresenter get() {
    return newInstance(providerDataManager.get());
  }

  public static RegisterPresenterFactory create(Provider<DataManager> providerDataManager) {
    return new RegisterPresenterFactory(providerDataManager);
  }

  /** Proxies {@link RegisterPresenter#RegisterPresenter} */
  public static RegisterPresenter newInstance(DataManager dataManager) {
    return new RegisterPresenter(dataManager);
  }
}
