/*
 * Builds a new ReferAndEarnPresenter on each get(), fetching the DataManager from the wrapped
 * provider only at that point. create returns a new factory on each call.
 */
package referandearn;

import com.dalvobex.data.DataManager;

import javax.inject.Provider;

public final class ReferAndEarnPresenterFactory implements Provider<ReferAndEarnPresenter> {
    private final Provider<DataManager> dataManagerProvider;

    public ReferAndEarnPresenterFactory(Provider<DataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public ReferAndEarnPresenter get() {
        return new ReferAndEarnPresenter(dataManagerProvider.get());
    }

    public static ReferAndEarnPresenterFactory create(Provider<DataManager> dataManagerProvider) {
        return new ReferAndEarnPresenterFactory(dataManagerProvider);
    }
}
