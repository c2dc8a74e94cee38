/*
 * Drives the app's startup flow for a StartupView: it registers the device, checks app and API
 * versions, syncs reference data into the local database, picks the country and routes the user
 * toward login. Work starts in ensureDeviceRegistered and checkAppVersion. Registration, the
 * version check and the version-flag check in checkApiUpdate can each lead to syncAllData, which
 * writes the new API version only after categories, product specs and theme categories have all
 * saved. Network calls run on the io scheduler and report back on the main thread. Every outcome
 * ends in a view callback or in an APIErrorLog handed to the view.
 */
package app.presenter;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.dalvobex.data.DataManager;
import com.dalvobex.data.local.PreferencesHelper;
import com.dalvobex.data.model.Notification;
import com.dalvobex.data.model.UserData;
import com.dalvobex.data.model.db.APIErrorLog;
import com.dalvobex.data.model.db.Country;
import com.dalvobex.data.model.db.ProductSpecs;
import com.dalvobex.data.model.db.Project;
import com.dalvobex.data.model.db.ShoppingCart;
import com.dalvobex.data.model.db.ShoppingCartItem;
import com.dalvobex.data.model.request.CreateOrderRequest;
import com.dalvobex.data.model.request.FirebaseUpdateRequest;
import com.dalvobex.data.model.response.AppVersionResponse;
import com.dalvobex.data.model.response.CategoryNewResponse;
import com.dalvobex.data.model.response.FirebaseUpdateResponse;
import com.dalvobex.data.model.response.OrderCreationResponse;
import com.dalvobex.data.model.response.ThemeCategoryResponse;
import com.dalvobex.features.base.BasePresenter;
import com.dalvobex.util.AppVersionUtils;
import com.dalvobex.util.CartUtils;
import com.dalvobex.util.DateUtils;
import com.dalvobex.util.GsonUtil;
import com.dalvobex.util.NetworkUtils;
import com.dalvobex.util.StringUtils;

import io.reactivex.observers.DisposableSingleObserver;

import io.reactivex.Observable;
import io.reactivex.SingleSource;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import logging.Logger;
import io.reactivex.schedulers.Schedulers;
import scheduler.MainThreadScheduler;

public class StartupPresenter extends BasePresenter<StartupView> {

    @Inject
    DataManager dataManager;
    /**
     * Set to a fixed id by loadCountry; handleCountriesError reads it, so it must be set before
     * the country request can fail.
     */
    String countryId = "";

    @Inject
    public StartupPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Returns true when an asynchronous registration has been started, and false when the device
     * was already registered and onDeviceRegistered has already been called on the view.
     */
    public boolean ensureDeviceRegistered(int api_x_platform_version, String platformName, String firebaseUserId, String deviceId, String country, String pushNotificationToken) {
        if( dataManager.getDeviceDetailsGenerationStatus()) {
            // An already-registered device still picks up a pending API update before the view is
            // told to continue.
            checkApiUpdate();
            checkViewAttached();
            getView().onDeviceRegistered();
            return false;
        } else {
            registerDevice(api_x_platform_version, platformName, firebaseUserId, deviceId, country, pushNotificationToken);
            return true;
        }
    }

    /**
     * The flag is read straight from DataManager; nothing here changes it.
     */
    public boolean isFirstTimeUser() {
        return dataManager.getFirstTimeUser();
    }

    /**
     * Falls back to 0 when no user is stored, so callers cannot tell "no user" apart from a real
     * id of 0.
     */
    public int getUserId() {
        int userId = 0;
        UserData userData = dataManager.getUser();
        if (userData != null) {
            userId = userData.userId;
        }
        return userId;
    }

