package com.dalvobex.features.payment;

import static com.dalvobex.features.payment.PaymentFixture.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.amazon.pwain.sdk.PayWithAmazon;
import com.dalvobex.R;
import com.dalvobex.UploadEvent;
import com.dalvobex.data.model.db.ShoppingCart;
import com.dalvobex.data.model.request.OrdersRequest;
import com.dalvobex.data.model.response.InitiateCheckoutResponse;
import com.dalvobex.data.model.response.OrdersResponse;
import com.dalvobex.features.payment.ccavenue.activity.CCAvenueStatusActivity;
import com.dalvobex.features.payment.ccavenue.activity.WebViewActivity;
import com.dalvobex.features.payment.checkout.CheckoutActivity;
import com.dalvobex.features.payment.confirmation.PaymentConfirmationActivity;
import com.dalvobex.features.payment.shipping.ShippingActivity;
import com.dalvobex.features.payment.success.PaymentSuccessActivity;
import com.dalvobex.features.startup.StartupTestSupport;
import com.dalvobex.util.RxEventBus;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWebView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The gateways CheckoutActivityTest does not cover (CCAvenue, Paytm, Amazon Pay) and the plain
 * payment screens. Every gateway stand-in answers unpaid unless the test itself sets it paid.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = GatewayJobsTest.PostingWebView.class)
public class GatewayJobsTest {
    private PaymentFixture fx;
    private InitiateCheckoutResponse order;

    /** Robolectric's WebView loads nothing; this one keeps the form a page posts, for the test to send on. */
    @Implements(WebView.class)
    public static class PostingWebView extends ShadowWebView {
        String postedUrl;
        byte[] postedData;

        @Implementation
        protected void postUrl(String url, byte[] postData) {
            postedUrl = url;
            postedData = postData;
        }
    }

    @BeforeClass
    public static void server() throws Exception {
        PaymentFixture.startServer();
    }

    @After
    public void stopUploads() throws InterruptedException {
        PaymentFixture.stopUploads();
    }

    @AfterClass
    public static void stop() {
        PaymentFixture.stopServer();
    }

    @Before
    public void setUp() {
        fx = new PaymentFixture();
        fx.signIn("gate@example.com");
        fx.bookInCart();
        fx.checkoutMethods();
        fx.shipTo("560001");
        order = fx.initiateCheckout();
    }

    /** Checkout with the gateway chosen; returns the checkout screen after "continue". */
    private CheckoutActivity pay(String gateway) {
        CheckoutActivity checkout = Robolectric.buildActivity(CheckoutActivity.class).setup().get();
        settle();
        PaymentFixture.choosePayment(checkout, gateway);
        StartupTestSupport.click(checkout.findViewById(R.id.btn_continue));
        settle();
        return checkout;
    }

    private boolean cartPaid() {
        ShoppingCart cart = fx.dm.getShoppingCart();
        return cart != null && cart.isPaymentSuccess();
    }

    /** Whether the server lists the order as placed (POST createorder). */
    private boolean orderPlaced() {
        for (OrdersResponse.OrderData placed : fx.dm.getOrders(new OrdersRequest(fx.user.userId)).blockingGet().data) {
            if (placed.order_id.equals(order.getOrderid())) return true;
        }
        return false;
    }

    /** The confirmation screen of a paid gateway: thank you, the order placed, its photos' upload job started. */
    private void assertOrderPlacedAndQueued(Intent next) {
        assertEquals(PaymentConfirmationActivity.class.getName(), next.getComponent().getClassName());
        List<String> uploading = Collections.synchronizedList(new ArrayList<>());
        Disposable events = RxEventBus.getInstance().observe()
                .subscribe(e -> { if (e instanceof UploadEvent) uploading.add(((UploadEvent) e).getOrderId()); });
        PaymentConfirmationActivity confirmation = Robolectric.buildActivity(PaymentConfirmationActivity.class, next).setup().get();
        settle();
        assertEquals(View.VISIBLE, confirmation.findViewById(R.id.scrollview_thanku).getVisibility());
        assertTrue(orderPlaced());
        assertTrue(StartupTestSupport.await(() -> uploading.contains(order.getOrderid())));
        events.dispose();
    }

