/*
 * Injection factory for OrderPresenter. get resolves a DataManager, DatabaseReference,
 * UploadQueueManager and JobManager from their providers and passes them, in that order, to a new
 * presenter on every call. The static create builds the factory from four providers, and
 * newInstance builds the presenter from ready dependencies.
 */
package app.order;

import com.google.firebase.database.DatabaseReference;
import com.dalvobex.data.DataManager;
import com.dalvobex.features.home.order.OrderPresenter;

import app.upload.UploadQueueManager;

import javax.inject.Provider;

import com.birbit.android.jobqueue.JobManager;

public final class OrdersPresenterFactory implements Provider<OrderPresenter> {

  private final Provider<DataManager> dataManagerProvider;
  private final Provider<DatabaseReference> databaseReferenceProvider;
  /**
   * Supplies the UploadQueueManager that becomes the presenter's third constructor argument.
   */
  private final Provider<UploadQueueManager> orderStoreProvider;
  /**
   * Supplies the JobManager passed as the fourth constructor argument.
   */
  private final Provider<JobManager> viewProvider;

  public OrdersPresenterFactory(Provider<DataManager> dataManagerProvider,
      Provider<DatabaseReference> databaseReferenceProvider,
      Provider<UploadQueueManager> orderStoreProvider, Provider<JobManager> viewProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.databaseReferenceProvider = databaseReferenceProvider;
    this.orderStoreProvider = orderStoreProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public OrderPresenter get() {
    return newInstance(dataManagerProvider.get(), databaseReferenceProvider.get(),
        orderStoreProvider.get(), viewProvider.get());
  }

  public static OrdersPresenterFactory create(Provider<DataManager> dataManagerProvider,
      Provider<DatabaseReference> databaseReferenceProvider,
      Provider<UploadQueueManager> orderStoreProvider, Provider<JobManager> viewProvider) {
    return new OrdersPresenterFactory(dataManagerProvider, databaseReferenceProvider,
        orderStoreProvider, viewProvider);
  }

  /**
   * get delegates here, so this is the only place where the four dependencies meet the
   * OrderPresenter constructor, and the argument order must match it.
   */
  public static OrderPresenter newInstance(DataManager dataManager,
      DatabaseReference databaseReference, UploadQueueManager uploadQueueManager,
      JobManager jobManager) {
    return new OrderPresenter(dataManager, databaseReference, uploadQueueManager, jobManager);
  }
}
