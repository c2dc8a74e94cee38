/*
 * Runs one CCAvenue payment as the view side of CcavenuePaymentPresenter. onCreate parses the
 * request JSON, derives the return URLs from the order id, installs a page listener, attaches the
 * presenter and asks for the RSA key. The presenter answers through the CcavenueView callbacks:
 * showRsaKey posts the form into the WebView, a finished return page triggers the transaction
 * query, and showTransactionStatus or showAwaitedMessage start the next screen and finish this
 * one. Error callbacks write an APIErrorLog to Firebase before updating the message view.
 */
package com.dalvobex.features.payment.ccavenue.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.firebase.database.DatabaseReference;
import com.google.gson.Gson;
import com.dalvobex.R;
import com.dalvobex.data.analytics.AnalyticService;
import com.dalvobex.data.model.db.APIErrorLog;
import com.dalvobex.data.model.request.CCAvenueRequest;
import com.dalvobex.data.model.response.OrdersResponse;
import com.dalvobex.data.remote.DalvobexServiceFactory;
import com.dalvobex.data.remote.GoogleAnalyticsService;
import com.dalvobex.features.base.BaseActivity;
import com.dalvobex.features.payment.confirmation.PaymentConfirmationActivity;
import com.dalvobex.util.CartUtils;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import javax.inject.Inject;

import app.security.ParamUtils;
import app.security.RsaEncryptor;
import ccavenue.CcavenuePaymentPresenter;
import ccavenue.CcavenueView;

/**
 * CCAvenue payment. With the RSA key from the app's server the amount is encrypted and the form is
 * posted to CCAvenue's payment page (setting dalvobex.url.ccavenue); when the page sends the browser
 * back to redirect_url or cancel_url, the transaction is asked from the app's server, and only a
 * "Success" status it reports counts as paid (then PaymentConfirmationActivity creates the order).
 * Every other answer goes to CCAvenueStatusActivity.
 */
public class WebViewActivity extends BaseActivity implements CcavenueView {
    /**
     * EXTRA_ORDER holds the same key string as CheckoutActivity.EXTRA_ORDER, and both carry
     * OrderData as JSON.
     */
    private static final String EXTRA_REQUEST = "ccavenue_request";
    private static final String EXTRA_SOURCE = "source";
    private static final String EXTRA_ORDER = "createorder";
    /** The merchant's CCAvenue account (placeholders, like CheckoutPresenter's Paytm merchant id). */
    private static final String MERCHANT_ID = "YOUR_CCAVENUE_MERCHANT_ID";
    private static final String ACCESS_CODE = "YOUR_CCAVENUE_ACCESS_CODE";

    @Inject
    CcavenuePaymentPresenter presenter;
    @Inject
    AnalyticService analyticService;
    @Inject
    GoogleAnalyticsService googleAnalytics;
    @Inject
    DatabaseReference databaseRef;

