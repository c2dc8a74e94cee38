/*
 * Shows the end of two flows: the cart's upload stage, and a payment gateway's result. onCreate
 * reads the intent and either starts uploading an order's photos or hands the gateway's
 * transaction id to the presenter method for that gateway. The presenter answers through the
 * PaymentConfirmationView callbacks below, and the payment callbacks funnel into
 * processPaymentResult, which fills the order texts and passes everything back to the presenter's
 * onPaymentResult. onOrderCreated then shows the thank-you view and starts the pending uploads,
 * whose progress arrives in showPaymentDialog. The presenter is attached in onCreate before any
 * call to it, and its disposables are cleared before it is detached in onDestroy.
 */
package com.dalvobex.features.payment.confirmation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DatabaseReference;
import com.dalvobex.GooglePhotosAuthManager;
import com.dalvobex.R;
import com.dalvobex.data.analytics.AnalyticService;
import com.dalvobex.data.model.db.APIErrorLog;
import com.dalvobex.data.model.db.ShoppingCart;
import com.dalvobex.data.model.request.CreateOrderRequest;
import com.dalvobex.data.model.response.EbsPaymentResponse;
import com.dalvobex.data.model.response.OrderCreationResponse;
import com.dalvobex.data.model.response.OrdersResponse;
import com.dalvobex.data.remote.GoogleAnalyticsService;
import com.dalvobex.features.base.BaseActivity;
import com.dalvobex.features.home.HomeActivity;
import com.dalvobex.features.payment.shipping.ShippingActivity;
import com.dalvobex.util.CartUtils;

import javax.inject.Inject;

import payment.confirmation.PaymentConfirmationView;

/**
 * "Thank you" / "sorry" screen. Opened by the cart (action "upload": finish the image uploads of an
 * order, then on to shipping) and by checkout with a gateway's result: a transaction id means the
 * gateway reported the payment as paid, and the presenter then records it and creates the order; no
 * transaction id means not paid, and the screen says so. Fields and clicks are bound by
 * PaymentConfirmationActivity_ViewBinding.
 */
public class PaymentConfirmationActivity extends BaseActivity implements PaymentConfirmationView {

    /**
     * Only the value "upload" is checked; it selects the upload stage, which is also the only path
     * that reads EXTRA_ORDER_ID.
     */
    public static final String EXTRA_ACTION = "action";
    public static final String EXTRA_ORDER_ID = "orderID";
    public static final String EXTRA_PAYMENT_METHOD = "payment_method";
    public static final String EXTRA_TRANSACTION_ID = "transaction_id";
    public static final String EXTRA_SOURCE = "source";
    /**
     * Holds the order data as JSON, written by createPaymentIntent and turned back into an object
     * in onCreate.
     */
    public static final String EXTRA_ORDER = "createorder";
    /**
     * Read only on the ccavenue path, where it is passed on to createCcavenueOrder.
     */
    public static final String EXTRA_STATUS = "status";

    @Inject
    PaymentConfirmationPresenter paymentPresenter;
    @Inject
    GooglePhotosAuthManager googlePhotosAuth;
    @Inject
    AnalyticService analyticService;
    @Inject
    GoogleAnalyticsService analyticsService;
    @Inject
    DatabaseReference databaseReference;

    Toolbar toolbar;
    TextView tvGreetingTitle;
    TextView tvOrderMessage;
    TextView tvOrderDetails;
    TextView tvDeliveryDetails;
    NestedScrollView scrollview_thanku;
    LinearLayout ll_sorry_view;
    LinearLayout ll_payment_view;
    RecyclerView rvRelatedProducts;
    Button btnTryAgain;
    ImageButton btnTryUploadingAgain;
    RelativeLayout relativeLayout;
    TextView tv_counter;
    ProgressBar progressbar;
    LinearLayout ll_upload;
    TextView tv_payment5;
    TextView tv_payment6;
    TextView tv_payment7;
    TextView tv_payment8;
    ImageView warning;
    TextView tv_sorry3;
    RatingBar ratingBar;
    Button b_feedback;
    TextView tv_rating_title;

    /**
     * Only "retrypay" is kept; any other source value is stored as null before it reaches
     * onPaymentResult.
     */
    private String source;
    private OrdersResponse.OrderData orderData;
    /**
     * Set from the intent in the upload stage and from the created order in onOrderCreated;
     * showPaymentDialog compares reported uploads against it.
     */
    private String orderId;

