/*
 * Provider that builds a new LoginPresenter on each get(), using the DataManager its provider
 * returns at that moment; create and newLoginPresenter are static shortcuts for the same
 * construction.
 */
package login;

import com.dalvobex.data.DataManager;

import javax.inject.Provider;

public final class LoginPresenterFactory implements Provider {
  private final Provider<DataManager> dataManagerProvider;

  public LoginPresenterFactory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public LoginPresenter get() {
    return newLoginPresenter(dataManagerProvider.get());
  }

  public static LoginPresenterFactory create(
      Provider<DataManager> dataManagerProvider) {
    return new LoginPresenterFactory(dataManagerProvider);
  }

  public static LoginPresenter newLoginPresenter(DataManager dataManager) {
    return new LoginPresenter(dataManager);
  }
}
