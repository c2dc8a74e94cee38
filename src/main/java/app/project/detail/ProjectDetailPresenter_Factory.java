/*
 * Provider that builds a new ProjectDetailPresenter on each get, taking the DataManager from the
 * injected provider at that moment.
 */
package app.project.detail;

import com.dalvobex.data.DataManager;

import javax.inject.Provider;

public final class ProjectDetailPresenter_Factory implements Provider<ProjectDetailPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public ProjectDetailPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ProjectDetailPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static ProjectDetailPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new ProjectDetailPresenter_Factory(dataManagerProvider);
  }

  /**
   * Static path for building the presenter from a DataManager that is already resolved; get also
   * goes through it.
   */
  public static ProjectDetailPresenter newInstance(DataManager dataManager) {
    return new ProjectDetailPresenter(dataManager);
  }
}
