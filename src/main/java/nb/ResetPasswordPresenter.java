/*
 * Attaching a view sets up its input validator at once. resetPassword shows progress, sends the
 * request on an IO thread and handles the outcome on the main thread, where progress is hidden
 * first. A server-flagged error and a failed call both end in showError, but only the failed call
 * also logs an API error.
 */
package nb;

import com.dalvobex.data.DataManager;
import com.dalvobex.data.model.UserData;
import com.dalvobex.data.model.db.APIErrorLog;
import com.dalvobex.data.model.request.PasswordResetRequest;
import com.dalvobex.data.model.response.ChangePasswordResponse;
import com.dalvobex.features.base.BasePresenter;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Changes the signed-in user's password: current and new password go to the server with the
 * stored email.
 */
public class ResetPasswordPresenter extends BasePresenter<ResetPasswordView> {

    private final DataManager dataManager;

    @Inject
    public ResetPasswordPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void attachView(ResetPasswordView view) {
        super.attachView(view);
        // Runs on every attach, so a re-attached view gets its validator set up again.
        getView().setupValidator();
    }

    public void resetPassword(String currentPassword, String newPassword) {
        checkViewAttached();
        getView().showProgress();
        final UserData user = dataManager.getUser();
        // Without a user or an email, the request still goes out with an empty email.
        String email = user != null && user.email != null ? user.email : "";
        addDisposable(dataManager.resetPassword(new PasswordResetRequest(email, currentPassword, newPassword))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onResetResponse, throwable -> onResetError(user, throwable)));
    }

    private void onResetResponse(ChangePasswordResponse response) {
        getView().hideProgress();
        // The server's text arrives in the field that ChangePasswordResponse names password.
        if (response.isError()) {
            getView().showError(response.getPassword());
        } else {
            getView().showMessage(response.getPassword());
            // The success callback runs only after the server's message has been passed on.
            getView().onPasswordResetSuccess();
        }
    }

    private void onResetError(UserData user, Throwable throwable) {
        getView().hideProgress();
        // Without a stored user there is nothing to fill the log entry, so only the error text is
        // shown.
        if (user != null) {
            getView().logApiError(new APIErrorLog(user.deviceId, "passwordreset", throwable.getMessage(),
                    user.userId, user.authToken, user.csrfToken));
        }
        getView().showError(throwable.getMessage());
    }
}
