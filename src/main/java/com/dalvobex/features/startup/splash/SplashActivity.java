/*
 * Runs the app's startup screen: it injects its dependencies, binds its views, attaches itself to
 * StartupPresenter as the view, reads the app version and secure Android ID, and records analytics
 * before asking the presenter to check login status and the app version. Launch extras from a
 * notification are read in onCreate and either trigger a payment check or are saved as a
 * notification. Startup then moves step by step: showUpdateDialog may run a Play in-app update
 * before presenter.loadCountry, onCountrySelected obtains a messaging token,
 * sendDeviceRegistration registers the device, onDeviceRegistered syncs categories and
 * onCategoriesSynced opens the next screen. The presenter is attached before its first call and
 * detached in onDestroy.
 */
package com.dalvobex.features.startup.splash;

import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.messaging.FirebaseMessaging;
import com.dalvobex.R;
import com.dalvobex.data.DataManager;
import com.dalvobex.data.analytics.AnalyticService;
import com.dalvobex.data.analytics.AnalyticalConstants;
import com.dalvobex.data.model.UserData;
import com.dalvobex.data.model.db.APIErrorLog;
import com.dalvobex.data.remote.FirebaseAnalyticsService;
import com.dalvobex.data.remote.GoogleAnalyticsService;
import com.dalvobex.features.base.BaseActivity;
import com.dalvobex.features.common.ErrorView;
import com.dalvobex.features.common.NoConnectionView;
import com.dalvobex.features.gcm.FCMService;
import com.dalvobex.features.home.HomeActivity;
import com.dalvobex.features.home.notifications.NotificationsActivity;
import com.dalvobex.features.startup.intro.IntroActivity;
import com.dalvobex.util.AppVersionUtils;
import com.dalvobex.util.CartUtils;
import com.dalvobex.util.StringUtils;

import app.presenter.StartupPresenter;
import app.presenter.StartupView;

import java.util.Date;
import java.util.UUID;

import javax.inject.Inject;

import logging.Logger;

import ui.ScreenSetup;

/**
 * Serves as the presenter's StartupView and, through the listeners set in onCreate, receives retry
 * taps from both overlay views.
 */
public class SplashActivity extends BaseActivity implements StartupView, NoConnectionView.ConnectionRetryListener, ErrorView.RetryListener {

    @Inject
    public
    StartupPresenter presenter;
    @Inject
    public GoogleAnalyticsService googleAnalytics;
    @Inject
    DataManager dataManager;
    @Inject
    AnalyticService analyticService;
    @BindView(R.id.view_error)
    NoConnectionView noConnectionView;
    @BindView(R.id.view_error_maintenance)
    ErrorView errorView;
    /**
     * Filled in onCreate and passed with both registration calls, in sendDeviceRegistration and in
     * handleInstallationIdResult.
     */
    public int versionCode;
    public String versionName;
    /**
     * Read in onCreate; used as the analytics device ID, as the analytics user ID when no user is
     * stored, and in device registration.
     */
    public String androidId;
    /**
     * Overwritten in sendDeviceRegistration with FCMService.getFcmId; a blank value switches
     * registration to the Firebase installation ID.
     */
    public String fcmToken = "";
    /**
     * Set in onCountrySelected; a blank value means a fresh token is requested from
     * FirebaseMessaging.
     */
    public String legacyFcmToken = "";
    /**
     * Set only when the launch extras carry a note_type other than payment_issue;
     * onCategoriesSynced then opens the notifications screen over a back stack.
     */
    public Boolean openedFromNotification = false;
    @Inject
    public DatabaseReference databaseReference;
    /**
     * Both update flags are stored by showUpdateDialog and read in onActivityResult when the
     * update flow returns.
     */
    private boolean forceUpdate;
    AppUpdateManager appUpdateManager;
    private Handler handler;
    private boolean softUpdate;

