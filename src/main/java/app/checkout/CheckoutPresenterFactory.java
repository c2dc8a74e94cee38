/*
 * Supplies CheckoutPresenter instances for injection. It keeps one provider per constructor
 * dependency, and each get call pulls a value from every provider and builds a new presenter with
 * them. The order is data manager, upload manager, upload queue manager, job manager. Whether
 * those values are shared between presenters is decided by the providers passed in.
 */
package app.checkout;

import com.dalvobex.UploadManager;
import com.dalvobex.data.DataManager;

import app.upload.UploadQueueManager;

import javax.inject.Provider;

import com.birbit.android.jobqueue.JobManager;

public final class CheckoutPresenterFactory implements Provider {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<UploadManager> appSettingsProvider;

  private final Provider<UploadQueueManager> schedulerProvider;

  private final Provider<JobManager> preferencesProvider;

  public CheckoutPresenterFactory(Provider<DataManager> dataManagerProvider,
      Provider<UploadManager> appSettingsProvider,
      Provider<UploadQueueManager> schedulerProvider,
      Provider<JobManager> preferencesProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.schedulerProvider = schedulerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public CheckoutPresenter get() {
    // Builds a new presenter on every call; nothing is cached here.
    return newInstance(dataManagerProvider.get(), appSettingsProvider.get(), schedulerProvider.get(), preferencesProvider.get());
  }

  /**
   * Static alternative to the constructor, with the same provider order.
   */
  public static CheckoutPresenterFactory create(Provider<DataManager> dataManagerProvider,
      Provider<UploadManager> appSettingsProvider,
      Provider<UploadQueueManager> schedulerProvider,
      Provider<JobManager> preferencesProvider) {
    return new CheckoutPresenterFactory(dataManagerProvider, appSettingsProvider, schedulerProvider, preferencesProvider);
  }

  /**
   * Builds a presenter from ready values when no providers are involved.
   */
  public static CheckoutPresenter newInstance(DataManager dataManager, UploadManager as,
      UploadQueueManager scheduler, JobManager preferences) {
    return new CheckoutPresenter(dataManager, as, scheduler, preferences);
  }
}
