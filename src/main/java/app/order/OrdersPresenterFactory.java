package app.order;

import com.google.firebase.database.DatabaseReference;
import com.dalvobex.data.DataManager;
import com.dalvobex.features.home.order.OrdersPresenter;

import app.upload.UploadQueueManager;

import javax.inject.Provider;

import r1.k_2;

public final class OrdersPresenterFactory implements Provider<OrdersPresenter> {

  private final Provider<DataManager> dataManagerProvider;
  private final Provider<DatabaseReference> databaseReferenceProvider;
  private final Provider<UploadQueueManager> orderStoreProvider;
  private final Provider<k_2> viewProvider;

  public OrdersPresenterFactory(Provider<DataManager> dataManagerProvider,
      Provider<DatabaseReference> databaseReferenceProvider,
      Provider<UploadQueueManager> orderStoreProvider, Provider<k_2> viewProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.databaseReferenceProvider = databaseReferenceProvider;
    this.orderStoreProvider = orderStoreProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public OrdersPresenter get() {
    return newInstance(dataManagerProvider.get(), databaseReferenceProvider.get(),
        orderStoreProvider.get(), viewProvider.get());
  }

  public static OrdersPresenterFactory create(Provider<DataManager> dataManagerProvider,
      Provider<DatabaseReference> databaseReferenceProvider,
      Provider<UploadQueueManager> orderStoreProvider, Provider<k_2> viewProvider) {
    return new OrdersPresenterFactory(dataManagerProvider, databaseReferenceProvider,
        orderStoreProvider, viewProvider);
  }

  public static OrdersPresenter newInstance(DataManager dataManager,
      DatabaseReference databaseReference, UploadQueueManager uploadQueueManager,
      k_2 jobManager) {
    return new OrdersPresenter(dataManager, databaseReference, uploadQueueManager, jobManager);
  }
}
