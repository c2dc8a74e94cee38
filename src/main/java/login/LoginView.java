/*
 * Callbacks LoginPresenter invokes: loading state, messages, API error records, the 401 case,
 * completion with a source label, and readiness after attach.
 */
package login;

import com.dalvobex.data.model.db.APIErrorLog;
import com.dalvobex.data.model.response.RegisterResponse;

import mvp.BaseView;

public interface LoginView extends BaseView {

    void showLoading();

    void hideLoading();

    void showError(String errorMessage);

    void showWarning(String warningMessage);

    void logApiError(APIErrorLog e);

    void onUnauthorized();

    void onLoginComplete(RegisterResponse response, String arg);

    void showInfo(String message);

    void onViewReady();
}
