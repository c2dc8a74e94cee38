/*
 * Registers a new account from a name, email and password form, or through Google sign-in, then
 * sends the user on according to how the screen was opened. Pressing Next or the keyboard's done
 * key runs the annotation-driven validator. Its callbacks either mark the failing fields or build
 * a RegisterUserRequest and hand it to the injected presenter. The presenter reports back through
 * the RegisterView methods, ending in onRegistered. The launch extras read in onCreate (cart,
 * profile, source, calling class) decide whether success opens the cart, returns RESULT_OK to the
 * caller, or goes to the home screen.
 */
package com.dalvobex.features.startup.signup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.DatabaseReference;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Email;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Password;
import com.dalvobex.GooglePhotosAuthManager;
import com.dalvobex.R;
import com.dalvobex.data.analytics.AnalyticService;
import com.dalvobex.data.model.db.APIErrorLog;
import com.dalvobex.data.model.request.RegisterUserRequest;
import com.dalvobex.data.model.response.RegisterResponse;
import com.dalvobex.data.remote.FirebaseAnalyticsService;
import com.dalvobex.data.remote.GoogleAnalyticsService;
import com.dalvobex.features.base.BaseActivity;
import com.dalvobex.features.home.HomeActivity;
import com.dalvobex.features.payment.cart.ShoppingCartActivity;
import com.dalvobex.features.startup.intro.IntroActivity;
import com.dalvobex.features.startup.login.LoginActivity;
import com.dalvobex.util.DialogUtils;
import com.dalvobex.util.KeyboardUtils;
import com.dalvobex.util.NetworkUtils;
import com.dalvobex.util.StringUtils;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import register.RegisterPresenter;
import register.RegisterView;
import textlink.TextButtonBuilder;

public class SignUpActivity extends BaseActivity implements RegisterView, Validator.ValidationListener, TextView.OnEditorActionListener {

    @BindView(R.id.container)
            LinearLayout container;
    @BindView(R.id.input_username)
    @NotEmpty(messageResId = R.string.field_required_name, trim = true)
            EditText txtFullName;

    @BindView(R.id.input_email)
    @Email(messageResId = R.string.empty_email)
            EditText txtEmail;


    @BindView(R.id.txt_password)
    @Password(messageResId = R.string.empty_password, min = 1)
            EditText txtPassword;

