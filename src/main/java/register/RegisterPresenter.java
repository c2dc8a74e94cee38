/*
 * Registers a user either by email and password or through a Google sign-in whose details are
 * stored in preferences. Each request runs on the io scheduler and its result is handled on the
 * main thread. On success, both paths merge the response into the stored UserData, mark the user
 * logged in and tell the view which source was used. A stored referral id is sent as referredBy,
 * or "0" when none is stored. The email path maps HTTP failures to view messages, while the Google
 * path only hides progress and logs.
 */
package register;

import com.dalvobex.data.DataManager;
import com.dalvobex.data.model.UserData;
import com.dalvobex.data.model.db.APIErrorLog;
import com.dalvobex.data.model.request.RegisterUserRequest;
import com.dalvobex.data.model.response.RegisterResponse;
import com.dalvobex.features.base.BasePresenter;
import com.dalvobex.util.StringUtils;

import io.reactivex.observers.DisposableSingleObserver;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.HttpException;

import io.reactivex.schedulers.Schedulers;
import scheduler.MainThreadScheduler;

import logging.Logger;

public class RegisterPresenter extends BasePresenter<RegisterView> {

    private final DataManager dataManager;

    @Inject
    public RegisterPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * HTTP 400 and 406 are shown as invalid credentials. Any other status, and any non-HTTP
     * failure, shows the throwable's message.
     */
    private void handleHttpError(Throwable th) {
        if (th instanceof HttpException) {
            HttpException ex = (HttpException) th;
            if (ex.code() == 400 || ex.code() == 406) {
                getMvpView().showInvalidCredentials();
            } else {
                getMvpView().showError(th.getMessage());
            }
        } else {
            getMvpView().showError(th.getMessage());
        }
    }

    /**
     * Handles the Google path. It is subscribed with lambda consumers on an Observable, so
     * anything it throws, such as a detached-view exception, disposes the stream and goes to
     * onRegisterError.
     */
    private void onRegisterSuccess(RegisterResponse registerResponse) throws Exception {
        if (!registerResponse.isError()) {
            checkViewAttached();
            getMvpView().hideProgress();
            Logger.logMessage(registerResponse.getMessage());
            saveRegisteredUser(registerResponse);
            getMvpView().onRegistered(registerResponse, "Google");
            getMvpView().showMessage("Google Sign In");
        } else {
            getMvpView().hideProgress();
            getMvpView().showError(registerResponse.getMessage());
        }
    }

    /**
     * Only hides progress and logs, so the view gets no error message from this path.
     */
    private void onRegisterError(Throwable th) throws Exception {

        checkViewAttached();
        getMvpView().hideProgress();
        Logger.logException(th);
    }

    /**
     * Merges rather than replaces: an existing user keeps any field the response leaves empty, and
     * a user id of 0 counts as absent. The user is saved before the logged-in and setAWSUser flags
     * are set.
     */
    private void saveRegisteredUser(RegisterResponse registerResponse) {
        UserData userData = dataManager.getUser();
        if (userData == null) {
            userData = new UserData();
        }
        if (!StringUtils.isNullOrEmpty(registerResponse.getUsername())) {
            userData.username = registerResponse.getUsername();
        }
        if (!StringUtils.isNullOrEmpty(registerResponse.getxCsrfToken())) {
            userData.csrfToken = registerResponse.getxCsrfToken();
        }
        if (registerResponse.getUserid() != 0) {
            userData.userId = registerResponse.getUserid();
        }
        if (registerResponse.getEmail() != null && !registerResponse.getEmail().isEmpty()) {
            userData.email = registerResponse.getEmail();
        }
        dataManager.setUser(userData);
        dataManager.setUserLoggedInStatus(true);
        dataManager.setAWSUser(true);
        getMvpView().showMessage("Registered New User");
    }

    @Override
    public void detachView() {

        super.detachView();
    }

    public void attachView(RegisterView mvpView) {

        super.bindView(mvpView);
        getMvpView().resetView();
    }

