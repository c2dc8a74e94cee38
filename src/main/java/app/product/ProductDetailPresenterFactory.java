/*
 * Supplies ProductDetailPresenter instances for injection. get() takes a DataManager from the held
 * provider and builds a new presenter on every call. create wraps a provider, and newInstance
 * builds a presenter from a DataManager directly.
 */
package app.product;

import com.dalvobex.data.DataManager;

import javax.inject.Provider;

public final class ProductDetailPresenterFactory implements Provider {
  private final Provider<DataManager> dataManagerProvider;

  public ProductDetailPresenterFactory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override public ProductDetailPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static ProductDetailPresenterFactory create(Provider<DataManager> dataManagerProvider) {
    return new ProductDetailPresenterFactory(dataManagerProvider);
  }

  public static ProductDetailPresenter newInstance(DataManager dataManager) {
    return new ProductDetailPresenter(dataManager);
  }
}
