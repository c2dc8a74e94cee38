/*
 * Dependency-injection factory that builds a CcavenuePaymentPresenter from a DataManager provider.
 * get resolves the provider on each call and returns a new presenter every time. newInstance
 * builds one from a DataManager the caller already holds.
 */
package ccavenue;

import com.dalvobex.data.DataManager;

import javax.inject.Provider;

public final class CcavenuePaymentPresenterFactory implements Provider {
  private final Provider<DataManager> providerDataManager;

  public CcavenuePaymentPresenterFactory(Provider<DataManager> providerDataManager) {
    this.providerDataManager = providerDataManager;
  }

  @Override
  public CcavenuePaymentPresenter get() {
    return newInstance(providerDataManager.get());
  }

  public static CcavenuePaymentPresenterFactory create(Provider<DataManager> providerDataManager) {
    return new CcavenuePaymentPresenterFactory(providerDataManager);
  }

  /** Proxies {@link CcavenuePaymentPresenter#CcavenuePaymentPresenter} */
  public static CcavenuePaymentPresenter newInstance(DataManager dataManager) {
    return new CcavenuePaymentPresenter(dataManager);
  }
}
