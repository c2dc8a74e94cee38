/*
 * Builds a CheckoutPresenter from an injected DataManager provider. Each get() asks the provider
 * for a DataManager and passes it to the static newCheckoutPresenter, so every call returns a new
 * presenter.
 */
package app.checkout2;

import com.dalvobex.data.DataManager;

import javax.inject.Provider;

public final class CheckoutPresenterFactory implements Provider {
  private final Provider<DataManager> providerOfDataManager;

  public CheckoutPresenterFactory(Provider<DataManager> providerOfDataManager) {
    this.providerOfDataManager = providerOfDataManager;
  }

  @Override
  public CheckoutPresenter get() {
    return newCheckoutPresenter(providerOfDataManager.get());
  }

  public static CheckoutPresenterFactory create(Provider<DataManager> providerOfDataManager) {
    return new CheckoutPresenterFactory(providerOfDataManager);
  }

  /**
   * Static path that skips the provider, for callers that already hold a DataManager.
   */
  public static CheckoutPresenter newCheckoutPresenter(DataManager dataManager) {
    return new CheckoutPresenter(dataManager);
  }
}