    @Inject
    public RegisterPresenter presenter;
    @Inject
    public GoogleAnalyticsService googleAnalytics;
    @Inject
    GooglePhotosAuthManager signInUseCase;
    /**
     * Only assigned in resetView, so resetView must have run before onClick can validate without a
     * null reference.
     */
    private Validator validator;
    @BindView(R.id.til_password)
    TextInputLayout txtInputLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txt_skip)
    TextView txtSkip;
    @Inject
    public DatabaseReference databaseReference;
    /**
     * fromClassName comes from the "key_from_class" extra and is null when absent. source is
     * passed on to the login screen and to the analytics calls in onRegistered.
     */
    private String fromClassName, source;
    private boolean fromCart;
    private boolean fromProfile;
    @Inject
    AnalyticService analyticService;
    private FirebaseAnalytics firebaseAnalytics;

    /**
     * Used by the cart flow. After a successful sign-up, fromCart makes onRegistered and
     * onActivityResult open the shopping cart.
     */
    public static Intent createCartIntent(Context context, boolean fromCart, String source) {
        Intent intent = new Intent(context, SignUpActivity.class);
        intent.putExtra("key_from_Cart", fromCart);
        intent.putExtra("key_from_source", source);
        return intent;
    }

    /**
     * Used by the profile flow. fromProfile makes a successful sign-up finish with RESULT_OK
     * instead of opening the home screen.
     */
    public static Intent createProfileIntent(Context context, boolean fromProfile, String source) {
        Intent intent = new Intent(context, SignUpActivity.class);
        intent.putExtra("key_from_Profile", fromProfile);
        intent.putExtra("key_from_source", source);
        return intent;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_sign_up;
    }

    /**
     * Also reached from onEditorAction. The validator's result arrives on onValidationSucceeded or
     * onValidationFailed.
     */
    @OnClick(R.id.iv_next)
    public void onClick() {
        validator.validate();
        KeyboardUtils.hideKeyboard(this);

    }

    @Override
    public void showInvalidCredentials() {
        showErrorAlert(getString(R.string.error_signup));
    }

    @Override
    public void hideProgress() {
        hideProgressDialog();
    }

    @Override
    public void showProgress() {
        showProgressDialog(getString(R.string.signing_up));
    }

    @Override
    public void logApiError(APIErrorLog errorLog) {
    }

    /**
     * Rebuilds the validator each time it is called, so listeners from an earlier validator are
     * not kept.
     */
    @Override
    public void resetView() {
        validator = new Validator(this);
        validator.setValidationListener(this);
        container.setOnClickListener(this::onContainerClick);
        new TextButtonBuilder(getString(R.string.login))
                .setUnderlined(true)
                .setOnClickListener(this::onLoginLinkClick);

    }

    @Override
    public void showReferralReward() {
        googleAnalytics.logEvent("SignUp Screen", "SignedUp", "Using Referral Link");

    }

    @Override
    public void showError(String message) {
        showErrorAlert(getString(R.string.error_something_went_wrong));

    }

    @Override
    public void showMessage(String message) {
        googleAnalytics.logEvent("SignUp Screen", "SignUp", message);

    }

    @Override
    public void showWarning(String message) {
        showErrorAlert(message);
    }

    /**
     * In the cart flow, returns to the login screen if that is where the user came from, and
     * otherwise starts it for a result with request code 10091. Outside the cart flow it simply
     * goes back.
     */
    private void onLoginLinkClick(String s) {
        if (fromCart) {
            if (fromClassName != null && fromClassName.equalsIgnoreCase(LoginActivity.class.getName())) {
                onBackPressed();
            } else {
                startActivityForResult(LoginActivity.createClassSourceIntent(SignUpActivity.this, SignUpActivity.class.getName(), source), 10091);
            }
        } else {
            onBackPressed();
        }
    }

    private void onContainerClick(View view) {
        KeyboardUtils.hideKeyboard(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the login screen started in onLoginLinkClick is handled.
        // Any other request code or a cancelled result leaves this screen as it is.
        if (requestCode == 10091 && resultCode == Activity.RESULT_OK) {
            if (fromCart) {
                openShoppingCart();
            } else if (fromProfile) {
                setResult(Activity.RESULT_OK);
                finish();
            } else {
                onBackPressed();
            }
        }
    }

    private void openShoppingCart() {
        Intent intent = new Intent(this, ShoppingCartActivity.class);
        // The "coupon" extra is forwarded as "coupon_entered" only when it is non-empty. Null or
        // "" adds nothing to the cart intent.
        String discountCode = getIntent().getStringExtra("coupon");
        if (discountCode != null && !discountCode.isEmpty()) {
            intent.putExtra("coupon_entered", discountCode);
        }
        startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before attachView, because the presenter field is null until inject
        // runs.
        getActivityComponent().inject(this);
        presenter.attachView(this);
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        setupToolbar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setTitle(getString(R.string.sign_up));
        fromClassName = getIntent().getStringExtra("key_from_class");
        fromCart = getIntent().getBooleanExtra("key_from_Cart", false);
        fromProfile = getIntent().getBooleanExtra("key_from_Profile", false);
        source = getIntent().getStringExtra("key_from_source");
        // When opened from the intro flow, source holds the intro class name.
        if (source != null && source.equals(IntroActivity.class.getName())) {
            toolbar.setVisibility(View.GONE);
            txtSkip.setVisibility(View.VISIBLE);
        }
        // Inside these lambdas, source is the inserted text, not the source field. Each character
        // is kept only if StringUtils.isValidChar accepts it. If all pass, null keeps the edit
        // unchanged. Otherwise only the accepted characters are returned, with spans copied when
        // the input was Spanned. For example, if 'b' were rejected, inserting "abc" would yield
        // "ac".
        InputFilter spaceFilter = (source, start, end, dest, dstart, dend) -> {
            StringBuilder builder = new StringBuilder(end - start);
            boolean keepOriginal = true;
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                if (StringUtils.isValidChar(c)) builder.append(c);
                else keepOriginal = false;
            }
            if (keepOriginal) return null;
            else {
                if (source instanceof Spanned) {
                    SpannableString sp = new SpannableString(builder);
                    TextUtils.copySpansFrom((Spanned) source, start, builder.length(), null, sp, 0);
                    return sp;
                } else {
                    return builder;
                }
            }

        };

        // The filters run in array order, so this one sees the output of spaceFilter.
        InputFilter controlCharFilter = (source, start, end, dest, dstart, dend) -> filterControlChars(source, start, end, dest, dstart, dend);

        // Only the name and email fields are filtered. The password accepts any character.
        txtEmail.setFilters(new InputFilter[]{spaceFilter, controlCharFilter});
        txtFullName.setFilters(new InputFilter[]{spaceFilter, controlCharFilter});

        txtPassword.setOnEditorActionListener(this);


    }

    /**
     * Turns the visibility toggle back on at the next edit after onValidationFailed switched it
     * off for a password error.
     */
    @OnTextChanged(R.id.txt_password)
    void onTextChanged() {
        txtInputLayout.setPasswordVisibilityToggleEnabled(true);
    }

    @OnClick(R.id.btn_login_google)
    public void onGoogleLoginClick() {
        // The subscription is added to the presenter's disposables rather than held by this
        // activity.
        presenter.addDisposable(signInUseCase.signIn().subscribe(
                this::onGoogleLoginSuccess, this::onGoogleLoginError));
    }

    @OnClick(R.id.btn_login_facebook)
    public void onFacebookLoginClick() {

    }

    /**
     * The registration is logged with a locale-formatted date before presenter.retryGoogleLogin
     * continues the sign-in. That call leads back to onRegistered.
     */
    private void onGoogleLoginSuccess(Boolean isLoggedIn) throws Exception {
        String registrationDate = DateFormat
                .getDateTimeInstance()
                .format(new Date());

        analyticService.logRegistration(registrationDate, "google");
        presenter.retryGoogleLogin();
    }

    private void onGoogleLoginError(Throwable throwable) throws Exception {
        showAlert(getString(R.string.error_something_went_wrong), false);
    }

    @Override
    protected void onDestroy() {
        // The view is detached before super.onDestroy, so later presenter callbacks do not reach
        // this activity.
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Each error is shown on its own view. An EditText gets an inline error, and any other
        // view gets a short toast.
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(this);
            if (view.getId() == R.id.txt_password)
                txtInputLayout.setPasswordVisibilityToggleEnabled(false);

            // Display error messages
            if (view instanceof EditText) {
                ((EditText) view).setError(message);
            } else {
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
            }
        }

    }

    @Override
    public void onValidationSucceeded() {

        // Without a connection, no request is built and only a dialog is shown.
        if (NetworkUtils.isConnected(this)) {
            RegisterUserRequest registerUserRequest = new RegisterUserRequest();
            String name = txtFullName.getText().toString();
            String password = txtPassword.getText().toString();
            // Only the email is lowercased. The name and password are sent as typed, without
            // trimming.
            String email = txtEmail.getText().toString().toLowerCase();
            registerUserRequest.setUsername(name);
            registerUserRequest.setEmail(email);
            registerUserRequest.setPassword(password);
            presenter.registerUser(registerUserRequest);

            // The registration date is recorded as soon as the request is submitted, not when
            // onRegistered confirms it.
            String registrationDate = DateFormat
                    .getDateTimeInstance()
                    .format(new Date());

            FirebaseAnalyticsService.setRegistrationDate(this, registrationDate,"PrintStudio");
            analyticService.logRegistration(registrationDate,"PrintStudio");

        } else {
            DialogUtils.showOkDialog(this, R.string.dialog_error_title, R.string.message_no_internet, true);
        }
    }

    private void showErrorAlert(String message) {
        showAlert(message, false);
    }

    @Override
    public void onRegistered(RegisterResponse response, String authType) {
        FirebaseAnalyticsService.setUserPropertiesUID(this,Integer.toString(response.getUserid()));
        FirebaseAnalyticsService.setLoggedInSource(this, source, authType);
        analyticService.logUserLoggedIn(response.getUserid(), source, authType, response.getUsername());
        Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();
        // Success routing: the cart flow opens the cart and leaves this screen open. The profile
        // flow, or arrival from the login screen (class names compared case-insensitively),
        // finishes with RESULT_OK. Any other launch opens home with CLEAR_TOP.
        if (fromCart) {
            openShoppingCart();
        } else if (fromProfile) {
            setResult(Activity.RESULT_OK);
            finish();
        } else {
            if (fromClassName != null && fromClassName.equalsIgnoreCase(LoginActivity.class.getName())) {
                setResult(Activity.RESULT_OK);
                finish();
            } else {
                Intent intent = HomeActivity.createIntent(SignUpActivity.this);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        }

    }

    @OnClick(R.id.txt_skip)
    void onSkip() {
        // finish is called before startActivity, so this screen leaves the back stack as home
        // opens.
        finish();
        Intent intent = HomeActivity.createIntent(SignUpActivity.this);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

        // The IME search and done actions, and an Enter key press, all submit the form the same
        // way as the Next button.
        if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                actionId == EditorInfo.IME_ACTION_DONE ||
                event.getAction() == KeyEvent.ACTION_DOWN &&
                        event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            onClick();
            return false;
        }
        return false;
    }

    /**
     * Rejects the whole inserted chunk if any char is a surrogate or OTHER_SYMBOL. For example,
     * pasting "hi" followed by an emoji (stored as a UTF-16 surrogate pair) returns "", so nothing
     * is inserted. A clean chunk returns null and is kept.
     */
    private static CharSequence filterControlChars(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Check for surrogate and symbol characters in the input
        for (int i = start; i < end; i++) {
            int type = Character.getType(source.charAt(i));
            if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                return "";  // Reject the whole input
            }
        }
        return null;  // Keep the original input
    }
}
