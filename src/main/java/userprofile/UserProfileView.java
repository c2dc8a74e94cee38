package userprofile;

import com.dalvobex.data.model.UserData;

import mvp.BaseView;

/**
 * The profile screen as its presenter sees it.
 */
public interface UserProfileView extends BaseView {
    void showLoading();

    /**
     * Only called when a stored user exists.
     */
    void showUser(UserData userData);
}
