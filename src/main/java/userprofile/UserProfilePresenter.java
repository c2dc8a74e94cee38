/*
 * Reads the stored user from the DataManager and passes it to the profile view.
 */
package userprofile;

import com.dalvobex.data.DataManager;
import com.dalvobex.data.model.UserData;
import com.dalvobex.features.base.BasePresenter;

import javax.inject.Inject;

/**
 * Shows the stored user on the profile screen.
 */
public class UserProfilePresenter extends BasePresenter<UserProfileView> {
    private final DataManager dataManager;

    @Inject
    public UserProfilePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    public void loadUserProfile() {
        getView().showLoading();
        UserData user = dataManager.getUser();
        // With no stored user, the view is left in its loading state, because nothing here hides
        // it.
        if (user != null) {
            getView().showUser(user);
        }
    }
}
