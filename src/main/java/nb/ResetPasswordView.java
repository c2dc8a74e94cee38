/*
 * Screen side of the password change: progress on and off, the validator hook run on attach,
 * success, messages, errors and the API error log entry.
 */
package nb;

import com.dalvobex.data.model.db.APIErrorLog;

import mvp.BaseView;

/**
 * What ResetPasswordPresenter asks of the change-password screen.
 */
public interface ResetPasswordView extends BaseView {

    void showProgress();

    void hideProgress();

    void setupValidator();

    void onPasswordResetSuccess();

    void showError(String message);

    void logApiError(APIErrorLog errorLog);

    void showMessage(String message);
}
