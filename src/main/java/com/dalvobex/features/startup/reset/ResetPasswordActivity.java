/*
 * Screen where a signed-in user changes their password by entering the current and new ones plus a
 * confirmation. A tap on done, or the IME done or search action or Enter on the confirm field,
 * runs quick emptiness checks and then the Saripaar validator, which reports back through
 * onValidationFailed or onValidationSucceeded. On success, and only when a network is available,
 * the current and new passwords go to the injected presenter. The presenter reports back through
 * the ResetPasswordView methods here (progress, error toasts, success, API error logging).
 * Injection, view binding and presenter attachment happen in onCreate; onDestroy detaches the
 * presenter.
 */
package com.dalvobex.features.startup.reset;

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
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.DatabaseReference;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.ConfirmPassword;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Password;
import com.dalvobex.R;
import com.dalvobex.data.model.db.APIErrorLog;
import com.dalvobex.features.base.BaseActivity;
import com.dalvobex.util.CartUtils;
import com.dalvobex.util.DialogUtils;
import com.dalvobex.util.KeyboardUtils;
import com.dalvobex.util.NetworkUtils;

import java.util.List;
import java.util.regex.Pattern;

import javax.inject.Inject;

import nb.ResetPasswordPresenter;
import nb.ResetPasswordView;

public class ResetPasswordActivity extends BaseActivity implements ResetPasswordView, Validator.ValidationListener, TextView.OnEditorActionListener {

