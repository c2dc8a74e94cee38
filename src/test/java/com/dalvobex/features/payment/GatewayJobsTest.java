package com.dalvobex.features.payment;

import static com.dalvobex.features.payment.PaymentFixture.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.amazon.pwain.sdk.PayWithAmazon;
import com.dalvobex.R;
import com.dalvobex.data.model.db.ShoppingCart;
import com.dalvobex.features.payment.ccavenue.activity.CCAvenueStatusActivity;
import com.dalvobex.features.payment.ccavenue.activity.WebViewActivity;
import com.dalvobex.features.payment.checkout.CheckoutActivity;
import com.dalvobex.features.payment.confirmation.PaymentConfirmationActivity;
import com.dalvobex.features.payment.offers.AppOffersActivity;
import com.dalvobex.features.payment.success.PaymentSuccessActivity;
import com.dalvobex.features.startup.StartupTestSupport;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The gateways CheckoutActivityTest does not cover (CCAvenue, Paytm, Amazon Pay) and the plain
 * payment screens. Every gateway stand-in answers unpaid unless the test itself sets it paid.
 */
@RunWith(RobolectricTestRunner.class)
public class GatewayJobsTest {
    private PaymentFixture fx;

    @BeforeClass
    public static void server() throws Exception {
        PaymentFixture.startServer();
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
        fx.paymentMethods("ccavenue", "paytm", "amazonpay");
        fx.shipTo("560001");
        fx.initiateCheckout();
    }

    /** Checkout with the gateway chosen; returns the checkout screen after "continue". */
    private CheckoutActivity pay(String gateway) {
        CheckoutActivity checkout = Robolectric.buildActivity(CheckoutActivity.class).setup().get();
        settle();
        checkout.onPaymentSelected(gateway);
        StartupTestSupport.click(checkout.findViewById(R.id.btn_continue));
        settle();
        return checkout;
    }

    private boolean cartPaid() {
        ShoppingCart cart = fx.dm.getShoppingCart();
        return cart != null && cart.isPaymentSuccess();
    }

    @Test
    public void ccavenueUnpaidEndsOnItsOwnScreen() {
        Intent next = PaymentFixture.nextStarted(pay("ccavenue"));
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, next).setup().get();
        settle();
        // The gateway stand-in gives no key: the screen says so and opens no confirmation.
        assertFalse(((TextView) web.findViewById(R.id.tv_message)).getText().toString().isEmpty());
        assertNull(PaymentFixture.nextStarted(web));
        assertFalse(cartPaid());
    }

    @Test
    public void ccavenueStatusShowsTheUnpaidStatusAndCloses() {
        Intent intent = CCAvenueStatusActivity.createIntent(RuntimeEnvironment.getApplication(), "Unpaid", "No payment received");
        CCAvenueStatusActivity status = Robolectric.buildActivity(CCAvenueStatusActivity.class, intent).setup().get();
        assertEquals("Unpaid", ((TextView) status.findViewById(R.id.tv_status)).getText().toString());
        status.findViewById(R.id.btn_done).performClick();
        assertTrue(status.isFinishing());
    }

    @Test
    public void paytmUnpaidPlacesNoOrder() {
        // The server gives no Paytm checksum, so no Paytm payment starts and no confirmation opens.
        assertNull(PaymentFixture.nextStarted(pay("paytm")));
        assertFalse(cartPaid());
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
    public void paymentsScreenPlacesOrderToTheSuccessScreen() {
        PaymentsActivity payments = Robolectric.buildActivity(PaymentsActivity.class).setup().get();
        StartupTestSupport.click(payments.findViewById(R.id.btn_place_order));
        Intent next = PaymentFixture.nextStarted(payments);
        assertEquals(PaymentSuccessActivity.class.getName(), next.getComponent().getClassName());
        PaymentSuccessActivity success = Robolectric.buildActivity(PaymentSuccessActivity.class, next).setup().get();
        assertFalse(success.isFinishing());
    }

    @Test
    public void appOffersShowsTheCouponFromTheCart() {
        Intent intent = AppOffersActivity.createIntent(RuntimeEnvironment.getApplication())
                .putExtra(AppOffersActivity.EXTRA_FROM_CART, true)
                .putExtra(AppOffersActivity.EXTRA_APPLIED_COUPON, "FLAT50");
        AppOffersActivity offers = Robolectric.buildActivity(AppOffersActivity.class, intent).setup().get();
        assertEquals("FLAT50", ((TextView) offers.findViewById(R.id.tv_applied_coupon)).getText().toString());
    }
}
