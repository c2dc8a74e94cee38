/*
 * Builds StartupPresenter instances for javax.inject: each get() constructs the presenter with one
 * provider's DataManager, then overwrites its field with a DataManager from the second provider.
 * The field therefore ends up holding the injected provider's instance.
 */
package app.presenter;

import com.dalvobex.data.DataManager;

import javax.inject.Provider;

public final class StartupPresenterFactory implements Provider<StartupPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<DataManager> injectedDataManagerProvider;

  public StartupPresenterFactory(Provider<DataManager> dataManagerProvider,
      Provider<DataManager> injectedDataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.injectedDataManagerProvider = injectedDataManagerProvider;
  }

  @Override
  public StartupPresenter get() {
    StartupPresenter instance = newInstance(dataManagerProvider.get());
    StartupPresenterInjector.injectDataManager(instance, injectedDataManagerProvider.get());
    return instance;
  }

  public static StartupPresenterFactory create(Provider<DataManager> dataManagerProvider,
      Provider<DataManager> injectedDataManagerProvider) {
    return new StartupPresenterFactory(dataManagerProvider, injectedDataManagerProvider);
  }

  public static StartupPresenter newInstance(DataManager dataManager) {
    return new StartupPresenter(dataManager);
  }
}
