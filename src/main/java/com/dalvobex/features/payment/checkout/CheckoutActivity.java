/*
 * Runs the checkout screen as the view side of CheckoutPresenter: onCreate reads the project id
 * and order extras, attaches the presenter and subscribes it to events, and the presenter then
 * drives the screen through the CheckoutView callbacks. initView builds the payment and shipping
 * lists and asks for cart details. showShoppingCart renders the totals and starts the pin code
 * lookup, whose answer gates cash on delivery and express shipping. onClick routes to COD or to
 * presenter.placeOrder, and the gateway callbacks turn results into openConfirmation calls, except
 * that a Paytm response first goes to the presenter and CCAvenue continues in WebViewActivity.
 */
package com.dalvobex.features.payment.checkout;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amazon.pwain.sdk.PWAINCallback;
import com.amazon.pwain.sdk.PWAINException;
import com.amazon.pwain.sdk.PWAINProcessPaymentResponse;
import com.amazon.pwain.sdk.PayWithAmazon;
import com.google.android.apps.nbu.paisa.inapp.client.api.Wallet;
import com.google.firebase.database.DatabaseReference;
import com.google.gson.Gson;
import com.paytm.pgsdk.PaytmOrder;
import com.paytm.pgsdk.PaytmPGService;
import com.paytm.pgsdk.PaytmPaymentTransactionCallback;
import com.dalvobex.R;
import com.dalvobex.data.analytics.AnalyticService;
import com.dalvobex.data.model.CartDetails;
import com.dalvobex.data.model.Shipping;
import com.dalvobex.data.model.ShippingAddress;
import com.dalvobex.data.model.db.APIErrorLog;
import com.dalvobex.data.model.db.Payment;
import com.dalvobex.data.model.db.ShoppingCart;
import com.dalvobex.data.model.request.CCAvenueRequest;
import com.dalvobex.data.model.request.PaytmRequest;
import com.dalvobex.data.model.response.OrdersResponse;
import com.dalvobex.data.model.response.PinCodeResponse;
import com.dalvobex.data.remote.GoogleAnalyticsService;
import com.dalvobex.features.base.BaseActivity;
import com.dalvobex.features.items.PaymentOptionItem;
import com.dalvobex.features.items.ShippingMethodItem;
import com.dalvobex.features.payment.ccavenue.activity.WebViewActivity;
import com.dalvobex.features.payment.confirmation.PaymentConfirmationActivity;
import com.dalvobex.util.CartUtils;

import app.checkout2.CheckoutPresenter;
import app.checkout2.CheckoutView;
import app.items.ItemListAdapter;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * Checkout: order summary, shipping and payment options, the COD pin code check, and the hand-off
 * to the chosen gateway. Every gateway result goes to PaymentConfirmationActivity, which creates
 * the order only for a paid result.
 */
