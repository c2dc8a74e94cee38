/*
 * Runs a sign-in screen that accepts email and password or a Google sign-in, then routes the user
 * onward once login succeeds. Saripaar validates the annotated email and password fields when the
 * next button or the keyboard action fires. On success, and only with a network, the entered
 * values go to the presenter, and the LoginView methods here react to loading, unauthorized, error
 * and completion results. Intent extras read in onCreate (cart, profile, source class and source)
 * decide where sign-up and a completed login lead. Forgot-password and sign-up are started for a
 * result, and every message appears in the single warning text view.
 */
package com.dalvobex.features.startup.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.DatabaseReference;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Email;
import com.mobsandgeeks.saripaar.annotation.Password;
import com.dalvobex.GooglePhotosAuthManager;
import com.dalvobex.R;
import com.dalvobex.data.analytics.AnalyticService;
import com.dalvobex.data.model.db.APIErrorLog;
import com.dalvobex.data.model.response.RegisterResponse;
import com.dalvobex.data.remote.FirebaseAnalyticsService;
import com.dalvobex.data.remote.GoogleAnalyticsService;
import com.dalvobex.features.base.BaseActivity;
import com.dalvobex.features.payment.cart.ShoppingCartActivity;
import com.dalvobex.features.startup.forgot.ForgotPasswordActivity;
import com.dalvobex.features.startup.signup.SignUpActivity;
import com.dalvobex.util.DialogUtils;
import com.dalvobex.util.KeyboardUtils;
import com.dalvobex.util.NetworkUtils;
import com.dalvobex.util.StringUtils;

import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import logging.Logger;
import login.LoginPresenter;
import login.LoginView;

import textlink.TextButtonBuilder;
import textlink.ViewButtonHelper;

public class LoginActivity extends BaseActivity implements LoginView, Validator.ValidationListener, TextView.OnEditorActionListener {


    @BindView(R.id.txt_email)
    @Email(messageResId = R.string.empty_email)
    AppCompatEditText txtEmail;
    @BindView(R.id.til_password)
    TextInputLayout txtInputLayout;
    /**
     * min = 1 rejects an empty password. The field error itself is set in onValidationFailed.
     */
    @BindView(R.id.txt_password)
    @Password(min = 1, messageResId = R.string.empty_password)
    AppCompatEditText txtPassword;
    @BindView(R.id.tv_forget_password)
    AppCompatTextView txtForgotPassword;
    @BindView(R.id.txt_warning)
    TextView txtWarning;
    @BindView(R.id.tv_fb)
    TextView txtFb;
    @Inject
    public LoginPresenter presenter;
    @Inject
    public DatabaseReference databaseReference;
    @Inject
    GooglePhotosAuthManager loginRepository;

    /**
     * Created in onViewReady. onClick and the editor action both call validate on it, so they rely
     * on onViewReady having already run.
     */
    private Validator validator;

    private boolean fromCart;
    private boolean fromProfile;
    /**
     * The class named by the key_from_class extra. It is null when the extra is absent or names no
     * loadable class.
     */
    private Class<?> sourceClass;
    private String fromSource;
    /**
     * Set by onActivityResult after a password reset so that the next onResume leaves the reset
     * notice visible. onResume then clears the flag again.
     */
    private boolean keepWarningOnResume;

    @BindView(R.id.txt_footer_message)
    AppCompatTextView txtFooterMessage;
    @BindView(R.id.container)
    ScrollView container;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private FirebaseAnalytics firebaseAnalytics;

    @Inject
    AnalyticService analyticService;
    @Inject
    public GoogleAnalyticsService googleAnalytics;