    /**
     * Order creation is keyed by orderId; paymentId decides whether the transaction log and cart
     * are cleared once the order succeeds.
     */
    public void createOrder(CreateOrderRequest request, String orderId, String paymentId) {
        UserData user = dataManager.getUser();
        // doOnError runs before the observer's onError, so a failed order always deletes the
        // shopping cart through handleOrderError and then logs the throwable.
        dataManager.createOrder(request,orderId).doOnError(throwable -> handleOrderError( user,orderId,throwable)).subscribe(new DisposableSingleObserver<OrderCreationResponse>() {
            @Override
            public void onSuccess(OrderCreationResponse response) {
                Logger.info("Notification_CreateOrderREs");
                // The server's order id, not the orderId argument, picks the projects to mark as
                // checked out.
                List<Project> projectList = dataManager.getProjectFromOrder(response.getOrderid());

                for (int i = 0; i < projectList.size(); i++) {
                    dataManager.updateProjectCheckout(projectList.get(i).getId(), true);
                }

                // An empty paymentId leaves both the transaction log and the cart in place after a
                // successful order.
                if (paymentId.length() > 0) {
                    // The transaction log is looked up by the same string that processPayment
                    // stored it under, the raw gateway response.
                    if (dataManager.getTransactionLog(paymentId) != null) {
                        dataManager.deleteTransactionLog(paymentId);
                    }
                    deleteShoppingCart();
                }
            }

            @Override
            public void onError(Throwable e) {
                Logger.logError(e);
            }
        });
    }

    /**
     * The gateway name is matched case-insensitively. Only "ccavenue" and "braintree" build a
     * request; any other value leaves the request null, and the method returns without logging,
     * marking or ordering anything.
     */
    public void processPayment(String gateway, String transactionResponse) {
        Logger.info("Notification_CreateOrderIn");
        ShoppingCart cart = dataManager.getShoppingCart();

        CreateOrderRequest createOrderRequest = null;

        if (gateway.equalsIgnoreCase("ccavenue")) {
            createOrderRequest = CartUtils.buildCreateOrderRequest(cart, transactionResponse, dataManager.getUser(), "CCAvenue", "INR", "payment_confirm");

        } else if (gateway.equalsIgnoreCase("braintree")) {
            createOrderRequest = CartUtils.buildCreateOrderRequest(cart, transactionResponse, dataManager.getUser(), "paypal_wps", "SGD", "payment_confirm");
        }

        if (createOrderRequest != null) {

            // The transaction log is written before the order call, so a record of the payment
            // exists even if order creation fails.
            dataManager.createTransactionLog(transactionResponse, DateUtils.getCurrentDate(), true, false, createOrderRequest, cart.getOrder().getOrderid());

            // Each project in the cart is flagged as paid before the order exists on the server.
            for (ShoppingCartItem item : cart.getShoppingCartItems()) {
                dataManager.updateProjectPaymentSuccess(item.projectId, true);
            }

            // The gateway response doubles as the paymentId, so a non-empty response clears the
            // log and cart once the order succeeds.
            createOrder(createOrderRequest, cart.getOrder().getOrderid(), transactionResponse);
            Logger.info("Notification_CreateComplete");
        }
    }

    /**
     * The null check avoids a delete when no cart is stored.
     */
    void deleteShoppingCart() {
        if (dataManager.getShoppingCart() != null)
            dataManager.deleteShoppingCartFromDb();
    }

    public void markAwsUser() {
        dataManager.setAWSUser(true);
    }

