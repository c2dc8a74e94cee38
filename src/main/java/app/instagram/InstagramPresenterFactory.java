/*
 * Builds InstagramPresenter instances for injection: get pulls a DataManager from the provider and
 * constructs a new presenter on each call. The static create wraps a provider, and newInstance
 * builds a presenter from a ready DataManager.
 */
package app.instagram;

import com.dalvobex.data.DataManager;

import javax.inject.Provider;

public final class InstagramPresenterFactory implements Provider<InstagramPresenter> {

  private final Provider<DataManager> dataManagerProvider;

  public InstagramPresenterFactory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public InstagramPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static InstagramPresenterFactory create(Provider<DataManager> dataManagerProvider) {
    return new InstagramPresenterFactory(dataManagerProvider);
  }

  public static InstagramPresenter newInstance(DataManager dataManager) {
    return new InstagramPresenter(dataManager);
  }
}
