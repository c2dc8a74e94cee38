/*
 * Builds a ProjectPresenter from an injected DataManager provider. Each get() takes a DataManager
 * from the provider and passes it to the static newProjectPresenter, so every call returns a new
 * presenter.
 */
package project3;

import com.dalvobex.data.DataManager;

import javax.inject.Provider;

public final class ProjectPresenterFactory implements Provider {
  private final Provider<DataManager> providerOfDataManager;

  public ProjectPresenterFactory(Provider<DataManager> providerOfDataManager) {
    this.providerOfDataManager = providerOfDataManager;
  }

  @Override
  public ProjectPresenter get() {
    return newProjectPresenter(providerOfDataManager.get());
  }

  public static ProjectPresenterFactory create(Provider<DataManager> providerOfDataManager) {
    return new ProjectPresenterFactory(providerOfDataManager);
  }

  /**
   * Static path for callers that already hold a DataManager.
   */
  public static ProjectPresenter newProjectPresenter(DataManager dataManager) {
    return new ProjectPresenter(dataManager);
  }
}