    public static Intent createSourceIntent(Context context, String from_source) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("key_from_source", from_source);
        return intent;
    }

    public static Intent createClassSourceIntent(Context context, String from_class, String from_source) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("key_from_class", from_class);
        intent.putExtra("key_from_source", from_source);
        return intent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void hideLoading() {
        hideProgressDialog();
    }

    @Override
    public void showLoading() {
        showProgressDialog(getString(R.string.logging_in));
    }

    @Override
    public void onViewReady() {
        validator = new Validator(this);
        validator.setValidationListener(this);
        // Tapping the scroll container's background closes the soft keyboard.
        container.setOnClickListener(this::hideKeyboard);
        TextButtonBuilder signUpButtonBuilder = new TextButtonBuilder(getString(R.string.sign_up_now))
                .setUnderlined(true)
                .setOnClickListener(this::onSignUpClick);

        TextButtonBuilder forgetPasswordButtonBuilder = new TextButtonBuilder(getString(R.string.forgot_password))
                .setUnderlined(true)
                .setOnClickListener(this::onForgotPasswordClick);

        ViewButtonHelper.forView(txtFooterMessage)
                .addButton(signUpButtonBuilder)
                .apply();
        ViewButtonHelper.forView(txtForgotPassword)
                .addButton(forgetPasswordButtonBuilder)
                .apply();
    }

    private void hideKeyboard(View view) {
        KeyboardUtils.hideKeyboard(this);
    }

    private void onForgotPasswordClick(String s) {
        openForgotPassword();
    }

    private void onSignUpClick(String s) {
        // Clears the password before leaving this screen, as openForgotPassword also does.
        txtPassword.setText("");
        // When this screen was opened from the sign-up screen, going back returns there instead of
        // stacking a second sign-up screen.
        if (sourceClass != null && sourceClass.getName().equals(SignUpActivity.class.getName())) {
            onBackPressed();
        } else if (fromProfile)
        {
            Intent intent = SignUpActivity.createProfileIntent(this, fromProfile, fromSource);
            intent.putExtra("key_from_class", LoginActivity.class.getName());
            // Request code 2130 is matched in onActivityResult: a RESULT_OK from sign-up also
            // closes this screen with RESULT_OK.
            startActivityForResult(intent, 2130);
        } else {
            Intent intent = SignUpActivity.createCartIntent(this, fromCart, fromSource);
            intent.putExtra("key_from_class", LoginActivity.class.getName());
            startActivityForResult(intent, 2130);
        }
    }

    private void openForgotPassword() {
        txtPassword.setText("");
        // The typed email is handed to the forgot-password screen. Request code 100 with RESULT_OK
        // brings back the reset notice.
        startActivityForResult(ForgotPasswordActivity.createIntent(this, txtEmail.getText().toString()), 100);
    }

    public void onLoginError(String message) {
        txtPassword.setText("");
        showWarning(getString(R.string.error_something_went_wrong));
    }

    @Override
    public void showInfo(String fromSource) {
        googleAnalytics.logEvent("Login Screen", "Login", fromSource);

    }

    /**
     * Unlike the other factories, this one sets key_from_Profile. onCreate reads it into
     * fromProfile, which makes a completed login return RESULT_OK.
     */
    public static Intent createProfileIntent(Context context, String from_source, boolean fromProfile) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("key_from_source", from_source);
        intent.putExtra("key_from_Profile", fromProfile);
        return intent;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs before onResume on return, which is why the flag set here survives the clearing in
        // onResume.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            showWarning(getString(R.string.message_reset_instruction));
            keepWarningOnResume = true;
        }
        if (requestCode == 2130 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            onBackPressed();
        }
    }

    @OnClick(R.id.iv_next)
    public void onClick() {
        // Validation reports back through onValidationSucceeded or onValidationFailed.
        validator.validate();
        KeyboardUtils.hideKeyboard(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // Injection must come before presenter.onViewAttached below and before any use of the
        // analytics fields.
        getActivityComponent().inject(this);

        // ButterKnife.bind fills the @BindView fields, so the toolbar and text views used next are
        // set only after it runs.
        ButterKnife.bind(this);

        setupToolbar(toolbar);
        setTitle(getString(R.string.signin));

        txtFb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // Each flag defaults to false, and fromSource to null, when the starting intent lacks that
        // extra.
        fromCart = getIntent().getBooleanExtra("key_from_Cart", false);

        fromProfile = getIntent().getBooleanExtra("key_from_Profile", false);
        String from_class = getIntent().getStringExtra("key_from_class");
        fromSource = getIntent().getStringExtra("key_from_source");

        if (from_class != null)
            try {
                // On failure the stack trace is printed and sourceClass stays null, so a completed
                // login falls back to returning RESULT_OK.
                sourceClass = Class.forName(from_class);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }

        presenter.onViewAttached(this);

        // Rejects surrogate and symbol characters such as emoji
        InputFilter filter = (source, start, end, dest, dstart, dend) -> {
            // Returning "" discards the whole inserted range: pasting "ab" followed by an emoji
            // inserts nothing, not "ab". Returning null keeps the input unchanged.
            int i = start;
            while (i < end) {
                int type = Character.getType(source.charAt(i));
                if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                    return "";
                }
                i++;
            }
            return null;
        };

        // Keeps letters, digits and spaces and drops every other character. For inserted "ab-1" it
        // returns "ab1", and it returns null, meaning keep as typed, when nothing was dropped.
        InputFilter textFilters = new InputFilter() {

            // The pattern is compiled again for each character checked.
            private boolean isAlphanumeric(char chr) {
                Pattern p = Pattern
                        .compile("^[a-zA-Z0-9 ]+$");

                Matcher m = p.matcher(String.valueOf(chr));

                return m.matches();
            }

            @Override
            public CharSequence filter(CharSequence source, int start, int end,
                                       Spanned dest, int dstart, int dend) {
                StringBuilder builder = new StringBuilder(end - start);
                boolean keepOriginal = true;
                for (int i = start; i < end; i++) {
                    char c = source.charAt(i);
                    if (isAlphanumeric(c)) {
                        builder.append(c);
                    } else {
                        keepOriginal = false;
                    }
                }
                if (keepOriginal) {
                    return null;
                } else {
                    // For styled input, spans from the source are copied onto the filtered text so
                    // its formatting carries over.
                    if (source instanceof Spanned) {
                        SpannableString sp = new SpannableString(builder);
                        TextUtils.copySpansFrom((Spanned) source, start,
                                builder.length(), null, sp, 0);
                        return sp;
                    } else {
                        return builder;
                    }
                }

            }
        };


        // Routes the keyboard action on the password field to onEditorAction, which submits the
        // form.
        txtPassword.setOnEditorActionListener(this);
    }

    @Override
    protected void onDestroy() {

        // The presenter lets go of the view before the activity is torn down.
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Identifier of the action. This will be either the identifier you supplied,
        // or {@link EditorInfo#IME_NULL} if being called due to the enter key being pressed.
        if (i == EditorInfo.IME_ACTION_SEARCH || i == EditorInfo.IME_ACTION_DONE || (keyEvent.getAction() == KeyEvent.ACTION_DOWN && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER))
            onClick();
        // Returning false leaves the action unconsumed, so the system still applies its default
        // handling after the form is submitted.
        return false;
    }

    @OnClick(R.id.btn_login_google)
    public void onGoogleLoginClick() {
        // The subscription goes to the presenter so it can be disposed with the view; a failed
        // Google sign-in is logged and shown as a login error.
        presenter.addDisposable(loginRepository.signIn().subscribe(this::onGoogleLoginSuccess, error -> {
            Logger.e(error);
            onLoginError(error.getMessage());
        }));
    }

    /**
     * The Boolean from signIn is not examined. Any emitted value moves on to the presenter's
     * Google login.
     */
    private void onGoogleLoginSuccess(Boolean aBoolean) throws Exception {
        presenter.googleLogin();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Errors and warnings left from before are cleared on each return to this screen, except
        // the reset notice just shown by onActivityResult.
        txtEmail.setError(null);
        txtPassword.setError(null);
        // Passing an empty message makes showWarning hide the warning view.
        if (!keepWarningOnResume)
            showWarning("");
        keepWarningOnResume = false;
    }

    @OnTextChanged(R.id.txt_password)
    void onTextChanged() {
        // Turns the visibility toggle back on as soon as the field is edited, undoing
        // onValidationFailed's change for a password error.
        txtInputLayout.setPasswordVisibilityToggleEnabled(true);
    }

    @OnClick(R.id.tv_fb)
    public void onFacebookLoginClick() {
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // The list is reversed so that the field reported first is the last to request focus and
        // keeps it.
        Collections.reverse(errors);
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(this);
            // A password error turns the visibility toggle off. onTextChanged restores the toggle
            // once the user types.
            if (view.getId() == R.id.txt_password)
                txtInputLayout.setPasswordVisibilityToggleEnabled(false);
            if (view instanceof EditText) {
                ((EditText) view).setError(message);
                view.requestFocus();
            } else {
                showWarning(message);
            }
        }
    }

    @Override
    public void onValidationSucceeded() {
        // Without a network the credentials are not sent, and an OK dialog reports the missing
        // connection instead.
        if (NetworkUtils.isNetworkAvailable(this)) {
            String email = txtEmail.getText().toString();
            String password = txtPassword.getText().toString();
            presenter.login(email, password);
        } else {
            DialogUtils.showOkDialog(this, R.string.dialog_error_title, R.string.message_no_internet, true);

        }
    }

    @Override
    public void onUnauthorized() {
        // Wrong credentials clear only the password, so the email stays for another try.
        txtPassword.setText("");
        showWarning(getString(R.string.error_invalid_login_details));
    }

    @Override
    public void logApiError(APIErrorLog errorLog) {

    }

    @Override
    public void showError(String error) {
        txtPassword.setText("");
        showWarning(error);
    }

    @Override
    public void onLoginComplete(RegisterResponse response, String signUpMethod) {
        // The server message is shown first, whichever way the user is then routed.
        showWarning(response.getMessage());

        // The user id is stored as a string user property before the login event is logged with
        // the source and sign-up method.
        FirebaseAnalyticsService.setUserPropertiesUID(this, Integer.toString(response.getUserid()));

        FirebaseAnalyticsService.setLoggedInSource(this, fromSource, signUpMethod);
        analyticService.logUserLoggedIn(response.getUserid(), fromSource,
                signUpMethod, response.getUsername());
        // Routing order: cart first, then profile, then the source-class check below, with
        // RESULT_OK and finish as the fallback.
        if (fromCart) {
            // The cart path starts the cart screen without finishing this one.
            openShoppingCart();
        }
        else if(fromProfile)
        {
            setResult(RESULT_OK);
            finish();
        }
        else
        {
            if (sourceClass != null && sourceClass.getName() != SignUpActivity.class.getName())
                startActivity(new Intent(this, sourceClass));
            else {
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    private void openShoppingCart() {
        Intent intent = new Intent(this, ShoppingCartActivity.class);
        String couponCode = getIntent().getStringExtra("coupon");
        // The coupon extra from the starting intent is forwarded only when it is present and
        // non-empty.
        if (couponCode != null && !couponCode.isEmpty())
            intent.putExtra("coupon_entered", couponCode);
        startActivity(intent);
    }

    @Override
    public void showWarning(String message) {
        // Both fields lose focus whenever a message is set. A null or empty message hides the
        // warning view rather than showing blank text.
        txtEmail.clearFocus();
        txtPassword.clearFocus();
        if (StringUtils.isNullOrEmpty(message)) {
            txtWarning.setVisibility(View.GONE);
        } else {
            txtWarning.setVisibility(View.VISIBLE);
            txtWarning.setText(message);
        }
    }

}
