/*
 * The forgot-password screen. onCreate injects the activity, attaches it to its presenter, fills
 * the email field from the "email" extra that createIntent puts in, and wires the done button to
 * onSubmit. onSubmit rejects a blank trimmed address on the spot and otherwise hands it to the
 * presenter. The presenter then calls back showProgress, hideProgress, and either onResetMailSent
 * or showError. The view is detached in onDestroy before the base class tears down.
 */
package com.dalvobex.features.startup.forgot;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvobex.R;
import com.dalvobex.features.base.BaseActivity;
import com.google.firebase.database.DatabaseReference;

import javax.inject.Inject;

/**
 * Takes the email (prefilled by the caller) and asks for reset instructions. Success closes the
 * screen with RESULT_OK; LoginActivity then shows the reset notice.
 */
public class ForgotPasswordActivity extends BaseActivity implements ForgotPasswordView {

    @Inject
    public ForgotPasswordPresenter presenter;
    @Inject
    public DatabaseReference databaseReference;

    EditText txtEmail;
    TextView txtError;

    public static Intent createIntent(Context context, String email) {
        Intent intent = new Intent(context, ForgotPasswordActivity.class);
        intent.putExtra("email", email);
        return intent;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_forgot_password;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before attachView, because presenter stays null until the
        // component sets it.
        getActivityComponent().inject(this);
        presenter.attachView(this);
        setTitle(R.string.forgot_password);
        txtEmail = findViewById(R.id.txt_email);
        txtError = findViewById(R.id.txt_warning);
        // A missing extra gives null, which leaves the field empty.
        txtEmail.setText(getIntent().getStringExtra("email"));
        Button btnSubmit = findViewById(R.id.btn_done);
        btnSubmit.setOnClickListener(v -> onSubmit());
    }

    void onSubmit() {
        // Trimming first means an address made only of spaces counts as empty and never reaches
        // the presenter.
        String email = txtEmail.getText().toString().trim();
        if (TextUtils.isEmpty(email)) {
            txtEmail.setError(getString(R.string.empty_email));
            return;
        }
        presenter.forgotPassword(email);
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void showProgress() {
        showProgress(getString(R.string.loading));
    }

    @Override
    public void hideProgress() {
        dismissProgress();
    }

    @Override
    public void onResetMailSent(String message) {
        // The message argument is not used here; the caller only sees RESULT_OK.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showError(String message) {
        // Request failures go to the warning text under the form, while the field's own error is
        // used only for the empty-address case.
        txtError.setText(message);
    }
}
