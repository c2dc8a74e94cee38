package di.edit;

import com.dalvobex.data.DataManager;
import com.dalvobex.features.compose.edit.NotificationsPresenter;

import javax.inject.Provider;

/**
 * Builds a NotificationsPresenter from the DataManager provider; each get() makes a new presenter.
 */
public final class EditPresenterFactory implements Provider {
    private final Provider<DataManager> dataManagerProvider;

    public EditPresenterFactory(Provider<DataManager> provider) {
        this.dataManagerProvider = provider;
    }

    @Override
    public NotificationsPresenter get() {
        return provideEditPresenter(this.dataManagerProvider.get());
    }

    public static EditPresenterFactory newInstance(Provider<DataManager> provider) {
        return new EditPresenterFactory(provider);
    }

    /**
     * Usable without a factory instance, e.g. when the DataManager is already at hand.
     */
    public static NotificationsPresenter provideEditPresenter(DataManager dataManager) {
        return new NotificationsPresenter(dataManager);
    }
}
