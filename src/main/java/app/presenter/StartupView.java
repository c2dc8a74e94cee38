/*
 * Lists the callbacks StartupPresenter uses to move the startup screen forward, show login or
 * update prompts, and receive API error logs to record.
 */
package app.presenter;

import com.dalvobex.data.model.UserData;
import com.dalvobex.data.model.db.APIErrorLog;

import mvp.BaseView;

public interface StartupView extends BaseView {

    void onDeviceRegistered();

    void onCategoriesSynced();

    void onCountrySelected(String countryId);

    void navigateToLogin(UserData user, String type);

    void showEvent(String event, String event_name);

    void showLoginScreen();

    void showDeviceRegistrationError();

    /**
     * The presenter passes the force-update flag as forcedUpdate and the recommended-update flag
     * as showLater.
     */
    void showUpdateDialog(String error, boolean forcedUpdate, boolean showLater);

    /**
     * The log can be null when a Firebase token failure happens with no stored user.
     */
    void logApiError(APIErrorLog errorLog);

    void hideLoading();

}