    /**
     * Parsed once in onCreate and read by every later callback. createIntent's requestJson must be
     * present, because onCreate dereferences the parsed request straight away.
     */
    private CCAvenueRequest request;
    private TextView tvMessage;
    private WebView webView;
    /**
     * Built once per order, and used both as form fields and as prefixes that onPageFinished
     * matches against.
     */
    private String redirectUrl;
    private String cancelUrl;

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
        String api = DalvobexServiceFactory.baseUrl("api", "https://www.api.printstore.example/v3/");
        // The order id is appended to the API base. For example, order id A7 gives the API base
        // followed by "ccavenue_response/A7" here and by "ccavenue_cancel/A7" below.
        redirectUrl = api + "ccavenue_response/" + request.getOrder_id();
        cancelUrl = api + "ccavenue_cancel/" + request.getOrder_id();
        webView = findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        // startsWith is used rather than equals, so a return URL that carries a query string after
        // the order id still matches.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Back from the payment page: the app's server tells what the transaction came to.
                if (url.startsWith(redirectUrl) || url.startsWith(cancelUrl)) {
                    presenter.getTransactionResponse(request.getOrder_id(), request.getBilling_email(), request.getBilling_tel());
                }
            }
        });
        // The presenter is attached before getRsaKey, so its answer has a view to reach.
        presenter.attachView(this);
        presenter.getRsaKey(request.getOrder_id(), request.getOrder_id());
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached before the activity is torn down, so late answers do not touch
        // destroyed views.
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void showRsaKey(String rsaKey) {
        // Only amount and currency go through RSA, and a null value is turned into an empty string
        // before it is trimmed.
        String amount = ParamUtils.appendParam("amount", ParamUtils.nullToEmpty(request.getAmount()).toString().trim())
                + ParamUtils.appendParam("currency", ParamUtils.nullToEmpty(request.getCurrency()).toString().trim());
        // The string handed to RSA has its last character cut off.
        String encVal = RsaEncryptor.encryptRsa(amount.substring(0, amount.length() - 1), rsaKey);
        // If encryption yields nothing, no form is posted and the page stays blank with a
        // not-completed message.
        if (encVal == null) {
            tvMessage.setText(R.string.payment_not_completed);
            return;
        }
        // Access code, merchant id, order id and both return URLs are sent as plain form fields
        // next to enc_val. enc_val is URL-encoded because the encrypted value can contain
        // characters that are not allowed in a form body.
        String params = ParamUtils.appendParam("access_code", ACCESS_CODE)
                + ParamUtils.appendParam("merchant_id", MERCHANT_ID)
                + ParamUtils.appendParam("order_id", request.getOrder_id())
                + ParamUtils.appendParam("redirect_url", redirectUrl)
                + ParamUtils.appendParam("cancel_url", cancelUrl)
                + ParamUtils.appendParam("enc_val", URLEncoder.encode(encVal));
        // postUrl sends the parameter string as a POST body of UTF-8 bytes to the gateway's
        // initTrans address, with its last character cut off as before.
        webView.postUrl(DalvobexServiceFactory.baseUrl("ccavenue", "https://secure.ccavenue.com/transaction/") + "initTrans",
                params.substring(0, params.length() - 1).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public void showTransactionStatus(String status, String trackingId, String message) {
        // The comparison ignores case, so "SUCCESS" also counts as paid. Any other status,
        // including null, goes to the status screen.
        if ("Success".equalsIgnoreCase(status)) {
            String orderJson = getIntent().getStringExtra(EXTRA_ORDER);
            // With no order extra, orderData is null and the confirmation screen receives null.
            OrdersResponse.OrderData orderData = orderJson == null ? null : OrdersResponse.OrderData.fromJSON(orderJson);
            Intent intent = PaymentConfirmationActivity.createPaymentIntent(this, "ccavenue", trackingId,
                    getIntent().getStringExtra(EXTRA_SOURCE), orderData);
            // The status is added as a separate extra, on top of what createPaymentIntent packs.
            intent.putExtra(PaymentConfirmationActivity.EXTRA_STATUS, status);
            startActivity(intent);
        } else {
            startActivity(CCAvenueStatusActivity.createIntent(this, status, message));
        }
        // Both branches finish this activity, so back from the next screen skips the payment page.
        finish();
    }

    @Override
    public void showErrorLog(APIErrorLog log, String message) {
        // Each log is written under a new child key from CartUtils.randomUuid, so earlier logs are
        // not overwritten.
        databaseRef.child(CartUtils.randomUuid()).setValue(log);
        tvMessage.setText(message);
    }

    @Override
    public void showAwaitedMessage(String errorMessage) {
        // A pending result is shown with the fixed status "Awaited" and the error message as its
        // text.
        startActivity(CCAvenueStatusActivity.createIntent(this, "Awaited", errorMessage));
        finish();
    }

    @Override
    public void showAwaitedError(APIErrorLog log, String message) {
        databaseRef.child(CartUtils.randomUuid()).setValue(log);
        // Logs first, then shows the same screen as showAwaitedMessage.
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
        // Clears any error or not-completed message left from an earlier step.
        tvMessage.setText("");
    }
}