    public static Intent createPaymentIntent(Context context, String paymentMethod, String transactionId,
                                             String source, OrdersResponse.OrderData orderData) {
        Intent intent = new Intent(context, PaymentConfirmationActivity.class);
        intent.putExtra(EXTRA_PAYMENT_METHOD, paymentMethod);
        intent.putExtra(EXTRA_TRANSACTION_ID, transactionId);
        intent.putExtra(EXTRA_SOURCE, source);
        // Order data is optional; when it is null the extra is left out and onCreate leaves
        // orderData null.
        if (orderData != null) {
            intent.putExtra(EXTRA_ORDER, OrdersResponse.OrderData.toJSON(orderData));
        }
        return intent;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_payment_confirmation;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        setupToolbar(toolbar);
        // Attached before the events subscription and before any payment call, since each
        // presenter call can report back to this view.
        paymentPresenter.attach(this);
        paymentPresenter.subscribeToEvents();

        Intent intent = getIntent();
        // For example, a source of "cart" is stored as null here.
        source = "retrypay".equals(intent.getStringExtra(EXTRA_SOURCE)) ? "retrypay" : null;
        if (intent.getStringExtra(EXTRA_ORDER) != null) {
            orderData = OrdersResponse.OrderData.fromJSON(intent.getStringExtra(EXTRA_ORDER));
        }
        // In the upload stage no payment is made, so the method returns before the gateway
        // dispatch below.
        if ("upload".equals(intent.getStringExtra(EXTRA_ACTION))) {
            orderId = intent.getStringExtra(EXTRA_ORDER_ID);
            showThankYou();
            tvGreetingTitle.setText(R.string.uploading_photos);
            showProgress();
            paymentPresenter.updateProjectsForOrder(orderId);
            return;
        }

        String method = intent.getStringExtra(EXTRA_PAYMENT_METHOD);
        String transactionId = intent.getStringExtra(EXTRA_TRANSACTION_ID);
        // Cash on delivery is tested before the null-transaction check, so it goes ahead without
        // an id; every other method needs a transaction id to be treated as paid.
        if ("cod".equalsIgnoreCase(method)) {
            paymentPresenter.payWithDefaultGateway("cod");
        } else if (transactionId == null) {
            // The gateway reported nothing paid.
            onPaymentFailed();
        } else if ("paytm".equalsIgnoreCase(method)) {
            paymentPresenter.payWithPaytm(transactionId);
        } else if ("gpay".equalsIgnoreCase(method)) {
            paymentPresenter.payWithGooglePay(transactionId);
        } else if ("amazonpay".equalsIgnoreCase(method)) {
            paymentPresenter.payWithAmazonPay(transactionId);
        } else if ("braintree".equalsIgnoreCase(method)) {
            paymentPresenter.payWithPaypal(transactionId);
        } else if ("ccavenue".equalsIgnoreCase(method)) {
            // Without order data, an empty order number is passed.
            String orderNo = orderData != null ? orderData.orderno : "";
            paymentPresenter.createCcavenueOrder(transactionId, orderNo, intent.getStringExtra(EXTRA_STATUS),
                    "", intent.getStringExtra(EXTRA_SOURCE), orderData);
        } else {
            onPaymentFailed();
        }
    }

    @Override
    protected void onDestroy() {
        // The presenter's subscriptions are disposed before the view is detached.
        paymentPresenter.clearDisposables();
        paymentPresenter.detachView();
        super.onDestroy();
    }

    private void showThankYou() {
        ll_sorry_view.setVisibility(View.GONE);
        scrollview_thanku.setVisibility(View.VISIBLE);
    }

    @Override
    public void processPaymentResult(boolean status, String message, double amount, ShoppingCart shoppingCart,
                                     CreateOrderRequest orderRequest, String paymentId) {
        // The amount is formatted through the order_total string resource.
        tvOrderMessage.setText(getString(R.string.order_total, amount));
        tvDeliveryDetails.setText(getString(R.string.order_delivery, shoppingCart.getCartDetails().realmGet$shippingDescription()));
        // The presenter gets the result whatever the status; a false status also switches the
        // screen to the sorry view.
        paymentPresenter.onPaymentResult(shoppingCart, status, message, orderRequest, paymentId, source, orderData);
        if (!status) {
            onPaymentFailed();
        }
    }

    @Override
    public void proceedToPayment(boolean showDialog, String paymentId, double amount, ShoppingCart shoppingCart,
                                 CreateOrderRequest orderRequest) {
        // Reported as a successful result, with the gateway id in the message position and
        // "paypal" as the last argument.
        processPaymentResult(true, paymentId, amount, shoppingCart, orderRequest, "paypal");
    }

    @Override
    public void startOnlinePayment(String mrc_id, String accessNo, String totalOrderAmount, String customerName,
                                   ShoppingCart shoppingCart, CreateOrderRequest createOrderRequest) {
        // The amount comes from the cart details' total, the access number goes in the message
        // position, and "ccavenue" is the last argument.
        processPaymentResult(true, accessNo, shoppingCart.getCartDetails().getTotalAmount(), shoppingCart,
                createOrderRequest, "ccavenue");
    }

