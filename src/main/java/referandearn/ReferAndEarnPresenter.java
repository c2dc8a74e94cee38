package referandearn;

import com.dalvobex.data.DataManager;
import com.dalvobex.features.base.BasePresenter;

import javax.inject.Inject;

/**
 * Presenter of ReferAndEarnActivity; attaching the view runs the screen's initViews hook.
 */
public class ReferAndEarnPresenter extends BasePresenter<ReferAndEarnView> {
    private final DataManager dataManager;

    /**
     * Built by ReferAndEarnPresenterFactory with the DataManager from its provider.
     */
    @Inject
    public ReferAndEarnPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }
}
