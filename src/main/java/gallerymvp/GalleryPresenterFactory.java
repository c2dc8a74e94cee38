/*
 * Builds a new GalleryPresenter on every get(), taking the DataManager from the wrapped provider
 * at that moment rather than when the factory is created.
 */
package gallerymvp;

import com.dalvobex.data.DataManager;

import javax.inject.Provider;

public final class GalleryPresenterFactory implements Provider<GalleryPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public GalleryPresenterFactory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public GalleryPresenter get() {
    return new GalleryPresenter(dataManagerProvider.get());
  }

  public static GalleryPresenterFactory create(Provider<DataManager> dataManagerProvider) {
    return new GalleryPresenterFactory(dataManagerProvider);
  }
}