    @Override
    public void placeOrder(ShoppingCart shoppingCart, CreateOrderRequest orderRequest, String paymentId) {
        // Cash on delivery: the order is placed through the payment result (transaction id "0"), which
        // also clears the ordered items from the cart.
        showProgress();
        // The intent's transaction id goes in the message position, and the amount is the cart
        // total.
        processPaymentResult(true, getIntent().getStringExtra(EXTRA_TRANSACTION_ID), shoppingCart.getCartDetails().getTotalAmount(),
                shoppingCart, orderRequest, paymentId);
    }

    @Override
    public void openEbsPayment(EbsPaymentResponse paymentRequest, ShoppingCart shoppingCart, CreateOrderRequest requestBody) {
        // No EBS payment page is available; nothing is paid.
        onPaymentFailed();
    }

    @Override
    public void onOrderCreated(OrderCreationResponse response) {
        // The thank-you view replaces any sorry view before the order number is filled in.
        showThankYou();
        // Replaces the stored id, so later showPaymentDialog reports are matched against the
        // created order.
        orderId = response.getOrderid();
        tvOrderDetails.setText(getString(R.string.order_number, response.getOrderno()));
        // The rating is for the placed order only (the upload stage has none yet).
        tv_rating_title.setVisibility(View.VISIBLE);
        ratingBar.setVisibility(View.VISIBLE);
        b_feedback.setVisibility(View.VISIBLE);
        // Starts the pending photo uploads; their progress is reported through showPaymentDialog.
        paymentPresenter.uploadPendingProjects();
    }

    @Override
    public void onPaymentFailed() {
        dismissProgress();
        // The thank-you scroll view is hidden and the sorry view takes its place.
        scrollview_thanku.setVisibility(View.GONE);
        ll_sorry_view.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPaymentCancelled() {
        // Only the upload panel is hidden; whichever main view is showing stays.
        hideProgress();
    }

    @Override
    public void onPaymentSuccess() {
        // Success leaves for the home screen and closes this one, so Back does not return here.
        startActivity(HomeActivity.getStartIntent(this));
        finish();
    }

    @Override
    public void showPaymentDialog(String orderId, int uploaded, int total, String progress, boolean failed) {
        ll_upload.setVisibility(View.VISIBLE);
        // The max is set before the progress so that the value is not clamped to an older max:
        // with an old max of 10, a new total of 20 and 15 uploaded, setting progress first would
        // stop at 10.
        progressbar.setMax(total);
        progressbar.setProgress(uploaded);
        // For example, 3 of 5 uploaded shows "3/5".
        tv_counter.setText(uploaded + "/" + total);
        // Both retry buttons appear only when the report says the upload failed.
        btnTryUploadingAgain.setVisibility(failed ? View.VISIBLE : View.GONE);
        btnTryAgain.setVisibility(failed ? View.VISIBLE : View.GONE);
        // The upload stage (the cart's, before any payment) goes on to shipping once its photos are up.
        if ("upload".equals(getIntent().getStringExtra(EXTRA_ACTION)) && orderId.equals(this.orderId) && !failed && uploaded == total && !isFinishing()) {
            // Moves on only when the action is upload, the report is for this screen's order,
            // nothing failed, every photo is up (for example 5/5) and the activity is not already
            // finishing, so shipping is not opened a second time.
            startActivity(ShippingActivity.createIntent(this));
            finish();
        }
    }

    @Override
    public void showProgress() {
        // Progress on this screen means the upload panel, which is shown in the upload stage and
        // when placing a cash-on-delivery order.
        ll_upload.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        ll_upload.setVisibility(View.GONE);
    }

    @Override
    public void showMessage(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showApiError(APIErrorLog apiErrorLog) {
        // Each error is written under a fresh random key, so earlier entries are not overwritten.
        databaseReference.child(CartUtils.randomUuid()).setValue(apiErrorLog);
    }

    public void reTryAgain() {
        // Both retry buttons restart the pending uploads in the same way.
        paymentPresenter.uploadPendingProjects();
    }

    public void tryUploadingAgainClicked() {
        paymentPresenter.uploadPendingProjects();
    }

    public void improveClicked() {
        // The rating is a float logged as text; for example, 4.5 becomes "4.5".
        analyticsService.logEvent("Payment Confirmation Screen", "Rating", String.valueOf(ratingBar.getRating()));
        // Disabled after one send, so each screen logs at most one rating.
        b_feedback.setEnabled(false);
    }

    public void tryAgainClicked() {
        // Closes this screen and returns to the one that opened it.
        finish();
    }
}