    public static Intent createIntent(Context context) {
        return new Intent(context, SplashActivity.class);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes first because the presenter and analytics fields stay null until it runs
        // and are used straight after.
        getActivityComponent().inject(this);
        ButterKnife.bind(this);

        ScreenSetup.apply(this);

        noConnectionView.setConnectionListener(this);
        errorView.setErrorListener(this);
        handler = new Handler();

        // Attached before checkLoginStatus and checkAppVersion below, so the presenter has a view
        // to report back to.
        presenter.attachView(this);

        versionCode = AppVersionUtils.getVersionCode(this);
        versionName = AppVersionUtils.getVersionName(this);
        FirebaseMessaging.getInstance().setAutoInitEnabled(true);

        androidId = Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);


        FirebaseAnalyticsService.setUserPropertiesDeviceId(this, androidId);
        FirebaseAnalyticsService.setScreenName(this, this, "Splash Screen");
        analyticService.logScreenView(AnalyticalConstants.SPLASH_SCREEN, "");
        presenter.checkLoginStatus();
        presenter.checkAppVersion(this);

        // A positive ID means a stored user; otherwise the Android ID is used, so userId 0 sends
        // androidId as the analytics user ID.
        int userId = presenter.getUserId();
        if (userId > 0) {
            FirebaseAnalyticsService.setUserPropertiesUID(this, Integer.toString(userId));
        } else {
            FirebaseAnalyticsService.setUserPropertiesUID(this, androidId);
        }

        // Every key read below is optional; extras are null when the activity is started with
        // none.
        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            String date = "date:" + bundle;
            String title = bundle.getString("title");
            String point = bundle.getString("note_type");
            String description = bundle.getString("message");
            // Without campaign_id the value becomes Random_ followed by a random UUID, giving each
            // untagged launch its own campaign ID.
            String campaignId = bundle.getString("campaign_id") != null ?
                    String.valueOf(bundle.getString("campaign_id")) :
                    "Random_" + UUID.randomUUID().toString();
            // Campaign details are logged only when utm_source and utm_campaign are both
            // non-empty; utm_medium is not checked, and String.valueOf turns a missing medium into
            // the text null.
            if (!StringUtils.isNullOrEmpty(bundle.getString("utm_source")) && !StringUtils.isNullOrEmpty(bundle.getString("utm_campaign"))) {
                FirebaseAnalyticsService.logCampaignDetails(this
                        , String.valueOf(bundle.getString("utm_source"))
                        , String.valueOf(bundle.getString("utm_campaign"))
                        , String.valueOf(bundle.getString("utm_medium"))
                        , campaignId
                        , title);
            }
            // Each optional extra below falls back to an empty string, so addNotification receives
            // no nulls for these fields; expiry is also trimmed.
            String pid = !StringUtils.isNullOrEmpty(bundle.getString("productid")) ? bundle.getString("productid") : "";
            String packTitle = !StringUtils.isNullOrEmpty(bundle.getString("prod_title")) ? bundle.getString("prod_title") : "";
            String screen_name = !StringUtils.isNullOrEmpty(bundle.getString("cat_id")) ? bundle.getString("cat_id") : "";

            String expiry = !StringUtils.isNullOrEmpty(bundle.getString("expiry")) ? bundle.getString("expiry").trim() : "";
            String themeId = !StringUtils.isNullOrEmpty(bundle.getString("themeId")) ? bundle.getString("themeId") : "";
            String themeName = !StringUtils.isNullOrEmpty(bundle.getString("category_name")) ? bundle.getString("category_name") : "";
            String subCatId = !StringUtils.isNullOrEmpty(bundle.getString("sub_cat_id")) ? bundle.getString("sub_cat_id") : "";
            String refId = !StringUtils.isNullOrEmpty(bundle.getString("orderno")) ? bundle.getString("orderno") : "";
            String orderId = !StringUtils.isNullOrEmpty(bundle.getString("transaction_id")) ? bundle.getString("transaction_id") : "";
            String gateway = !StringUtils.isNullOrEmpty(bundle.getString("gateway")) ? bundle.getString("gateway") : "";
            String screenname = !StringUtils.isNullOrEmpty(bundle.getString("screenname")) ? bundle.getString("screenname") : "";
            String imageUrl = !StringUtils.isNullOrEmpty(bundle.getString("image")) ? bundle.getString("image") : "";
            String coupon = !StringUtils.isNullOrEmpty(bundle.getString("coupon")) ? bundle.getString("coupon") : "";

