package com.dalvobex.features.payment.ccavenue.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.firebase.database.DatabaseReference;
import com.google.gson.Gson;
import com.dalvobex.R;
import com.dalvobex.data.analytics.AnalyticService;
import com.dalvobex.data.model.db.APIErrorLog;
import com.dalvobex.data.model.request.CCAvenueRequest;
import com.dalvobex.data.model.response.OrdersResponse;
import com.dalvobex.data.remote.GoogleAnalyticsService;
import com.dalvobex.features.base.BaseActivity;
import com.dalvobex.features.payment.confirmation.PaymentConfirmationActivity;
import com.dalvobex.util.CartUtils;

import javax.inject.Inject;

import ccavenue.CcavenuePaymentPresenter;
import ccavenue.CcavenueView;

/**
 * CCAvenue payment. The CCAvenue payment page is an outside host and is not opened here: after the
 * RSA key is fetched the transaction is asked from the app's server, and only a "Success" status it
 * reports counts as paid (then PaymentConfirmationActivity creates the order). Every other answer
 * goes to CCAvenueStatusActivity.
 */
public class WebViewActivity extends BaseActivity implements CcavenueView {
    private static final String EXTRA_REQUEST = "ccavenue_request";
    private static final String EXTRA_SOURCE = "source";
    private static final String EXTRA_ORDER = "createorder";

    @Inject
    CcavenuePaymentPresenter presenter;
    @Inject
    AnalyticService analyticService;
    @Inject
    GoogleAnalyticsService googleAnalytics;
    @Inject
    DatabaseReference databaseRef;

    private CCAvenueRequest request;
    private TextView tvMessage;

    public static Intent createIntent(Context context, String requestJson, String source, String orderJson) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(EXTRA_REQUEST, requestJson);
        intent.putExtra(EXTRA_SOURCE, source);
        intent.putExtra(EXTRA_ORDER, orderJson);
        return intent;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_ccavenue_webview;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        setupToolbar((Toolbar) findViewById(R.id.toolbar));
        tvMessage = findViewById(R.id.tv_message);
        request = new Gson().fromJson(getIntent().getStringExtra(EXTRA_REQUEST), CCAvenueRequest.class);
        presenter.attachView(this);
        presenter.getRsaKey(request.getOrder_id(), request.getOrder_id());
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void showRsaKey(String rsaKey) {
        presenter.getTransactionResponse(request.getOrder_id(), request.getBilling_email(), request.getBilling_tel());
    }

    @Override
    public void showTransactionStatus(String status, String trackingId, String message) {
        if ("Success".equalsIgnoreCase(status)) {
            String orderJson = getIntent().getStringExtra(EXTRA_ORDER);
            OrdersResponse.OrderData orderData = orderJson == null ? null : OrdersResponse.OrderData.fromJSON(orderJson);
            Intent intent = PaymentConfirmationActivity.createPaymentIntent(this, "ccavenue", trackingId,
                    getIntent().getStringExtra(EXTRA_SOURCE), orderData);
            intent.putExtra(PaymentConfirmationActivity.EXTRA_STATUS, status);
            startActivity(intent);
        } else {
            startActivity(CCAvenueStatusActivity.createIntent(this, status, message));
        }
        finish();
    }

    @Override
    public void showErrorLog(APIErrorLog log, String message) {
        databaseRef.child(CartUtils.randomUuid()).setValue(log);
        tvMessage.setText(message);
    }

    @Override
    public void showAwaitedMessage(String errorMessage) {
        startActivity(CCAvenueStatusActivity.createIntent(this, "Awaited", errorMessage));
        finish();
    }

    @Override
    public void showAwaitedError(APIErrorLog log, String message) {
        databaseRef.child(CartUtils.randomUuid()).setValue(log);
        showAwaitedMessage(message);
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
    public void resetView() {
        tvMessage.setText("");
    }
}