    public void checkLoginStatus() {
        try {
            // The login screen is routed only for a logged-in user who is not marked as an AWS
            // user, which is set by markAwsUser; every other case shows the plain login screen.
            if (dataManager.getUserLoggedInStatus() && !dataManager.getAWSUser()) {
                String loginType = "Dalvobex";
                // Facebook takes priority over Google. For example, a user with both a Facebook id
                // and a Google email is sent with "FACEBOOK".
                if (dataManager.getFacebookUserId() != null) {
                    loginType = "FACEBOOK";
                } else if (dataManager.getGooglePhotosUserEmail() != null) {
                    loginType = "GOOGLE";
                }

                getView().navigateToLogin(dataManager.getUser(), loginType);
            } else {
                getView().showLoginScreen();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log("aws log user error " + e.getMessage());
        }
    }

    /**
     * Runs three sync streams at once: categories, one product-specs request per stored product
     * id, and one theme request per stored theme id. Each stream saves its own results as they
     * arrive.
     */
    public void syncAllData(double api_version) {

        ArrayList<String> productIds = dataManager.getProductFromDB();
        ArrayList<String> themeIds = dataManager.getThemeProductFromDB();


        // With merge, the first error from any stream ends the whole sync. Empty id lists simply
        // complete at once, so only categories are fetched.
        Observable<Object> syncData = Observable.merge(
                dataManager.syncCategories()
                        .map(this::saveCategories)
                        .toObservable(),

                Observable.fromIterable(productIds)
                        .flatMapSingle(this::syncProductSpecs)
                        .map(this::saveProductSpecs),

                Observable.fromIterable(themeIds)
                        .flatMapSingle(this::syncProductThemes));


        syncData
                .ignoreElements()
                .subscribeOn(Schedulers.io())
                .observeOn(MainThreadScheduler.mainThread())
                .doOnError(StartupPresenter::logSyncError)

                .doOnComplete(() ->

                        onDatabaseUpdated(api_version))
                .subscribe(() -> logSyncCompleted(api_version), StartupPresenter::logSyncFailure);

    }

    private ThemeCategoryResponse saveThemeCategories(String theme_id, ThemeCategoryResponse response) throws Exception {
        dataManager.insertThemeCategory(response.getThemeCategories(), theme_id);
        return response;
    }

    /**
     * The theme id is captured so that each response is stored under the theme it was requested
     * for.
     */
    private SingleSource<ThemeCategoryResponse> syncProductThemes(String theme_id) throws Exception {
        return dataManager.syncProductThemes(theme_id)
                .map(response -> this.saveThemeCategories(theme_id, response));
    }

    private ProductSpecs saveProductSpecs(ProductSpecs specs) throws Exception {
        dataManager.insertProductSpecs(specs);
        return specs;
    }


    private SingleSource<ProductSpecs> syncProductSpecs(String id) throws Exception {
        return dataManager.syncProductSpecs(id);
    }

    /**
     * Returns the response unchanged so it can keep flowing through the merged stream.
     */
    private CategoryNewResponse saveCategories(CategoryNewResponse response) throws Exception {
        dataManager.insertCategory(response.getCategories());
        return response;
    }

    /**
     * onCategoriesSynced is called on success and from the error handler, so the view always
     * moves on once. Null responses skip the insert.
     */
    public void syncCategories(Context context) {
        // The user is read once, before the request, so the error handler logs whatever user was
        // stored at call time.
        final UserData user = dataManager.getUser();

        addDisposable(dataManager.syncCategories()
                .observeOn(MainThreadScheduler.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnError(throwable -> handleCategoriesError(context, user, throwable))
                .subscribeWith(new DisposableSingleObserver<CategoryNewResponse>() {

                    @Override
                    public void onSuccess(CategoryNewResponse response) {
                        // A null response skips the insert but still lets the view move on.
                        if (response != null) {
                            dataManager.insertCategory(response.getCategories());
                        }

                        getView().onCategoriesSynced();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.logError(e);
                    }
                }));
    }

    /**
     * A token update is sent only when no Firebase response is stored yet and the token is
     * non-empty.
     */
    public void updateFirebaseIfNeeded(String firebaseUserId, String deviceId, String country, String firebaseToken) {
        if ((dataManager.getFirebaseResponse() == null) &&
                (firebaseToken != null) && !firebaseToken.isEmpty()) {
            updateFirebaseToken(firebaseToken, firebaseUserId, deviceId, country);
        }
    }

    private void updateFirebaseToken(String firebaseToken, String firebaseUserId, String deviceId, String country) {
        FirebaseUpdateRequest firebaseUpdateRequest = new FirebaseUpdateRequest();
        firebaseUpdateRequest.setFirebase_id(firebaseUserId);
        firebaseUpdateRequest.setFirebase_token(firebaseToken);

        UserData user = dataManager.getUser();
        Map<String, Object> headers = new HashMap<>();
        // A one-element array lets the error and success lambdas both write the same log slot.
        final APIErrorLog[] errorLog = {null};

        // Without a stored user, no headers are sent and the caller's deviceId is used as is. With
        // a user, the stored deviceId and country take precedence over the arguments, and missing
        // tokens become empty strings.
        if (user != null) {
            deviceId = user.deviceId != null ? user.deviceId : deviceId;

            headers.put("X-Auth-Token", user.authToken != null ? user.authToken : "");
            headers.put("X-Csrf-Token", user.csrfToken != null ? user.csrfToken : "");
            headers.put("X-Country", user.country != null ? user.country : country);
        }

        dataManager.firebaseTokenUpdate(headers, deviceId, firebaseUpdateRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(MainThreadScheduler.mainThread())
                .doOnError(throwable -> handleTokenUpdateError(user, errorLog, throwable))
                .doOnSuccess(this::onFirebaseTokenUpdated)
                .subscribe(firebaseUpdateResponse -> handleFirebaseUpdateResponse(user, errorLog, firebaseUpdateResponse),
                        StartupPresenter::ignoreError);
    }


    /**
     * Saves a notification and then sweeps the active list so expired entries are deactivated
     * straight away.
     */
    public void addNotification(Date date, String product_id, String project_type, String title, String body, String image, String message, String oreder_id,
                                String step, String title_display_type, String note_type, String album_id, String link, String deep_link_action_text,
                                String expiry) {

        dataManager.addNotification(new Date(), product_id, project_type, title, body, image, message, oreder_id, step, title_display_type, note_type, album_id,
                link, deep_link_action_text, expiry);
        deactivateExpiredNotifications();
    }

    /**
     * Only notifications with a non-empty note type are checked.
     */
    public void deactivateExpiredNotifications() {
        List<Notification> noteList = dataManager.getAllActiveNotification();
        for (int i = 0; i < noteList.size(); i++) {
            if ((!StringUtils.isNullOrEmpty(noteList.get(i).getNoteType()))) {
                if (noteList.get(i).getExpiry() != null && noteList.get(i).getExpiry().length() > 0) {
                    // With an expiry, a notification is deactivated once daysUntil reaches 0 or
                    // less, which includes the expiry day itself.
                    int days = CartUtils.daysUntil(noteList.get(i).getExpiry());
                    if (days <= 0) {
                        dataManager.markAsInActiveNotification(noteList.get(i).getId());
                    }
                } else {
                    // Without an expiry, a notification lives less than one day. For example,
                    // daysSince returning 1 deactivates it.
                    int days = CartUtils.daysSince(noteList.get(i).getArrivalTime());
                    if (days >= 1) {
                        dataManager.markAsInActiveNotification(noteList.get(i).getId());
                    }
                }
            }
        }
    }

    private void onFirebaseTokenUpdated(FirebaseUpdateResponse response) throws Exception {
        checkViewAttached();
    }

    private void handleFirebaseUpdateResponse(UserData user, APIErrorLog[] errorLog, FirebaseUpdateResponse response) throws Exception {
        // An error flag in the response is logged rather than stored. With no user, errorLog[0]
        // stays null and a null log reaches the view.
        if (response.getError()) {
            if (user != null) {
                errorLog[0] = new APIErrorLog(user.deviceId != null ? user.deviceId : "",
                        "updatedevicetoken", response.getMessage(),
                        user.userId,
                        user.authToken != null ? user.authToken : "",
                        user.csrfToken != null ? user.csrfToken : ""
                );
            }
            getView().logApiError(errorLog[0]);
        } else {
            // Only a successful response is written to the database.
            dataManager.addOrUpdateDatabase(response);
        }
    }

    private void handleTokenUpdateError(UserData user, APIErrorLog[] errorLog, Throwable throwable) throws Exception {
        if (user != null) {
            errorLog[0] = new APIErrorLog(user.deviceId != null ? user.deviceId : "",
                    "updatedevicetoken", throwable.getMessage(),
                    user.userId,
                    user.authToken != null ? user.authToken : "",
                    user.csrfToken != null ? user.csrfToken : ""
            );
        }

        // The failure time is saved as epoch milliseconds under the update-date preference key.
        dataManager.getmPreferencesHelper().setData("key_firebase_token_updated_date",
                new Date(System.currentTimeMillis()).getTime());

        checkViewAttached();
        getView().logApiError(errorLog[0]);
    }

    /**
     * A failed order only clears the cart; the view is not notified from here.
     */
    private void handleOrderError(UserData user, String orderId, Throwable throwable) throws Exception {
        APIErrorLog errorLog = null;
        if (user != null) {

            errorLog = new APIErrorLog(
                    user.deviceId,
                    "createorder",
                    String.valueOf(throwable.getMessage()).concat("=>order_id=").concat(orderId),
                    user.userId,
                    user.authToken,
                    user.csrfToken
            );
        }

        deleteShoppingCart();
    }

    private void handleDeviceRegistrationError(String deviceId, Throwable ex) throws Exception {
        checkViewAttached();
        getView().hideLoading();
        // The user id is 0 and the tokens are "N/A" because no user exists yet during
        // registration.
        APIErrorLog errorLog = new APIErrorLog(
                deviceId,
                "deviceregistration",
                ex.getMessage(),
                0,
                "N/A",
                "N/A"
        );
        getView().logApiError(errorLog);
    }

    private void handleCategoriesError(Context context, UserData user, Throwable throwable) throws Exception {
        // An API error is logged only when a network is available and a user is known, so offline
        // failures are only written to the debug log.
        if (NetworkUtils.isNetworkAvailable(context)) {
            if (user != null) {
                APIErrorLog errorLog = new APIErrorLog(
                        user.deviceId,
                        "categories",
                        throwable.getMessage(),
                        user.userId,
                        user.authToken,
                        user.csrfToken
                );

                getView().logApiError(errorLog);
            }
        }
        Logger.debug(throwable.getMessage());
        // The view moves on even after a failure, so startup does not stall on categories.
        getView().onCategoriesSynced();
    }

    /**
     * Used where the error has already been handled by a doOnError step.
     */
    private static void ignoreError(Throwable error) throws Exception {
    }

    public void checkApiUpdate() {
        // Boolean.valueOf is true only for the string "true", ignoring case; null or any other
        // text skips the update.
        if (Boolean.valueOf(dataManager.getApiVersionStatus())) {
            // Double.parseDouble throws if the stored version is missing or not numeric.
            double api_update_version = Double.parseDouble(dataManager.getApiUpdationVersion());
            // Sync is deferred until the device is registered; registerDevice calls this method
            // again after it succeeds.
            if (dataManager.getDeviceDetailsGenerationStatus()) {
                syncAllData(api_update_version);
            }
        }
    }

    private static void logSyncFailure(Throwable error) throws Exception {
        Logger.logError(error);
    }

    private static void logSyncCompleted(double api_version) throws Exception {
        Logger.info("completed", api_version);
    }

    /**
     * Runs only when the merged sync completes, so the stored version changes only after all of
     * the data has been saved.
     */
    private void onDatabaseUpdated(double api_version) throws Exception {
        Logger.info("inserted", api_version);
        dataManager.updateDB(String.valueOf(api_version));
    }

    private static void logSyncError(Throwable error) throws Exception {
        Logger.logError(error);
    }

    /**
     * Clears any coupon, raises the pending API version to at least the bundled "4.6", advances
     * the launch counter, and then asks the server for version info. Every path except an error
     * flag in a successful response ends in loadCountry or in the update dialog.
     */
    public void checkAppVersion(Context context) {
        dataManager.removeCouponFromShoppingCart();
        PreferencesHelper mPreferencesHelper = new PreferencesHelper(context, new GsonUtil());
        if (!StringUtils.isNullOrEmpty(mPreferencesHelper.getString("PJ_X_API_VERSION"))) {
            String previousApiVersion = mPreferencesHelper.getString("PJ_X_API_VERSION");
            double oldVersion = Double.parseDouble(previousApiVersion);
            double newVersion = Double.parseDouble("4.6");
            // For example, a stored "4.5" gives 4.6 > 4.5, so the update is marked pending at
            // "4.6". A stored "4.6" or higher changes nothing.
            if (newVersion > oldVersion) {
                mPreferencesHelper.putString("API_UPDATION_PENDING", "true");
                mPreferencesHelper.putString("API_UPDATION_VERSION", "4.6");
            }
        }
        // Counts app launches; at 19 the remind-later flag is reset and counting restarts at 1
        String appRuns = dataManager.getAppRuns();
        // When no count is stored, only the remind flag is cleared; this method does not write a
        // first count.
        if (StringUtils.isNullOrEmpty(appRuns)) {
            dataManager.setRemindLaterClick(false);
        } else {
            int runCount = Integer.valueOf(appRuns);
            if (runCount == 19) {
                dataManager.setRemindLaterClick(false);
                runCount = 1;
            } else {
                runCount++;
            }
            dataManager.setAppRuns(runCount);
        }
        final APIErrorLog[] log = {null};

        // doOnError logs the failure and still loads the country, so startup continues without
        // version data.
        dataManager.getAppVersion()
                .subscribeOn(Schedulers.io())
                .observeOn(MainThreadScheduler.mainThread())
                .toObservable()
                .doOnError(error -> handleVersionCheckError(log, context, error))
                .subscribe(response -> handleVersionResponse(log, context, mPreferencesHelper, response),
                        StartupPresenter::logVersionError);
    }

    private static void logVersionError(Throwable error) throws Exception {
        Logger.logThrowable(error);
    }

    /**
     * A null response goes straight to loadCountry. An error flag in the response is only logged,
     * and loadCountry is not called on that path.
     */
    private void handleVersionResponse(APIErrorLog[] log, Context context, PreferencesHelper mPreferencesHelper, AppVersionResponse appVersionResponse) throws Exception {
        if (appVersionResponse != null) {
            if (appVersionResponse.getError()) {
                log[0] = new APIErrorLog(
                        "N/A",
                        "versioncheck",
                        appVersionResponse.getMessage(),
                        0,
                        "N/A",
                        "N/A"
                );

                checkViewAttached();
                getView().logApiError(log[0]);
            } else {
                int app_version = AppVersionUtils.getAppVersionCode(context);
                String api_x_api_version;
                if (!StringUtils.isNullOrEmpty(mPreferencesHelper.getString("PJ_X_API_VERSION"))) {
                    api_x_api_version = mPreferencesHelper.getString("PJ_X_API_VERSION");
                } else {
                    // With no stored API version, the bundled "4.6" is the baseline.
                    api_x_api_version = "4.6";
                }
                double oldVersion = Double.parseDouble(api_x_api_version);
                double newVersion = appVersionResponse.getApiVersion();
                // A newer server API version is adopted when it does not depend on an app update,
                // or when the server's app version equals the installed version code. For example,
                // a server API of 4.7 that needs app 120 is applied only when the installed code
                // is exactly 120.
                if (newVersion > oldVersion) {
                    if (appVersionResponse.getDependentOnAppUpdate()) {
                        if (appVersionResponse.getAppVersion() == app_version) {
                            mPreferencesHelper.putString("API_UPDATION_PENDING", "true");
                            mPreferencesHelper.putString("API_UPDATION_VERSION", String.valueOf(appVersionResponse.getApiVersion()));
                            if ( dataManager.getDeviceDetailsGenerationStatus()) {
                                syncAllData(appVersionResponse.getApiVersion());
                            }
                        }
                    } else {
                        mPreferencesHelper.putString("API_UPDATION_PENDING", "true");
                        mPreferencesHelper.putString("API_UPDATION_VERSION", String.valueOf(appVersionResponse.getApiVersion()));
                        if (dataManager.getDeviceDetailsGenerationStatus()) {
                            syncAllData(appVersionResponse.getApiVersion());
                        }
                    }
                }
                // An installed version at or above the server's continues to country selection; an
                // older one shows the update dialog instead, and the country is not loaded.
                if (appVersionResponse.getAppVersion() <= app_version) {
                    checkViewAttached();
                    loadCountry(context);
                } else {
                    String error = "New Version(" + String.valueOf(appVersionResponse.getAppVersion()) + ") Available for Printora";
                    checkViewAttached();
                    getView().showUpdateDialog(error, appVersionResponse.getForceUpdate(), appVersionResponse.getRecommendedUpdate());
                }
            }
        } else {
            loadCountry(context);
        }
    }

    private void handleVersionCheckError(APIErrorLog[] errorLog, Context context, Throwable throwable) throws Exception {
        errorLog[0] = new APIErrorLog(
                "N/A",
                "versioncheck",
                throwable.getMessage(),
                0,
                "N/A",
                "N/A"
        );

        checkViewAttached();
        getView().logApiError(errorLog[0]);
        loadCountry(context);
    }

    public void loadCountry(Context context) {
        // The fixed id is written to the field first so the error handler can log it.
        countryId = "356";
        final PreferencesHelper mPreferencesHelper = new PreferencesHelper(context, new GsonUtil());

        Country countryObj = dataManager.getCountryDB(countryId);
        // A cached country skips the network. Otherwise all countries are fetched, stored, and the
        // fixed id is looked up again.
        if (countryObj == null) {
            addDisposable(dataManager.syncCountry()
                    .observeOn(MainThreadScheduler.mainThread())
                    .subscribeOn(Schedulers.io())
                    .doOnError(this::handleCountriesError).subscribeWith(new DisposableSingleObserver<List<Country>>() {
                        @Override
                        public void onSuccess(List<Country> countryResponse) {
                            // A null list ends here without any view callback.
                            if (countryResponse != null) {
                                dataManager.insertCountries(countryResponse);

                                // An empty list or a failed lookup still reports the fixed id, but
                                // it leaves the country preferences unwritten.
                                if (countryResponse.size() == 0) {
                                    checkViewAttached();
                                    getView().onCountrySelected(countryId);
                                } else {
                                    Country country = dataManager.getCountryDB(countryId);
                                    if (country != null) {
                                        mPreferencesHelper.putString("countryId", country.getCountryId());
                                        mPreferencesHelper.putString("countryCurrency", country.getCurrency());
                                        checkViewAttached();
                                        getView().onCountrySelected(country.getCountryId());
                                    } else {
                                        checkViewAttached();
                                        getView().onCountrySelected(countryId);
                                    }
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            Logger.logError(e);
                        }
                    }));
        } else {
            mPreferencesHelper.putString("countryId", countryObj.getCountryId());
            mPreferencesHelper.putString("countryCurrency", countryObj.getCurrency());
            checkViewAttached();
            getView().onCountrySelected(countryObj.getCountryId());

        }
    }

    /**
     * The fixed country id goes where the device id normally sits in the log.
     */
    private void handleCountriesError(Throwable throwable) throws Exception {
        checkViewAttached();
        getView().hideLoading();
        APIErrorLog errorLog = new APIErrorLog(
                countryId,
                "countries",
                throwable.getMessage(),
                0,
                "N/A",
                "N/A"
        );
        getView().logApiError(errorLog);
    }

    /**
     * Sends registration headers with fixed coordinates and the caller's platform and country. A
     * successful result is saved as the current user.
     */
    private void registerDevice(int api_x_platform_version, String platformName, String firebaseUserId, String deviceId, String country, String pushNotificationToken) {

        Map<String, Object> headers = new HashMap<>();
        headers.put("X-Latitude", 12.932919);
        headers.put("X-Longitude", 77.602866);
        headers.put("X-App-Version", api_x_platform_version);
        headers.put("X-Platform", platformName);
        headers.put("X-Country", country);
        addDisposable(dataManager.getUserDeviceDetails(headers, AppVersionUtils.getPlatformName(), firebaseUserId, deviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(MainThreadScheduler.mainThread())
                .doOnError(throwable -> {
                    // Runs before the observer's onError, so the loading indicator is hidden and
                    // the failure is logged to the view first.
                    this.handleDeviceRegistrationError(deviceId, throwable);
                })
                .subscribeWith(new DisposableSingleObserver<UserData>() {
                    @Override
                    public void onSuccess(UserData response) {
                        if (response != null) {
                            // A server error flag shows the registration error and logs it, and
                            // the registration status stays unset.
                            if (response.isError()) {
                                APIErrorLog errorLog = new APIErrorLog(deviceId, "deviceregistration",
                                        response.getMessage(), 0, "N/A", "N/A"
                                );

                                checkViewAttached();
                                getView().showDeviceRegistrationError();
                                getView().logApiError(errorLog);
                            } else {
                                // The status is set first, so later ensureDeviceRegistered calls
                                // take the already-registered path.
                                dataManager.setDeviceIdGenerationStatus(true);
                                // The server response does not carry the local device id or
                                // country, so both are stamped onto it before the user is saved.
                                response.deviceId = deviceId;
                                response.country = country;
                                dataManager.setUser(response);
                                // Runs after setUser, so the token update can read the new user's
                                // credentials and headers.
                                updateFirebaseIfNeeded(firebaseUserId, deviceId, country, pushNotificationToken);

                                checkApiUpdate();
                                checkViewAttached();
                                Logger.debugValue("User registration data : ", response.country);
                                getView().onDeviceRegistered();
                                getView().showEvent("Device Registration", "Registration");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.logError(e);
                    }
                }));
    }


}
