/*
 * Screen that shows a CCAvenue result other than success, such as the "Awaited" state
 * WebViewActivity sends. createIntent packs the status and message as extras, onCreate writes them
 * into two text views, and the done button only finishes the activity.
 */
package com.dalvobex.features.payment.ccavenue.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.dalvobex.R;
import com.dalvobex.features.base.BaseActivity;

import javax.inject.Inject;

import ccavenue.CcavenueBasePresenter;

/**
 * Shows the status and message of a CCAvenue transaction that was not paid.
 */
public class CCAvenueStatusActivity extends BaseActivity {
    /**
     * These keys are shared by createIntent and onCreate. If the two sides disagree,
     * getStringExtra returns null and the text view shows no text.
     */
    private static final String EXTRA_STATUS = "status";
    private static final String EXTRA_MESSAGE = "message";

    @Inject
    CcavenueBasePresenter presenter;

    /**
     * Either argument may be null; the matching text view then shows no text.
     */
    public static Intent createIntent(Context context, String status, String message) {
        Intent intent = new Intent(context, CCAvenueStatusActivity.class);
        intent.putExtra(EXTRA_STATUS, status);
        intent.putExtra(EXTRA_MESSAGE, message);
        return intent;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_ccavenue_status;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        setupToolbar((Toolbar) findViewById(R.id.toolbar));
        ((TextView) findViewById(R.id.tv_status)).setText(getIntent().getStringExtra(EXTRA_STATUS));
        ((TextView) findViewById(R.id.tv_message)).setText(getIntent().getStringExtra(EXTRA_MESSAGE));
        // WebViewActivity finishes itself before starting this screen, so done does not lead back
        // to the payment page.
        findViewById(R.id.btn_done).setOnClickListener(v -> finish());
    }
}