    @Inject
    public ResetPasswordPresenter presenter;
    @Inject
    public DatabaseReference databaseReference;
    @BindView(R.id.txt_confirm_password)
    @ConfirmPassword
    AppCompatEditText txtConfirmPassword;
    @BindView(R.id.txt_current_password)
    @NotEmpty
    AppCompatEditText txtCurrentPassword;
    /**
     * min = 1 lets any non-empty new password pass the length rule.
     */
    @BindView(R.id.txt_new_password)
    @Password(min = 1)
    AppCompatEditText txtNewPassword;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.btn_done)
    AppCompatButton btnDone;

    /**
     * Built in setupValidator, and onClickDone calls validate on it, so setupValidator must run
     * before the first submit.
     */
    private Validator validator;

    private FirebaseAnalytics mFirebaseAnalytics;

    public static Intent createIntent(Context context) {
        return new Intent(context, ResetPasswordActivity.class);
    }

    /**
     * Returning null accepts the insertion unchanged; a single OTHER_SYMBOL or SURROGATE char
     * rejects it all. Example: pasting "ab" plus an emoji scans a, b, then the emoji's first
     * surrogate unit, and returns "", so nothing is inserted.
     */
    private static CharSequence filterInvalidChars(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // If any source char is invalid, will return "" -- deleting the attempted
        // insertion.  Alternatively, could return substring of only valid chars.
        boolean valid = true;
        for (int i = start; i < end; i++) {
            if (Character.getType(source.charAt(i)) == Character.OTHER_SYMBOL
                    || Character.getType(source.charAt(i)) == Character.SURROGATE) {
                valid = false;
                break;
            }
        }
        return valid ? null : "";
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_reset_password;
    }

    @Override
    public void hideProgress() {
        dismissProgress();
    }

    @Override
    public void showProgress() {
        showProgress(getString(R.string.logging_in));
        showProgress(getString(R.string.ressetting_passsword));
    }

    @Override
    public void setupValidator() {
        validator = new Validator(this);
        validator.setValidationListener(this);
    }

    @Override
    public void onPasswordResetSuccess() {
        Toast.makeText(this, "Password reset successful", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void showError(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Checks stop at the first empty field, so at most one inline error is shown per tap, and the
     * validator runs only when both the current and new fields have text.
     */
    @OnClick(R.id.btn_done)
    public void onClickDone() {
        if (TextUtils.isEmpty(txtCurrentPassword.getText())) {
            txtCurrentPassword.setError(getString(R.string.current_password));
            return;
        }
        if (TextUtils.isEmpty(txtNewPassword.getText())) {
            txtNewPassword.setError(getString(R.string.empty_password));
            return;
        }
        if (TextUtils.isEmpty(txtNewPassword.getText())) {
            txtNewPassword.setError(getString(R.string.empty_new_password));
            return;
        }
        // The keyboard is hidden before validation so that any error or dialog that follows is not
        // covered by it.
        KeyboardUtils.hideKeyboard(ResetPasswordActivity.this);
        // Results arrive through the listener set in setupValidator, in onValidationFailed or
        // onValidationSucceeded.
        validator.validate();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is injected before attachView below, and views are bound before the
        // toolbar and confirm field are used; reordering these steps would touch null fields.
        getActivityComponent().inject(this);
        ButterKnife.bind(this);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        presenter.attachView(this);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            setTitle(R.string.edit_password);
        }
        // Neither of these filters is attached to any field.
        InputFilter filter = (source, start, end, dest, dstart, dend) -> filterInvalidChars(source, start, end, dest, dstart, dend);
        // Keeps only chars that match the pattern, returns null when nothing was removed (accept
        // as typed), and otherwise returns the filtered text. Example: "ab!c" becomes "abc".
        new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start,
                                       int end, Spanned dest, int dstart, int dend) {
                StringBuilder filtered = new StringBuilder(end - start);
                boolean changes = false;
                for (int i = start; i < end; i++) {
                    char c = source.charAt(i);
                    if (isAlphanumeric(c)) {
                        filtered.append(c);
                    } else {
                        changes = true;
                    }
                }
                if (changes) {
                    // For styled input, the spans are copied onto the filtered text so that its
                    // styling is kept.
                    if (source instanceof Spanned) {
                        SpannableString sp = new SpannableString(filtered);
                        TextUtils.copySpansFrom((Spanned) source, start,
                                filtered.length(), null, sp, 0);
                        return sp;
                    } else {
                        return filtered;
                    }
                } else {
                    return null;
                }
            }

            private boolean isAlphanumeric(char a) {
                // Each char is tested on its own, so a space counts as valid while punctuation
                // does not.
                Pattern p = Pattern.compile("^[a-zA-Z0-9 ]+$");
                return p.matcher(String.valueOf(a)).matches();
            }
        };
        // Lets the keyboard's action key on the last field submit the form the same way the done
        // button does.
        txtConfirmPassword.setOnEditorActionListener(this);
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached before the activity is torn down, so that it stops calling
        // back into this view.
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean isHandled = false;
        // && binds tighter than ||, so a key event only counts when it is an Enter key-down, while
        // the search and done actions count with or without an event.
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE || event != null && event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            onClickDone();
        }
        // isHandled is never changed, so the event is always left unconsumed and the default IME
        // handling still runs.
        return isHandled;
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Each error carries all failed rules for one view, collated into one message; edit texts
        // show it inline and any other view falls back to a toast.
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(this);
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
        // Network is checked only here, after validation has passed; without a network a dialog is
        // shown and the presenter is never called.
        if (NetworkUtils.isNetworkAvailable(ResetPasswordActivity.this)) {
            String currentPassword = txtCurrentPassword.getText().toString();
            String newPassword = txtNewPassword.getText().toString();
            presenter.resetPassword(currentPassword, newPassword);
        } else {
            DialogUtils.showOkDialog(ResetPasswordActivity.this,
                    R.string.dialog_error_title, R.string.message_no_internet, true);
        }

    }

    @OnClick(R.id.rl_root)
    void rootClick() {
        KeyboardUtils.hideKeyboard(ResetPasswordActivity.this);
    }

    @Override
    public void logApiError(APIErrorLog log) {
        // Each log is written under a new child key from CartUtils.randomUuid, so entries with
        // distinct keys do not overwrite each other.
        databaseReference.child(CartUtils.randomUuid()).setValue(log);
    }

    @Override
    public void showMessage(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
