/*
 * Runs the checkout screen under Robolectric against a server that PaymentFixture starts once for
 * the class. Before each test the fixture signs in, puts a book in the cart and calls its
 * checkoutMethods. The open and withCoupon helpers set the shipping pin code and start checkout
 * through the fixture, then build the activity and call settle so pending work finishes before any
 * assertion. withCoupon first validates a coupon on the cart screen. The pay helper selects a
 * payment row, taps Continue and builds the confirmation screen from the intent checkout started,
 * so payment tests check that screen and the fixture's DataManager.
 */
package com.dalvobex.features.payment.checkout;

import static com.dalvobex.features.payment.PaymentFixture.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvobex.R;
import com.dalvobex.data.model.db.ShoppingCart;
import com.dalvobex.data.model.request.OrdersRequest;
import com.dalvobex.data.model.response.OrdersResponse;
import com.dalvobex.features.payment.PaymentFixture;
import com.dalvobex.features.payment.cart.ShoppingCartActivity;
import com.dalvobex.features.payment.confirmation.PaymentConfirmationActivity;
import com.google.android.apps.nbu.paisa.inapp.client.api.PaymentsClient;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Checkout: summary, the COD pin code check, and an order placed through a gateway. The Google Pay
 * stand-in answers unpaid unless the test itself marks the payment paid.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckoutActivityTest {
    /**
     * A new fixture is made for each test in setUp, and assertions read its dm and user back after
     * a payment.
     */
    private PaymentFixture fx;

    @BeforeClass
    public static void server() throws Exception {
        // Starts once for the whole class, so every test in the class uses the same server.
        PaymentFixture.startServer();
    }

    @After
    public void stopUploads() throws InterruptedException {
        // Runs after each test so upload work, such as the upload a paid order queues, does not
        // run on into the next test.
        PaymentFixture.stopUploads();
    }

    @AfterClass
    public static void stop() {
        PaymentFixture.stopServer();
    }

    @Before
    public void setUp() {
        // Runs before every test, so open and withCoupon can rely on a signed-in user with one
        // book in the cart.
        fx = new PaymentFixture();
        fx.signIn("pay@example.com");
        fx.bookInCart();
        fx.checkoutMethods();
    }

    /**
     * Sets the pin code and starts checkout, then builds CheckoutActivity up to resumed; settle
     * lets the screen's pending work finish so its fields are filled when the caller reads them.
     */
    private CheckoutActivity open(String zip) {
        fx.shipTo(zip);
        fx.initiateCheckout();
        CheckoutActivity checkout = Robolectric.buildActivity(CheckoutActivity.class).setup().get();
        settle();
        return checkout;
    }

    /**
     * Whether this ends paid or unpaid depends on whether PaymentsClient.setPaid was called before
     * it.
     */
    private PaymentConfirmationActivity payWithGooglePay(CheckoutActivity checkout) {
        return pay(checkout, "gpay");
    }

    /** Taps the option row, then Continue; returns the confirmation screen opened next. */
    private PaymentConfirmationActivity pay(CheckoutActivity checkout, String option) {
        PaymentFixture.choosePayment(checkout, option);
        checkout.findViewById(R.id.btn_continue).performClick();
        settle();
        // The assertion fails the test if Continue started anything other than the confirmation
        // screen.
        Intent next = PaymentFixture.nextStarted(checkout);
        assertEquals(PaymentConfirmationActivity.class.getName(), next.getComponent().getClassName());
        // The confirmation screen is built from that exact intent, so it gets whatever extras
        // checkout put on it.
        PaymentConfirmationActivity confirmation = Robolectric.buildActivity(PaymentConfirmationActivity.class, next).setup().get();
        settle();
        return confirmation;
    }

    @Test
    public void summaryAndCashOnDeliveryForAServiceablePinCode() {
        // Pin code 560001 allows cash on delivery in these tests, and the cart's single book makes
        // the payable amount 449.
        CheckoutActivity checkout = open("560001");
        assertTrue(checkout.txtAmountPayable.getText().toString().contains("449"));
        assertTrue(checkout.btnContinueWithoutPayment.isEnabled());
        // The address as saved, its city (from the pin code) included.
        assertTrue(checkout.tvAddress.getText().toString().contains("\nBengaluru, Karnataka 560001\n"));
        // Labels: the express line has one, the tax line is named as in the cart; the unused +/- buttons don't show.
        assertEquals("Express delivery", ((TextView) checkout.findViewById(R.id.tv_delivery_title)).getText().toString());
        assertEquals(checkout.getString(R.string.cart_tax), checkout.tvCartVatTitle.getText().toString());
        assertFalse(checkout.minus.isShown() || checkout.plus.isShown());
    }

    /** Checkout after the cart screen applied the coupon. */
    private CheckoutActivity withCoupon(String code) {
        // Starts like open at 560001, but the coupon is validated on the cart screen before
        // checkout is built, so checkout shows the coupon the cart applied.
        fx.shipTo("560001");
        fx.initiateCheckout();
        ShoppingCartActivity cart = Robolectric.buildActivity(ShoppingCartActivity.class).setup().get();
        PaymentFixture.connectivityChanged();
        ((EditText) cart.findViewById(R.id.et_coupon_code)).setText(code);
        cart.findViewById(R.id.b_validate_coupon).performClick();
        settle();
        CheckoutActivity checkout = Robolectric.buildActivity(CheckoutActivity.class).setup().get();
        settle();
        return checkout;
    }

    /** The amounts shown, each once, add up to the amount payable. */
    private static void assertRowsAddUp(CheckoutActivity checkout) {
        // Adds subtotal, tax and standard shipping, subtracts each discount row and adds express
        // charges; a conditional row counts only while it is shown, so a hidden row's text has no
        // effect.
        double rows = amount(checkout.txtSubTotal) + amount(checkout.tvCartVat) + amount(checkout.txtStdShipping)
                - (checkout.llDiscount.isShown() ? amount(checkout.tvDiscountValue) : 0)
                - (checkout.llDiscountOpt2.isShown() ? amount(checkout.tvDiscountValueOpt2) : 0)
                + (checkout.llDeliveryCharges.isShown() ? amount(checkout.tv_delivery_charges) : 0);
        // The 0.005 tolerance absorbs the two-decimal rounding of each shown amount.
        assertEquals(amount(checkout.txtAmountPayable), rows, 0.005);
    }

    private static double amount(TextView view) {
        // Keeps only digits and dots, so a sign or a minus disappears: "- ₹44.90" parses as 44.90,
        // which is why assertRowsAddUp subtracts discounts itself. Text with no digits throws
        // NumberFormatException.
        return Double.parseDouble(view.getText().toString().replaceAll("[^0-9.]", ""));
    }

    @Test
    public void rowsAddUpToTheAmountPayableWithACouponAndExpress() {
        CheckoutActivity checkout = withCoupon("WELCOME10");
        RecyclerView shipping = checkout.findViewById(R.id.recycler_view_shipping_option);
        // Clicks the second shipping row; the next assertion shows it is the 99.00 express option.
        shipping.getChildAt(1).findViewById(R.id.relativeLayout1).performClick();
        // 449.00 + GST + 50.00 shipping - 44.90 coupon + 99.00 express.
        assertEquals(checkout.getString(R.string.format_rupee, 99.0), checkout.tv_delivery_charges.getText().toString());
        assertRowsAddUp(checkout);
    }

    @Test
    public void aShippingCouponShowsOnceOnItsOwnRow() {
        CheckoutActivity checkout = withCoupon("SHIP30");
        // SHIP30 fills the second discount row with 30.00, and assertRowsAddUp then fails if the
        // same 30 is also taken off elsewhere.
        assertEquals(checkout.getString(R.string.product_amount_discount_rupee, 30.0), checkout.tvDiscountValueOpt2.getText().toString());
        assertRowsAddUp(checkout);
    }

    @Test
    public void cashOnDeliveryRefusedWhereNotServiceable() {
        // 110001 is a pin code the test server does not serve for cash on delivery.
        CheckoutActivity checkout = open("110001");
        assertFalse(checkout.btnContinueWithoutPayment.isEnabled());
        // Calls onClick directly and skips the disabled button, so the handler itself must refuse;
        // a null from nextStarted means no screen was started.
        checkout.onClick(checkout.btnContinueWithoutPayment);
        assertNull(PaymentFixture.nextStarted(checkout));
    }

    @Test
    public void unknownPinCodeIsNotServiceable() {
        // 999999 is unknown to the server, and checkout shows the server's message as a toast.
        CheckoutActivity checkout = open("999999");
        assertEquals("not serviceable", ShadowToast.getTextOfLatestToast());
        assertFalse(checkout.btnContinueWithoutPayment.isEnabled());
    }

    @Test
    public void cashOnDeliveryRowPlacesTheOrderAndEmptiesTheCart() {
        // Unlike gpay, cod places the order without any setPaid call.
        PaymentConfirmationActivity confirmation = pay(open("560001"), "cod");
        assertEquals(View.VISIBLE, confirmation.findViewById(R.id.scrollview_thanku).getVisibility());
        assertEquals(confirmation.getString(R.string.order_total, 449.0), ((TextView) confirmation.findViewById(R.id.tvOrderMessage)).getText().toString());
        assertTrue("the placed order can be rated", confirmation.findViewById(R.id.b_feedback).isShown());
        ShoppingCart cart = fx.dm.getShoppingCart();
        // Both null and empty count as cleared, because the cart may be removed or replaced by an
        // empty one.
        assertTrue("an order's cart is cleared", cart == null || cart.getShoppingCartItems().isEmpty());
        // The orders tab lists the order as it was placed: its amount, where it goes and the product by its name.
        OrdersResponse.OrderData placed = fx.dm.getOrders(new OrdersRequest(fx.user.userId)).blockingGet().data.get(0);
        // The three fields are joined into one string, so a single failure message shows all of
        // them.
        assertEquals("449.0 560001 Classic Photobook", placed.order_total + " " + placed.delivery_postal_code + " " + placed.items.get(0).productTitle);
    }

    @Test
    public void unpaidGooglePayPlacesNoOrder() {
        PaymentConfirmationActivity confirmation = payWithGooglePay(open("560001"));
        assertEquals(View.VISIBLE, confirmation.findViewById(R.id.ll_sorry_view).getVisibility());
        assertNotNull("the cart stays for another try", fx.dm.getShoppingCart());
        // The payment that did not go through must not be recorded as a success on the cart.
        assertFalse(fx.dm.getShoppingCart().isPaymentSuccess());
    }

    @Test
    public void paidGooglePayCreatesTheOrder() {
        CheckoutActivity checkout = open("560001");
        // Marked paid before pay taps Continue, so the payment that Continue starts reads this
        // transaction as paid.
        PaymentsClient.setPaid("GPAY-TXN-1");
        PaymentConfirmationActivity confirmation = payWithGooglePay(checkout);
        assertEquals(View.VISIBLE, confirmation.findViewById(R.id.scrollview_thanku).getVisibility());
        // Both views are on the confirmation screen, so the test checks that only the thank-you
        // view shows.
        assertEquals(View.GONE, confirmation.findViewById(R.id.ll_sorry_view).getVisibility());
        // The queued upload may already have stored its state in a fresh, empty cart (DataManager.updateCartUpload).
        ShoppingCart cart = fx.dm.getShoppingCart();
        assertTrue("an order's cart is cleared", cart == null || cart.getShoppingCartItems().isEmpty());
    }
}
