/*
 * Drives the login screen through two flows: Google sign-in, built from profile values stored in
 * preferences, and email/password login. Each request runs on the io scheduler, delivers its
 * result on the main thread, and is registered through addDisposable. A successful response is
 * merged into the stored user, which is then marked logged in. Failures hide the loading state and
 * are shown, logged, or recorded as an APIErrorLog depending on the case. Every public method
 * calls getView() at once, so onViewAttached must run first.
 */
package login;

import com.dalvobex.data.DataManager;
import com.dalvobex.data.model.UserData;
import com.dalvobex.data.model.db.APIErrorLog;
import com.dalvobex.data.model.response.RegisterResponse;
import com.dalvobex.features.base.BasePresenter;
import com.dalvobex.util.StringUtils;

import io.reactivex.observers.DisposableSingleObserver;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import logging.Logger;
import scheduler.MainThreadScheduler;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

public class LoginPresenter extends BasePresenter<LoginView> {

    /**
     * Supplies the preferences, the stored user and both login requests.
     */
    private final DataManager dataManager;

    @Inject
    public LoginPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    public void onViewAttached(LoginView view) {
        super.attachView(view);
        // The view is attached before onViewReady, so the view can already call back into this
        // presenter.
        getView().onViewReady();
    }

    public void googleLogin() {

        getView().showLoading();
        // Only non-null stored values are added, so missing profile fields are left out of the
        // request instead of being sent as null.
        Map<String, String> googleMap = new HashMap<>();

        if (dataManager.getmPreferencesHelper().getGooglePhotosUser() != null)
            googleMap.put("username", dataManager.getmPreferencesHelper().getGooglePhotosUser());
        if (dataManager.getmPreferencesHelper().getGooglePhotosUserEmail() != null)
            googleMap.put("email", dataManager.getmPreferencesHelper().getGooglePhotosUserEmail());
        if (dataManager.getmPreferencesHelper().getGoogleUserFirstName() != null)
            googleMap.put("first_name", dataManager.getmPreferencesHelper().getGoogleUserFirstName());
        if (dataManager.getmPreferencesHelper().getGoogleUserLastName() != null)
            googleMap.put("last_name", dataManager.getmPreferencesHelper().getGoogleUserLastName());
        if (dataManager.getmPreferencesHelper().getGooglePhotosToken() != null)
            googleMap.put("tokenid", dataManager.getmPreferencesHelper().getGooglePhotosToken());

        googleMap.put("type", "GOOGLE");
        // Defaults to "0" when the preference is null or empty: a stored "" sends "0", and a
        // stored "42" sends "42".
        googleMap.put("referredBy", StringUtils.isNullOrEmpty(dataManager.getStringPref("referredByUserId")) ? "0" : dataManager.getStringPref("referredByUserId"));

        addDisposable(dataManager.googleLoginUser(googleMap)
                .subscribeOn(Schedulers.io())
                .observeOn(MainThreadScheduler.mainThread())
                .toObservable()
                .subscribe(this::handleGoogleResponse, this::handleGoogleError));
    }

    private void handleGoogleResponse(RegisterResponse response) throws Exception {
        // A response can arrive normally yet still carry isError(); that branch shows the server
        // message and skips checkViewAttached.
        if (!response.isError()) {
            checkViewAttached();
            getView().hideLoading();
            Logger.info(response.getMessage());
            saveUserData(response);
            getView().onLoginComplete(response, "Google");
            getView().showInfo("Google Sign In");
        } else {
            getView().hideLoading();
            getView().showError(response.getMessage());
        }
    }

    /**
     * Failures are only logged here; the user sees no message beyond the loading indicator
     * disappearing.
     */
    private void handleGoogleError(final Throwable e) throws Exception {
        checkViewAttached();
        getView().hideLoading();
        Logger.error(e);
    }

    private void saveUserData(RegisterResponse response) {

        // Starts from the stored user, or a fresh one if none exists, so that fields absent from
        // the response keep their earlier values.
        UserData user = dataManager.getUser();

        if (user == null)
            user = new UserData();

        // Each field is overwritten only when the response has a non-empty value, or a non-zero
        // id. For example, an empty username keeps the old one.
        if (!StringUtils.isNullOrEmpty(response.getUsername()))
            user.username = response.getUsername();
        if (!StringUtils.isNullOrEmpty(response.getxCsrfToken()))
            user.csrfToken = response.getxCsrfToken();
        if (response.getUserid() != 0)
            user.userId = response.getUserid();
        if (!StringUtils.isNullOrEmpty(response.getEmail()))
            user.email = response.getEmail();

        dataManager.setUser(user);
        // Persisting the user comes before the logged-in and AWS flags are set.
        dataManager.setUserLoggedInStatus(true);
        dataManager.setAWSUser(true);
        getView().showInfo("logged In");
    }

    public void login(String emailId, String password) {

        getView().showLoading();

        // Read before the request and captured by the observer, so the error logs use this
        // snapshot; when it is null, no APIErrorLog is built.
        UserData user = dataManager.getUser();
        Map<String, String> map = new HashMap<>();
        map.put("email", emailId);
        map.put("password", password);

        addDisposable(dataManager.loginUser(map)
                .subscribeOn(Schedulers.io())
                .observeOn(MainThreadScheduler.mainThread())
                .subscribeWith(new DisposableSingleObserver<RegisterResponse>() {
                    @Override
                    public void onSuccess(final RegisterResponse registerResponse) {

                        // An error response is recorded only if a stored user exists, then shown
                        // both as a warning and as info; hideLoading runs after either branch.
                        if (registerResponse.isError()) {
                            if (user != null) {
                                APIErrorLog apiErrorLog = new APIErrorLog(user.deviceId, "login", registerResponse.getMessage(), user.userId, user.authToken, user.csrfToken);
                                getView().logApiError(apiErrorLog);
                            }
                            getView().showWarning(registerResponse.getMessage());
                            getView().showInfo(registerResponse.getMessage());
                        } else {
                            // User data is saved before onLoginComplete, so the view sees the
                            // updated stored user.
                            saveUserData(registerResponse);
                            getView().onLoginComplete(registerResponse, "Framelane");
                        }
                        getView().hideLoading();
                    }

                    @Override
                    public void onError(final Throwable e) {
                        Logger.error(e, "Error");
                        getView().hideLoading();
                        // A 401 goes to onUnauthorized with no error log, other HTTP codes are
                        // shown and logged, and non-HTTP errors are only written to Logger.
                        if (e instanceof HttpException) {
                            int code = ((HttpException) e).code();
                            if (code == 401) {
                                getView().onUnauthorized();
                            } else {
                                getView().showError(e.getMessage());
                                if (user != null) {
                                    APIErrorLog apiErrorLog = new APIErrorLog(user.deviceId, "login", e.getMessage(), user.userId, user.authToken, user.csrfToken);
                                    getView().logApiError(apiErrorLog);
                                }
                            }
                        }
                    }
                }));
    }
}
