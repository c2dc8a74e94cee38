/*
 * View contract the registration presenter drives: progress, messages, warnings, errors, API error
 * logs and the registration outcome.
 */
package register;

import com.dalvobex.data.model.db.APIErrorLog;
import com.dalvobex.data.model.response.RegisterResponse;

import mvp.BaseView;

public interface RegisterView extends BaseView{
    /**
     * The second argument names the sign-in source: "Google" or "Dalvobex".
     */
    void  onRegistered(RegisterResponse response, String signinSourceMessage);
    void  showReferralReward();
    /**
     * Called for HTTP 400 or 406 on the email-and-password path.
     */
    void  showInvalidCredentials();
    void showError(String message);
    void showProgress();
    void hideProgress();
    void showMessage(String message);
    void showWarning(String message);
    /**
     * Receives a log only when a user was already stored before the request.
     */
    void logApiError(APIErrorLog apiErrorLog);
    void resetView();
}
