/*
 * Builds CartPresenter instances for dependency injection. get pulls a DataManager from the
 * provider on every call and returns a new presenter, and create and newInstance are static
 * shortcuts for the same wiring.
 */
package app.cart3;

import com.dalvobex.data.DataManager;

import javax.inject.Provider;

public final class CartPresenterFactory implements Provider<CartPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public CartPresenterFactory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CartPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static CartPresenterFactory create(Provider<DataManager> dataManagerProvider) {
    return new CartPresenterFactory(dataManagerProvider);
  }

  public static CartPresenter newInstance(DataManager dataManager) {
    return new CartPresenter(dataManager);
  }
}
