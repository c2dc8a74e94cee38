/*
 * A provider that builds a new ProductThemePresenter on every get(), using a DataManager taken
 * from the supplied provider. newInstance does the same with a DataManager passed in directly.
 */
package com.dalvobex.features.category.productTheme;

import com.dalvobex.data.DataManager;

import javax.inject.Provider;

public final class ProductThemePresenterFactory implements Provider<ProductThemePresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public ProductThemePresenterFactory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ProductThemePresenter get() {
    return new ProductThemePresenter(dataManagerProvider.get());
  }

  /** Proxies {@link ProductThemePresenter#ProductThemePresenter} */
  public static ProductThemePresenter newInstance(DataManager dataManager) {
    return new ProductThemePresenter(dataManager);
  }
}
