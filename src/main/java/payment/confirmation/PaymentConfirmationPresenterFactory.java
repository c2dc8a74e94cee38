/*
 * Builds a PaymentConfirmationPresenter from a DataManager and an UploadQueueManager. It does this
 * either through Provider lookups in get() or directly through newInstance.
 */
package payment.confirmation;

import com.dalvobex.data.DataManager;
import com.dalvobex.features.payment.confirmation.PaymentConfirmationPresenter;

import app.upload.UploadQueueManager;

import javax.inject.Provider;

public final class PaymentConfirmationPresenterFactory implements Provider<PaymentConfirmationPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<UploadQueueManager> sessionProvider;

  public PaymentConfirmationPresenterFactory(Provider<DataManager> dataManagerProvider, Provider<UploadQueueManager> sessionProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Not cached: every call makes a new presenter. The providers passed in may still return shared
   * instances.
   */
  @Override
  public PaymentConfirmationPresenter get() {
    return newInstance(dataManagerProvider.get(), sessionProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same two providers.
   */
  public static PaymentConfirmationPresenterFactory create(Provider<DataManager> dataManagerProvider, Provider<UploadQueueManager> sessionProvider) {
    return new PaymentConfirmationPresenterFactory(dataManagerProvider,
        sessionProvider);
  }

  /**
   * Calls the presenter constructor directly, without any Provider lookup.
   */
  public static PaymentConfirmationPresenter newInstance(DataManager dataManager, UploadQueueManager sessionManager) {
    return new PaymentConfirmationPresenter(dataManager, sessionManager);
  }
}