public class CheckoutActivity extends BaseActivity implements CheckoutView,
        PaymentOptionItem.PaymentSelectionListener, ShippingMethodItem.OnShippingSelectedListener {

    /**
     * The value of this extra becomes source, which is passed on to the presenter and to every
     * confirmation intent.
     */
    public static final String EXTRA_PROJECT_ID = "EXTRA_PROJECT_ID";
    /**
     * Holds OrderData as JSON under the same key string WebViewActivity uses.
     */
    public static final String EXTRA_ORDER = "createorder";

    @Inject
    CheckoutPresenter presenter;
    @Inject
    AnalyticService analyticService;
    @Inject
    GoogleAnalyticsService googleAnalytics;
    @Inject
    DatabaseReference databaseRef;

    Toolbar toolbar;
    CardView cardviewPrice;
    CardView cardView_payment;
    CardView cardviewAddress;
    AppCompatButton btnContinue;
    AppCompatButton btnContinueWithoutPayment;
    TextView txtTotalItems;
    TextView txtSubTotal;
    TextView tvCartVat;
    TextView tvCartVatTitle;
    TextView txtStdShipping;
    TextView txtAmountPayable;
    TextView tvDiscountTitle;
    TextView tvDiscountValue;
    LinearLayout llDiscount;
    TextView tvDiscountTitleOpt2;
    TextView tvDiscountValueOpt2;
    LinearLayout llDiscountOpt2;
    LinearLayout llDeliveryCharges;
    TextView tv_delivery_charges;
    RecyclerView recycler_view_payment_option;
    RecyclerView recycler_view_shipping_option;
    TextView tvAddress;
    ImageButton plus;
    ImageButton minus;
    TextView txtStandardShipping;

    private final ItemListAdapter<PaymentOptionItem> paymentAdapter = new ItemListAdapter<>();
    private final ItemListAdapter<ShippingMethodItem> shippingAdapter = new ItemListAdapter<>();
    /**
     * Starts as an empty string, so source is never null when it is passed on.
     */
    private String source = "";
    /**
     * Stays null when no order extra was given, and null is forwarded as it is.
     */
    private OrdersResponse.OrderData orderData;
    /**
     * Null until a payment row is tapped; onClick treats null as no choice made.
     */
    private String selectedPayment;
    private ShoppingCart shoppingCart;
    /**
     * Null until the first pin code answer arrives. While it is null, express shipping cannot be
     * chosen and showShoppingCart keeps requesting the lookup.
     */
    private PinCodeResponse pinCode;
    /**
     * Starts false, so COD is refused until onPinCodeChecked allows it.
     */
    private boolean codAvailable = false;

    public static Intent createIntent(Context context) {
        return new Intent(context, CheckoutActivity.class);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_checkout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        // Both extras are optional and are read only when present.
        if (getIntent().getStringExtra(EXTRA_PROJECT_ID) != null) {
            source = getIntent().getStringExtra(EXTRA_PROJECT_ID);
        }
        if (getIntent().getStringExtra(EXTRA_ORDER) != null) {
            orderData = OrdersResponse.OrderData.fromJSON(getIntent().getStringExtra(EXTRA_ORDER));
        }
        // The view is attached before subscribing, so events that lead to CheckoutView callbacks
        // have a view to call.
        presenter.attachView(this);
        presenter.subscribeToEvents();
    }

    @Override
    protected void onDestroy() {
        // Subscriptions are disposed before the view is detached, so no event reaches a detached
        // view.
        presenter.dispose();
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void initView() {
        setupToolbar(toolbar);
        toolbar.setTitle(R.string.title_checkout);

        for (Payment payment : presenter.getPayments()) {
            paymentAdapter.add(new PaymentOptionItem(payment.getMethodName(), payment.getMethodName(), payment.getDescription(), true, this));
        }
        // Both lists are made selectable and given an event hook, and those hooks report taps back
        // through onPaymentSelected and onShippingSelected.
        paymentAdapter.withSelectable(true);
        paymentAdapter.withEventHook(new PaymentOptionItem.PaymentSelectionHandler());
        recycler_view_payment_option.setLayoutManager(new LinearLayoutManager(this));
        recycler_view_payment_option.setAdapter(paymentAdapter);

        for (Shipping shipping : presenter.getShippingOptions()) {
            shippingAdapter.add(new ShippingMethodItem(shipping.getMethodName(), shipping.getMethodName(), "", shipping.getDescription(), true, this));
        }
        shippingAdapter.withSelectable(true);
        shippingAdapter.withEventHook(new ShippingMethodItem.ShippingClickListener());
        recycler_view_shipping_option.setLayoutManager(new LinearLayoutManager(this));
        recycler_view_shipping_option.setAdapter(shippingAdapter);

        // Cart details are requested only after both lists exist.
        presenter.refreshCartDetails();
    }

    @Override
    public void showShoppingCart(ShoppingCart cart) {
        // A null cart ends the screen through onCartNotFound.
        if (cart == null) {
            onCartNotFound();
            return;
        }
        shoppingCart = cart;
        CartDetails details = cart.getCartDetails();
        txtTotalItems.setText(String.valueOf(details.realmGet$detailsQuantity()));
        txtSubTotal.setText(getString(R.string.format_rupee, details.getCartSubTotal()));
        tvCartVat.setText(getString(R.string.format_rupee, details.getVat()));
        // The rows add up to the payable: the coupon comes off the gross subtotal below, express has its own row.
        txtStandardShipping.setText(R.string.cart_shipping);
        // The standard shipping row excludes express, which has its own row. For example, a
        // shipping total of 150 with express costing 100 shows 50 here and 100 in the delivery
        // charges row.
        txtStdShipping.setText(getString(R.string.format_rupee, details.realmGet$detailsShippingTotal() - details.realmGet$expressDeliveryCost()));
        txtAmountPayable.setText(getString(R.string.format_rupee, details.getTotalAmount()));
        // A null or empty coupon code hides both discount rows.
        if (details.realmGet$couponCode() == null || details.realmGet$couponCode().isEmpty()) {
            llDiscount.setVisibility(View.GONE);
            llDiscountOpt2.setVisibility(View.GONE);
        } else {
            // A shipping coupon's discount is the shipping discount, shown on its own row (as in the cart).
            llDiscount.setVisibility("shipping".equalsIgnoreCase(details.getDiscountType()) ? View.GONE : View.VISIBLE);
            tvDiscountTitle.setText(details.getDiscountProdDescription());
            tvDiscountValue.setText(getString(R.string.product_amount_discount_rupee, details.getTotalDiscount()));
            // The shipping discount row appears only when that discount is above zero, so a coupon
            // with a shipping discount of 0 shows no second row.
            llDiscountOpt2.setVisibility(details.getShippingDiscount() > 0 ? View.VISIBLE : View.GONE);
            tvDiscountTitleOpt2.setText(details.getDiscountShippingDescription());
            tvDiscountValueOpt2.setText(getString(R.string.product_amount_discount_rupee, details.getShippingDiscount()));
        }
        // The express row is hidden when its cost is 0 or less, though its text is still set.
        llDeliveryCharges.setVisibility(details.realmGet$expressDeliveryCost() > 0 ? View.VISIBLE : View.GONE);
        tv_delivery_charges.setText(getString(R.string.format_rupee, details.realmGet$expressDeliveryCost()));

        ShippingAddress address = cart.getShippingAddress();
        if (address != null) {
            tvAddress.setText(address.getFirstName() + " " + address.getLastName() + "\n"
                    + address.getAddressLineOne() + "\n" + address.getAddressLineTwo() + "\n"
                    + address.getCity() + ", " + address.getState() + " " + address.getZip() + "\n" + address.getPhone());
            // The lookup runs only while no answer is held. Once pinCode is set, later re-renders
            // such as those from onShippingSelected do not repeat it.
            if (pinCode == null) {
                presenter.fetchPinCodeDetails(address.getZip(), "", address.getPhone());
            }
        }
    }

    @Override
    public void onPinCodeChecked(PinCodeResponse[] pinCodeResponses) {
        // Only the first response is read.
        pinCode = pinCodeResponses[0];
        // COD is refused only when codEnabled equals "n" in any case. "N" gives false, while "y"
        // or a null value gives true.
        codAvailable = pinCode != null && !"n".equalsIgnoreCase(pinCode.getCodEnabled());
        btnContinueWithoutPayment.setEnabled(codAvailable);
    }

    @Override
    public void onPaymentSelected(String paymentMethod) {
        selectedPayment = paymentMethod;
    }

    /**
     * Applies express only when all three hold: the code is "express", a pin code answer is held,
     * and its express flag is not "n". Any other tap, including express before the lookup returns,
     * removes express.
     */
    @Override
    public void onShippingSelected(String shippingCode) {
        if ("express".equalsIgnoreCase(shippingCode) && pinCode != null
                && !"n".equalsIgnoreCase(pinCode.getExpressShippingEnabled())) {
            presenter.setExpressShipping(true, pinCode.getExpressDeliveryCost(), pinCode.getExpressDeliveryDays());
        } else {
            presenter.removeExpressShipping();
        }
        // Re-renders from the stored cart. If no cart has been shown yet, that cart is null and
        // the screen finishes through onCartNotFound.
        showShoppingCart(shoppingCart);
    }

    public void onClick(View view) {
        if (view.getId() == R.id.btn_continue_without_payment || "cod".equalsIgnoreCase(selectedPayment)) {
            // Cash on delivery (its button, or the "cod" row and Continue): only for a pin code the
            // COD service accepts (see onPinCodeChecked).
            if (!codAvailable) {
                Toast.makeText(this, R.string.cod_not_available, Toast.LENGTH_SHORT).show();
                return;
            }
            // COD goes straight to confirmation with "0" as its transaction id, without calling
            // placeOrder.
            startActivity(PaymentConfirmationActivity.createPaymentIntent(this, "cod", "0", source, orderData));
        } else if (selectedPayment == null) {
            // Continue with no row selected only shows a prompt.
            Toast.makeText(this, R.string.select_payment_method, Toast.LENGTH_SHORT).show();
        } else {
            // The progress dialog stays up until openConfirmation, startCcavenuePayment,
            // showPaymentError, hideLoading or onCartNotFound dismisses it.
            showProgress(getString(R.string.loading));
            presenter.placeOrder(selectedPayment, source, orderData);
        }
    }

    /**
     * The common end of the gateway flows. Failure paths pass a null transactionId, and success
     * paths pass the gateway's id.
     */
    private void openConfirmation(String gateway, String transactionId) {
        dismissProgress();
        startActivity(PaymentConfirmationActivity.createPaymentIntent(this, gateway, transactionId, source, orderData));
    }

    @Override
    public void startCcavenuePayment(CCAvenueRequest request, String source, OrdersResponse.OrderData orderData) {
        dismissProgress();
        // The request and order travel to WebViewActivity as JSON strings, and a null order stays
        // null.
        startActivity(WebViewActivity.createIntent(this, new Gson().toJson(request), source,
                orderData == null ? null : OrdersResponse.OrderData.toJSON(orderData)));
    }

    @Override
    public void startPaytmPayment(PaytmRequest paytmRequest) {
        // Copies the presenter's request into the parameter names the Paytm SDK reads, including
        // the checksum the request already carries.
        HashMap<String, String> params = new HashMap<>();
        params.put("MID", paytmRequest.getmId());
        params.put("ORDER_ID", paytmRequest.getOrder_id());
        params.put("CUST_ID", paytmRequest.getCust_id());
        params.put("CHANNEL_ID", paytmRequest.getChannel_id());
        params.put("INDUSTRY_TYPE_ID", paytmRequest.getIndustry_type_id());
        params.put("WEBSITE", paytmRequest.getWebsite());
        params.put("TXN_AMOUNT", paytmRequest.getAmount());
        params.put("CALLBACK_URL", paytmRequest.getCallback_url());
        params.put("EMAIL", paytmRequest.getBilling_email());
        params.put("MOBILE_NO", paytmRequest.getBilling_tel());
        params.put("CHECKSUMHASH", paytmRequest.getCheck_sum_hash());
        PaytmPGService service = PaytmPGService.getProductionService();
        // PaytmOrder is built from the map, and initialize receives null as its second argument.
        service.initialize(new PaytmOrder(params), null);
        service.startPaymentTransaction(this, true, true, new PaytmPaymentTransactionCallback() {
            @Override
            public void onTransactionResponse(Bundle inResponse) {
                // The gateway's own answer is not trusted: the order status is asked from the
                // server, which alone reports a paid transaction.
                presenter.checkPaytmOrderStatus(paytmRequest.getOrder_id());
            }

            // Every failure or cancel callback below goes through onPaytmTransactionFailed, so all
            // of them are logged and reach confirmation with no transaction id.
            @Override
            public void networkNotAvailable() {
                onPaytmTransactionFailed(getString(R.string.message_no_internet));
            }

            @Override
            public void clientAuthenticationFailed(String inErrorMessage) {
                onPaytmTransactionFailed(inErrorMessage);
            }

            @Override
            public void someUIErrorOccurred(String inErrorMessage) {
                onPaytmTransactionFailed(inErrorMessage);
            }

            @Override
            public void onErrorLoadingWebPage(int iniErrorCode, String inErrorMessage, String inFailingUrl) {
                onPaytmTransactionFailed(inErrorMessage);
            }

            @Override
            public void onBackPressedCancelTransaction() {
                // A back press has no SDK message, so a fixed text is logged.
                onPaytmTransactionFailed("Transaction Cancelled");
            }

            @Override
            public void onTransactionCancel(String inErrorMessage, Bundle inResponse) {
                onPaytmTransactionFailed(inErrorMessage);
            }
        });
    }

    @Override
    public void onPaytmTransactionSuccess(String transactionId) {
        // Passes the id on to confirmation as a "paytm" result.
        openConfirmation("paytm", transactionId);
    }

    @Override
    public void onPaytmTransactionFailed(String message) {
        // The error is logged against "Paytm" before confirmation is opened with a null id.
        presenter.logPaymentError(message, "Paytm");
        openConfirmation("paytm", null);
    }

    @Override
    public void startGooglePay(String orderNo, String name, String amount) {
        // The order number, name and amount are joined with "|" into one string, for example
        // "A7|Prints|499.00". The callback's transaction id goes to confirmation as "gpay".
        Wallet.getPaymentsClient().loadPaymentData(this, orderNo + "|" + name + "|" + amount,
                transactionId -> openConfirmation("gpay", transactionId));
    }

    @Override
    public void startAmazonPay(String orderNo, String name, String amount) {
        // Of the callbacks, onStart, onWarning and onComplete do nothing. onError, onPaymentError
        // and onValidationFailed pass a null id, and only onPaymentSuccess passes a transaction
        // id.
        PayWithAmazon.processCharge(this, orderNo, amount, new CheckoutResponseProcessor(), new PWAINCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onError(String msg) {
                openConfirmation("amazonpay", null);
            }

            @Override
            public void onPaymentError(PWAINProcessPaymentResponse processPaymentResponse, PWAINException exception) {
                openConfirmation("amazonpay", null);
            }

            @Override
            public void onWarning(String warning) {
            }

            @Override
            public void onValidationFailed(PWAINProcessPaymentResponse processPaymentResponse) {
                openConfirmation("amazonpay", null);
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onPaymentSuccess(PWAINProcessPaymentResponse processPaymentResponse) {
                openConfirmation("amazonpay", processPaymentResponse.getTransactionId());
            }
        });
    }

    @Override
    public void showPaymentError(APIErrorLog apiErrorLog, String message, String paymentType) {
        dismissProgress();
        logApiError(apiErrorLog);
        // A COD error, matched in any case, turns COD off for this screen. No later render
        // re-enables it, because the pin code lookup is not repeated once pinCode is set.
        if ("COD".equalsIgnoreCase(paymentType)) {
            codAvailable = false;
            btnContinueWithoutPayment.setEnabled(false);
        }
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void logApiError(APIErrorLog apiErrorLog) {
        // Each log goes under a new child key, so logs accumulate rather than replace each other.
        databaseRef.child(CartUtils.randomUuid()).setValue(apiErrorLog);
    }

    @Override
    public void setEnabledFlag(boolean enabled) {
        // Only the Continue button is affected; the COD button follows codAvailable.
        btnContinue.setEnabled(enabled);
    }

    @Override
    public void hideLoading() {
        dismissProgress();
    }

    @Override
    public void onCartNotFound() {
        // Dismisses any progress dialog before leaving, then finishes the screen after showing the
        // toast.
        dismissProgress();
        Toast.makeText(this, R.string.cart_is_empty, Toast.LENGTH_SHORT).show();
        finish();
    }

    // Braintree serves only the SGD flow, which this INR build never starts.
    @Override
    public void onBraintreeTokenReceived(String clientToken) {
    }

    @Override
    public void onBraintreeCheckoutSuccess(String transactionId) {
        // A Braintree success is passed to confirmation under "braintree" with its transaction id.
        openConfirmation("braintree", transactionId);
    }
}
