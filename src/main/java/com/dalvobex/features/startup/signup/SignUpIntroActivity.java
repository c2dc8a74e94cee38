/*
 * A sign-up landing screen with buttons for email sign-up and Google sign-in, a login link and,
 * when opened from the intro, a Skip option. It is a RegisterView so the presenter can finish a
 * Google sign-in through onRegistered, and most other view callbacks do nothing. Email sign-up
 * hands off to SignUpActivity. The login link waits for the login screen's result. Every completed
 * path ends on the home screen.
 */
package com.dalvobex.features.startup.signup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvobex.GooglePhotosAuthManager;
import com.dalvobex.R;
import com.dalvobex.data.analytics.AnalyticService;
import com.dalvobex.data.model.db.APIErrorLog;
import com.dalvobex.data.model.response.RegisterResponse;
import com.dalvobex.data.remote.FirebaseAnalyticsService;
import com.dalvobex.features.base.BaseActivity;
import com.dalvobex.features.home.HomeActivity;
import com.dalvobex.features.startup.intro.IntroActivity;
import com.dalvobex.features.startup.login.LoginActivity;

import javax.inject.Inject;

import register.RegisterPresenter;
import register.RegisterView;
import textlink.TextButtonBuilder;
import textlink.ViewButtonHelper;

public class SignUpIntroActivity extends BaseActivity implements RegisterView {

    @Inject
    GooglePhotosAuthManager signInUseCase;
    @Inject
    public RegisterPresenter presenter;
    @BindView(R.id.textView7)
    TextView txtFooterMessage;


    @BindView(R.id.txt_skip)
    TextView txtSkip;
    /**
     * Set only in resetView. It is null until that runs, and it is passed on by the email, login
     * and onRegistered paths.
     */
    private String source;
    @Inject
    AnalyticService analyticService;

    public static Intent createIntent(Context context, String source) {
        Intent intent = new Intent(context, SignUpIntroActivity.class);
        intent.putExtra("key_from_source", source);
        return intent;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_sign_up_intro;
    }

    /**
     * Closes this screen and opens the form as a non-cart launch, carrying the same source.
     */
    @OnClick(R.id.btn_login_email)
    public void onEmailLoginClick() {
        finish();
        startActivity(SignUpActivity.createCartIntent(this, false,  source));

    }

    @Override
    public void showInvalidCredentials() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void logApiError(APIErrorLog errorLog) {

    }

    /**
     * Builds an underlined red "Login" link and attaches it to the footer text view through
     * ViewButtonHelper.
     */
    @Override
    public void resetView() {
        source = getIntent().getStringExtra("key_from_source");
        // Shows skip only when launched from the intro screen; a missing source leaves it hidden.
        if (IntroActivity.class.getName().equals(source)) {
            txtSkip.setVisibility(View.VISIBLE);
        }
        TextButtonBuilder textButtonBuilder = new TextButtonBuilder("Login")
                .setUnderlined(true)
                .setTextColor(getResources().getColor(R.color.base_red))
                .setOnClickListener(this::onLoginLinkClick);
        ViewButtonHelper.forView(txtFooterMessage)
                .addButton(textButtonBuilder).apply();
    }

    @Override
    public void showReferralReward() {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showWarning(String message) {

    }

    /**
     * Opens the login screen for result with request code 10091, naming SignUpActivity as the
     * calling class.
     */
    private void onLoginLinkClick(String s) {
            startActivityForResult(LoginActivity.createClassSourceIntent(this, SignUpActivity.class.getName(), source), 10091);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful login goes to home with CLEAR_TOP. This screen is not finished here.
        if (requestCode == 10091 && resultCode == Activity.RESULT_OK) {
            Intent intent = HomeActivity.createIntent(this);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        // Injection must precede attachView, because presenter is null until inject runs.
        presenter.attachView(this);
    }

    @OnClick(R.id.btn_login_google)
    public void onGoogleLoginClick() {
        // The subscription belongs to the presenter's disposables. Success continues through
        // presenter.retryGoogleLogin, and failure shows a generic error alert.
        presenter.addDisposable(signInUseCase.signIn().subscribe(
                this::onGoogleLoginSuccess, this::onGoogleLoginError));
    }

    private void onGoogleLoginSuccess(Boolean isLoggedIn) throws Exception {
        presenter.retryGoogleLogin();
    }

    @OnClick(R.id.btn_login_facebook)
    public void onFacebookLoginClick() {

    }

    private void onGoogleLoginError(Throwable throwable) throws Exception {
        showAlert(getString(R.string.error_something_went_wrong), false);
    }


    /**
     * Records the new user id and the sign-in source for analytics. It then shows the server
     * message, closes this screen and opens home with CLEAR_TOP.
     */
    @Override
    public void onRegistered(RegisterResponse response, String authType) {
        FirebaseAnalyticsService.setUserPropertiesUID(this,Integer.toString(response.getUserid()));
        FirebaseAnalyticsService.setLoggedInSource(this, source, authType);
        analyticService.logUserLoggedIn(response.getUserid(), source, authType, response.getUsername());
        showAlert(response.getMessage(), false);
            Intent intent = HomeActivity.createIntent(this);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            finish();
            startActivity(intent);
    }

    @OnClick(R.id.txt_skip)
    void onSkip() {
        finish();
        Intent intent = HomeActivity.createIntent(SignUpIntroActivity.this);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
