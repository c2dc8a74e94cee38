/*
 * Supplies ProductPresenter instances for injection. get() pulls a DataManager from the held
 * provider and builds a new presenter each time, while newInstance builds one from a DataManager
 * directly.
 */
package app.product;

import com.dalvobex.data.DataManager;

import javax.inject.Provider;

public final class ProductPresenterFactory implements Provider {
  private final Provider<DataManager> dataManagerProvider;

  public ProductPresenterFactory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override public ProductPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static ProductPresenterFactory create(Provider<DataManager> dataManagerProvider) {
    return new ProductPresenterFactory(dataManagerProvider);
  }

  public static ProductPresenter newInstance(DataManager dataManager) {
    return new ProductPresenter(dataManager);
  }
}
