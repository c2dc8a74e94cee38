/*
 * Presenter for a plain BaseView that holds an injected DataManager. Its package-private
 * constructor means only code in this package, such as its factory, can create it directly.
 */
package ccavenue;

import com.dalvobex.data.DataManager;
import com.dalvobex.features.base.BasePresenter;

import javax.inject.Inject;

import mvp.BaseView;

public class CcavenueBasePresenter extends BasePresenter<BaseView> {

    private final DataManager dataManager;

    @Inject
    CcavenueBasePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }
}
