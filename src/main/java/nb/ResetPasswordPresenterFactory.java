/*
 * Wraps a DataManager provider for injection, and the DataManager is fetched only when get() runs.
 * create returns a fresh factory on each call, unlike PaymentsPresenterFactory, which shares one
 * instance.
 */
package nb;

import com.dalvobex.data.DataManager;

import javax.inject.Provider;

/**
 * Builds a ResetPasswordPresenter from the DataManager provider on each get().
 */
public final class ResetPasswordPresenterFactory implements Provider<ResetPasswordPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public ResetPasswordPresenterFactory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ResetPasswordPresenter get() {
    return new ResetPasswordPresenter(dataManagerProvider.get());
  }

  public static ResetPasswordPresenterFactory create(Provider<DataManager> dataManagerProvider) {
    return new ResetPasswordPresenterFactory(dataManagerProvider);
  }
}
