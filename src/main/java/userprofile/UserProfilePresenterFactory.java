/*
 * Each get() takes a DataManager from the wrapped provider and returns a new UserProfilePresenter,
 * so injection sites never share one. create() is a static alternative to the constructor.
 */
package userprofile;

import com.dalvobex.data.DataManager;

import javax.inject.Provider;

/**
 * Builds a UserProfilePresenter from the DataManager provider.
 */
public final class UserProfilePresenterFactory implements Provider<UserProfilePresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public UserProfilePresenterFactory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public UserProfilePresenter get() {
    return new UserProfilePresenter(dataManagerProvider.get());
  }

  public static UserProfilePresenterFactory create(Provider<DataManager> dataManagerProvider) {
    return new UserProfilePresenterFactory(dataManagerProvider);
  }
}