            // note_type picks the branch: payment_issue, in any case, only rechecks a payment and
            // needs both gateway and transaction_id, while any other non-empty type is saved and
            // marks the launch as opened from a notification.
            if (point != null && !point.isEmpty()) {
                if (point.equalsIgnoreCase("payment_issue")) {
                    if (!StringUtils.isNullOrEmpty(gateway) && !StringUtils.isNullOrEmpty(orderId)) {
                        presenter.processPayment(gateway, orderId);
                    }
                } else {
                    openedFromNotification = true;
                    presenter.addNotification(new Date(), title, point, description, pid, expiry,
                            refId, screenname, imageUrl, packTitle, screen_name, themeName, subCatId, themeId, coupon);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the in-app update flow, so the open
        // event can be logged more than once per launch.
        googleAnalytics.logScreenLoad("Splash Screen");
        googleAnalytics.logEvent("App Start", "App Opened", "Opened");
    }

    @Override
    public void onCategoriesSynced() {
        // finish() only marks the splash to close once this callback returns; the next screen is
        // still started below.
        finish();
        if (openedFromNotification) {
            openNotificationsWithBackStack();
        } else if (presenter.isFirstTimeUser()) {
            startActivity(HomeActivity.newIntent(this));
        } else {
            analyticService.logFirstOpen();
            startActivity(new Intent(this, IntroActivity.class));
        }
    }

    @Override
    public void showEvent(String action, String label) {
        googleAnalytics.logEvent("App Start", action, label);
    }


    @Override
    public void showUpdateDialog(String message, boolean forceUpdate, boolean softUpdate) {
        // Kept for onActivityResult, which decides what follows the update flow.
        this.forceUpdate = forceUpdate;
        this.softUpdate = softUpdate;
        // With neither flag set the update check is skipped and startup goes straight to
        // loadCountry.
        if (forceUpdate || softUpdate) {
            appUpdateManager = AppUpdateManagerFactory.create(this);
            appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
                Logger.log("listener");
                // 2: an update is available, 1: the immediate update type
                if (appUpdateInfo.updateAvailability() == 2
                        && appUpdateInfo.isUpdateTypeAllowed(1)) {
                    try {
                        // Request code 1954 must match the check in onActivityResult, which
                        // resumes startup when the flow returns.
                        appUpdateManager.startUpdateFlowForResult(appUpdateInfo, 1, this, 1954);
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                    }
                } else {
                    // When no immediate update is available or allowed, startup continues as if no
                    // update were needed.
                    presenter.loadCountry(this);
                }
            });
        } else {
            presenter.loadCountry(this);
        }
    }

    /**
     * fcmId is the messaging token from onCountrySelected and is passed through as the last
     * argument; the token argument comes from FCMService.getFcmId or, when that is blank, from the
     * Firebase installation ID.
     */
    public void sendDeviceRegistration(String fcmId, String country) {
        fcmToken = FCMService.getFcmId(this);
        if (fcmToken.trim().isEmpty()) {
            // Asynchronous: registration happens later in handleInstallationIdResult, with the
            // installation ID in the token position.
            FirebaseInstallations.getInstance().getId().addOnCompleteListener((Task<String> task) -> handleInstallationIdResult(country, fcmId, task));
        } else {
            // When ensureDeviceRegistered returns false, updateFirebaseIfNeeded gets the same
            // token, Android ID, country and fcmId.
            if (!presenter.ensureDeviceRegistered(versionCode, versionName, fcmToken, androidId, country, fcmId)) {
                presenter.updateFirebaseIfNeeded(fcmToken, androidId, country, fcmId);
            }
        }
    }

    /**
     * The fcmToken parameter carries the caller's fcmId, not the field. If task.isSuccessful() does not hold,
     * nothing is registered and no error view is shown.
     */
    private void handleInstallationIdResult(String country, String fcmToken, Task<String> task) {
        if (task.isSuccessful()) {
            if (!presenter.ensureDeviceRegistered(versionCode, versionName, task.getResult(), androidId, country, fcmToken)) {
                presenter.updateFirebaseIfNeeded(task.getResult(), androidId, country, fcmToken);
            }
        }
    }

    private void openNotificationsWithBackStack() {

        // Builds a two-entry back stack, home on tab 0 or intro, then notifications on top, so
        // Back from notifications lands on that first screen.
        TaskStackBuilder builder = TaskStackBuilder.create(this);
        if (presenter.isFirstTimeUser()) {
            // The clear-task flags start a new task with this entry as its root, replacing what
            // was there.
            builder.addNextIntent(HomeActivity.newIntentWithTab(this, 0).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        } else {
            builder.addNextIntent(IntroActivity.createIntent(this).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        }
        builder.addNextIntent(new Intent(this, NotificationsActivity.class));

        // Request code 0 with FLAG_MUTABLE; the pending intent is sent at once rather than held
        // for later.
        PendingIntent pendingIntent = builder.getPendingIntent(0, PendingIntent.FLAG_MUTABLE);
        try {
            pendingIntent.send();
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void navigateToLogin(UserData user, String version) {
        // Logs the login with the fixed method upgrade and has the presenter mark the user; no
        // screen is opened here.
        analyticService.logUserLoggedIn(user.userId, "upgrade", version, user.username);
        presenter.markAwsUser();
    }

    @Override
    public void logApiError(APIErrorLog log) {
        // A fresh random key per entry makes each error log a new child under databaseReference
        // instead of overwriting an earlier one.
        String errorId = CartUtils.randomUuid();
        databaseReference
                .child(errorId)
                .setValue(log);
    }

    @Override
    public void showLoginScreen() {
        // Only hands the current messaging token to analytics; a failed task is ignored.
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(Task<String> task) {
                        if (task.isSuccessful()) {
                            analyticService.registerDeviceToken(task.getResult());
                        }
                    }
                });
    }

    @Override
    public void onCountrySelected(String country) {
        // A blank stored token triggers an asynchronous fetch; otherwise the stored token is used
        // at once. Either way sendDeviceRegistration receives the country.
        legacyFcmToken = FCMService.getFcmToken(this);
        if (legacyFcmToken.trim().isEmpty()) {
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener((Task<String> task) -> handleTokenResult(country, task));
        } else {
            sendDeviceRegistration(legacyFcmToken, country);
        }
    }

    private void handleTokenResult(String country, Task<String> task) {
        if (task.isSuccessful()) {
            sendDeviceRegistration(task.getResult(), country);
        } else {
            // On failure nothing is registered; the exception text goes out as a
            // FirebaseTokenIssue event, for example the label result:null when no exception was
            // set.
            String message = "result:" + task.getException();
            showEvent("FirebaseTokenIssue", message);
        }
    }

    @Override
    public void onDeviceRegistered() {
        // Registration is done, so startup moves on to syncing categories.
        presenter.syncCategories(this);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result code is not checked: a forced update finishes the activity whether or not the
        // user updated, and a soft update continues startup; forceUpdate wins when both are set.
        if (requestCode == 1954) {
            if (forceUpdate)
                finish();
            else if (softUpdate)
                presenter.loadCountry(this);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showDeviceRegistrationError() {
        // Swaps the overlays so only the maintenance error view shows.
        noConnectionView.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        // Shows the no-connection view and hides the maintenance error view.
        noConnectionView.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
    }

    @Override
    public void onRetry() {
        // Hides both overlays and restarts from the version check; checkLoginStatus from onCreate
        // is not repeated.
        noConnectionView.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
        presenter.checkAppVersion(this);
    }
}
