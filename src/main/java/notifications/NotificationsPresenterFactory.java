/*
 * Injection factory that builds a new NotificationsPresenter on each get call, asking the stored
 * provider for a DataManager each time. create wraps the provider; newInstance builds a presenter
 * from an already-resolved DataManager.
 */
package notifications;

import com.dalvobex.data.DataManager;
import com.dalvobex.features.home.notifications.NotificationsPresenter;

import javax.inject.Provider;

public final class NotificationsPresenterFactory implements Provider {
    private final Provider<DataManager> dataManagerProvider;

    public NotificationsPresenterFactory(Provider<DataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    public static NotificationsPresenterFactory create(Provider<DataManager> dataManagerProvider) {
        return new NotificationsPresenterFactory(dataManagerProvider);
    }

    public static NotificationsPresenter newInstance(DataManager dataManager) {
        return new NotificationsPresenter(dataManager);
    }

    @Override
    public NotificationsPresenter get() {
        return newInstance(dataManagerProvider.get());
    }
}
