package app.presenter;

import com.dalvobex.data.DataManager;

/**
 * Assigns the presenter's package-private DataManager field directly after construction.
 */
public final class StartupPresenterInjector {
  public static void injectDataManager(StartupPresenter instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
