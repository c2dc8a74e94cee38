/*
 * Dependency-injection provider for SquarePrintPreviewPresenter. Every get() asks the DataManager
 * provider for an instance and wraps it in a new presenter, and create() is a static shortcut for
 * the constructor.
 */
package squareprintpreview;

import com.dalvobex.data.DataManager;

import javax.inject.Provider;

public final class SquarePrintPreviewPresenterFactory implements Provider<SquarePrintPreviewPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public SquarePrintPreviewPresenterFactory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SquarePrintPreviewPresenter get() {
    return new SquarePrintPreviewPresenter(dataManagerProvider.get());
  }

  public static SquarePrintPreviewPresenterFactory create(Provider<DataManager> dataManagerProvider) {
    return new SquarePrintPreviewPresenterFactory(dataManagerProvider);
  }
}