    /**
     * CCAvenue: checkout opens WebViewActivity, which gets the RSA key and posts the payment form;
     * the test sends that form to the payment page as the browser would and hands the page the
     * browser is sent back to to the screen's WebViewClient. Returns the screen opened next.
     */
    private Intent payWithCcavenue() throws IOException {
        return leaveCcavenuesPage(PaymentFixture.nextStarted(pay("ccavenue")));
    }

    /** The CCAvenue screen that checkout opened with next, through the payment page and back. */
    private Intent leaveCcavenuesPage(Intent next) throws IOException {
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, next).setup().get();
        settle();
        WebView page = web.findViewById(R.id.webview);
        PostingWebView browser = Shadow.extract(page);
        Request form = new Request.Builder().url(browser.postedUrl)
                .post(RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), browser.postedData)).build();
        try (Response reply = new OkHttpClient.Builder().followRedirects(false).build().newCall(form).execute()) {
            assertEquals(302, reply.code());
            browser.getWebViewClient().onPageFinished(page, reply.header("Location"));
        }
        settle();
        return PaymentFixture.nextStarted(web);
    }

    @Test
    public void ccavenueUnpaidShowsItsStatusScreen() throws IOException {
        Intent next = payWithCcavenue();
        assertEquals(CCAvenueStatusActivity.class.getName(), next.getComponent().getClassName());
        CCAvenueStatusActivity status = Robolectric.buildActivity(CCAvenueStatusActivity.class, next).setup().get();
        assertEquals("Aborted", ((TextView) status.findViewById(R.id.tv_status)).getText().toString());
        status.findViewById(R.id.btn_done).performClick();
        assertTrue(status.isFinishing());
        assertFalse(cartPaid());
        assertFalse(orderPlaced());
    }

    @Test
    public void ccavenuePaidByTheTestPlacesTheOrder() throws IOException {
        PaymentFixture.server.setOrderPaid(order.getOrderid());
        assertOrderPlacedAndQueued(payWithCcavenue());
    }

    @Test
    public void ccavenueRetryOfAnEarlierOrderPaysAndPlacesThatOrder() throws IOException {
        // The earlier order was left pending at the gateway; the cart has since gone to checkout again as a new order.
        new OkHttpClient().newCall(new Request.Builder().url(PaymentFixture.server.baseUrl() + "v3/createorder/" + order.getOrderid())
                .post(RequestBody.create(MediaType.parse("application/json"), "{\"payment_method\":\"ccavenue\"}")).build()).execute().close();
        OrdersResponse.OrderData earlier = fx.dm.getOrders(new OrdersRequest(fx.user.userId)).blockingGet().data.get(0);
        // The shop lists the order's billing address with it (the stand-in's list gives none).
        earlier.billing_first_name = "Asha";
        earlier.billing_last_name = "Rao";
        earlier.billing_street1 = "12 MG Road";
        earlier.billing_street2 = "";
        earlier.billing_city = "Bengaluru";
        earlier.billing_zone = "Karnataka";
        earlier.billing_postal_code = "560001";
        earlier.billing_phone = "9800000000";
        fx.initiateCheckout();
        PaymentFixture.server.setOrderPaid(order.getOrderid());
        fx.dm.insertCountries(fx.dm.syncCountry().blockingGet());
        // Retry payment on the earlier order's screen, as OrderDetailActivity opens checkout.
        Intent retry = new Intent(RuntimeEnvironment.getApplication(), CheckoutActivity.class)
                .putExtra(CheckoutActivity.EXTRA_PROJECT_ID, "retrypay").putExtra(CheckoutActivity.EXTRA_ORDER, OrdersResponse.OrderData.toJSON(earlier));
        CheckoutActivity checkout = Robolectric.buildActivity(CheckoutActivity.class, retry).setup().get();
        settle();
        PaymentFixture.choosePayment(checkout, "ccavenue");
        StartupTestSupport.click(checkout.findViewById(R.id.btn_continue));
        settle();
        Intent next = leaveCcavenuesPage(PaymentFixture.nextStarted(checkout));
        assertEquals(PaymentConfirmationActivity.class.getName(), next.getComponent().getClassName());
        PaymentConfirmationActivity confirmation = Robolectric.buildActivity(PaymentConfirmationActivity.class, next).setup().get();
        settle();
        assertEquals(View.VISIBLE, confirmation.findViewById(R.id.scrollview_thanku).getVisibility());
        // The earlier order is the one placed; the cart's newer order is not.
        for (OrdersResponse.OrderData placed : fx.dm.getOrders(new OrdersRequest(fx.user.userId)).blockingGet().data) {
            assertEquals(order.getOrderid(), placed.order_id);
        }
    }

    @Test
    public void paytmUnpaidPlacesNoOrder() {
        // Checksum from the server, the Paytm SDK, then the order status from the gateway: not paid.
        Intent next = PaymentFixture.nextStarted(pay("paytm"));
        assertEquals(PaymentConfirmationActivity.class.getName(), next.getComponent().getClassName());
        PaymentConfirmationActivity confirmation = Robolectric.buildActivity(PaymentConfirmationActivity.class, next).setup().get();
        settle();
        assertEquals(View.VISIBLE, confirmation.findViewById(R.id.ll_sorry_view).getVisibility());
        assertFalse(cartPaid());
        assertFalse(orderPlaced());
    }

    @Test
    public void paytmPaidByTheTestPlacesTheOrder() {
        PaymentFixture.server.setOrderPaid(order.getOrderid());
        assertOrderPlacedAndQueued(PaymentFixture.nextStarted(pay("paytm")));
    }

    @Test
    public void amazonPayUnpaidSaysSo() {
        Intent next = PaymentFixture.nextStarted(pay("amazonpay"));
        assertEquals(PaymentConfirmationActivity.class.getName(), next.getComponent().getClassName());
        PaymentConfirmationActivity confirmation = Robolectric.buildActivity(PaymentConfirmationActivity.class, next).setup().get();
        settle();
        assertEquals(View.VISIBLE, confirmation.findViewById(R.id.ll_sorry_view).getVisibility());
        assertFalse(cartPaid());
    }

    @Test
    public void amazonPayPaidByTheTestCreatesTheOrder() {
        PayWithAmazon.setPaid("AMZ-TXN-1");
        Intent next = PaymentFixture.nextStarted(pay("amazonpay"));
        PaymentConfirmationActivity confirmation = Robolectric.buildActivity(PaymentConfirmationActivity.class, next).setup().get();
        settle();
        assertEquals(View.VISIBLE, confirmation.findViewById(R.id.scrollview_thanku).getVisibility());
        ShoppingCart cart = fx.dm.getShoppingCart();
        assertTrue(cart == null || cart.getShoppingCartItems().isEmpty());
    }

    @Test
    public void uploadStageGoesOnToShippingOnceThePhotosAreUp() {
        // As the cart opens it when the order's photos are not up yet.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentConfirmationActivity.class)
                .putExtra("action", "upload").putExtra("orderID", order.getOrderid());
        PaymentConfirmationActivity upload = Robolectric.buildActivity(PaymentConfirmationActivity.class, intent).setup().get();
        assertEquals(upload.getString(R.string.uploading_photos), ((TextView) upload.findViewById(R.id.tv_greeting_title)).getText().toString());
        // The upload job reports every photo up.
        RxEventBus.getInstance().post(new UploadEvent(order.getOrderid(), 3, 3, false, ""));
        assertEquals(ShippingActivity.class.getName(), StartupTestSupport.awaitStartedClass(upload));
        // The job reports the total again once the project's renders are up: shipping opens once.
        RxEventBus.getInstance().post(new UploadEvent(order.getOrderid(), 3, 3, false, ""));
        settle();
        assertNull(StartupTestSupport.startedActivity(upload));
        assertFalse(orderPlaced());
    }

    @Test
    public void paymentsScreenPlacesOrderToTheSuccessScreen() {
        PaymentsActivity payments = Robolectric.buildActivity(PaymentsActivity.class).setup().get();
        StartupTestSupport.click(payments.findViewById(R.id.btn_place_order));
        Intent next = PaymentFixture.nextStarted(payments);
        assertEquals(PaymentSuccessActivity.class.getName(), next.getComponent().getClassName());
        PaymentSuccessActivity success = Robolectric.buildActivity(PaymentSuccessActivity.class, next).setup().get();
        assertFalse(success.isFinishing());
    }
}
