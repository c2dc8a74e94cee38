/*
 * Presenter for onboarding: the get-started action stores a flag in DataManager and moves the view
 * on, and login status is read straight from DataManager.
 */
package onboarding;

import com.dalvobex.data.DataManager;
import com.dalvobex.features.base.BasePresenter;

import javax.inject.Inject;

public class OnboardingPresenter extends BasePresenter<OnboardingView> {

    /**
     * This field is set by the constructor and can be set again through field injection.
     */
    @Inject
    DataManager dataManager;

    @Inject
    public OnboardingPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    public void onGetStarted() {
        // The flag is saved before the view navigates away.
        dataManager.setFirstTimeUser(true);
        checkViewAttached();
        getView().navigateNext();
    }

    public boolean isUserLoggedIn() {
        return dataManager.getUserLoggedInStatus();
    }

}
