/*
 * Builds EditImagePresenter for javax.inject. get() asks the stored provider for a DataManager on
 * every call and hands it to the static provideEditPresenter, which code that already holds a
 * DataManager can also call directly.
 */
package di.edit;

import com.dalvobex.data.DataManager;
import com.dalvobex.features.compose.edit.EditImagePresenter;

import javax.inject.Provider;

/**
 * Builds an EditImagePresenter from the DataManager provider; each get() makes a new presenter.
 */
public final class EditPresenterFactory implements Provider<EditImagePresenter> {
    private final Provider<DataManager> dataManagerProvider;

    public EditPresenterFactory(Provider<DataManager> provider) {
        this.dataManagerProvider = provider;
    }

    @Override
    public EditImagePresenter get() {
        return provideEditPresenter(this.dataManagerProvider.get());
    }

    public static EditPresenterFactory newInstance(Provider<DataManager> provider) {
        return new EditPresenterFactory(provider);
    }

    public static EditImagePresenter provideEditPresenter(DataManager dataManager) {
        return new EditImagePresenter(dataManager);
    }
}