    /**
     * Only non-null preference values become request fields, so a missing token just leaves
     * tokenid out. The type is always GOOGLE.
     */
    public void registerWithGoogle() {

        HashMap<String, String> signUpMap = new HashMap<>();
        if (dataManager.getmPreferencesHelper().getGooglePhotosUser() != null) {
            signUpMap.put("username", dataManager.getmPreferencesHelper().getGooglePhotosUser());
        }
        if (dataManager.getmPreferencesHelper().getGooglePhotosUserEmail() != null) {
            signUpMap.put("email", dataManager.getmPreferencesHelper().getGooglePhotosUserEmail());
        }
        if (dataManager.getmPreferencesHelper().getGoogleUserFirstName() != null) {
            signUpMap.put("first_name", dataManager.getmPreferencesHelper().getGoogleUserFirstName());
        }
        if (dataManager.getmPreferencesHelper().getGoogleUserLastName() != null) {
            signUpMap.put("last_name", dataManager.getmPreferencesHelper().getGoogleUserLastName());
        }
        if (dataManager.getmPreferencesHelper().getGooglePhotosToken() != null) {
            signUpMap.put("tokenid", dataManager.getmPreferencesHelper().getGooglePhotosToken());
        }
        signUpMap.put("type", "GOOGLE");
        // Sends "0" when the referral id is missing or empty, so the referredBy key is always
        // present.
        signUpMap.put("referredBy", StringUtils.isNullOrEmpty(dataManager.getStringPref("referredByUserId")) ? "0" : dataManager.getStringPref("referredByUserId"));
        getMvpView().showProgress();

        addDisposable(dataManager.googleLoginUser(signUpMap)
                .subscribeOn(Schedulers.io())
                .observeOn(MainThreadScheduler.mainThread())
                .toObservable()
                .subscribe(this::onRegisterSuccess,
                        this::onRegisterError));
    }

    /**
     * The stored user is captured before the request and used only for error logs, so a first-time
     * registrant with no stored user produces no API error log.
     */
    public void registerUser(final RegisterUserRequest registerUserRequest) {
        checkViewAttached();
        getMvpView().showProgress();
        final UserData user = dataManager.getUser();
        Map<String, String> signUpMap = new HashMap<>();
        signUpMap.put("referredBy", StringUtils.isNullOrEmpty(dataManager.getStringPref("referredByUserId")) ? "0" : dataManager.getStringPref("referredByUserId"));
        signUpMap.put("email", registerUserRequest.getEmail());
        signUpMap.put("password", registerUserRequest.getPassword());
        signUpMap.put("username", registerUserRequest.getUsername());
        addDisposable(dataManager.registerUser(signUpMap)
                .subscribeOn(Schedulers.io())
                .observeOn(MainThreadScheduler.mainThread())
                .subscribeWith(new DisposableSingleObserver<RegisterResponse>() {

                    @Override
                    public void onSuccess(RegisterResponse registerResponse) {
                        // An error response shows the server message twice, once as a warning and
                        // once as a plain message.
                        if (registerResponse.isError()) {
                            if (user != null) {
                                APIErrorLog error = new APIErrorLog(user.deviceId, "signup", registerResponse.getMessage(),
                                        user.userId, user.authToken, user.csrfToken);
                                getMvpView().logApiError(error);
                            }
                            getMvpView().showWarning(registerResponse.getMessage());

                            getMvpView().showMessage(registerResponse.getMessage());
                        } else {
                            saveRegisteredUser(registerResponse);
                            getMvpView().onRegistered(registerResponse, "Dalvobex");
                            // This check runs after the user has been saved, and the reward is
                            // shown whenever a referral id is stored.
                            if (!StringUtils.isNullOrEmpty(dataManager.getStringPref("referredByUserId"))) {
                                getMvpView().showReferralReward();
                            }
                        }
                        // Progress is hidden after either branch has updated the view.
                        getMvpView().hideProgress();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The failure is logged before progress is hidden and handleHttpError
                        // picks the message to show.
                        if (user != null) {
                            APIErrorLog error = new APIErrorLog(user.deviceId, "signup", e.getMessage(),
                                    user.userId, user.authToken, user.csrfToken);
                            getMvpView().logApiError(error);
                        }
                        Logger.logErrorMessage(e, "Error");
                        RegisterPresenter.this.getMvpView().hideProgress();
                        handleHttpError(e);
                    }
                }));
    }

    /**
     * Rebuilds the request from the current preferences, so values updated since the first attempt
     * are sent.
     */
    public void retryGoogleLogin() {
        registerWithGoogle();
    }
}
