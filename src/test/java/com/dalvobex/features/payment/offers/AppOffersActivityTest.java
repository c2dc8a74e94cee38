/*
 * Tests the offers screen opened from the cart, under Robolectric, against a server shared by the
 * class. Each test has a fresh signed-in user with one book in the cart. The open helper builds
 * each activity from an optional intent and records its controller, then signals a connectivity
 * change and settles. openOffersFromCart types a coupon into the cart, taps the offers row and
 * opens offers with the intent the cart started, so offers gets the cart's coupon. Tests reach
 * each offer's Apply button through the list's view holders.
 */
package com.dalvobex.features.payment.offers;

import static com.dalvobex.features.payment.PaymentFixture.connectivityChanged;
import static com.dalvobex.features.payment.PaymentFixture.nextStarted;
import static com.dalvobex.features.payment.PaymentFixture.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvobex.R;
import com.dalvobex.features.items.AppOffersItem;
import com.dalvobex.features.payment.PaymentFixture;
import com.dalvobex.features.payment.cart.ShoppingCartActivity;
import com.dalvobex.features.startup.StartupTestSupport;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** Offers, opened from the cart: the catalogue's offers, and Apply brings the coupon back to a new cart. */
@RunWith(RobolectricTestRunner.class)
public class AppOffersActivityTest {
    /**
     * Controllers of every screen opened in the test, in opening order; JUnit makes a new instance
     * per test, so the list starts empty each time.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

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
        // Kept local because these tests read nothing back from the fixture.
        PaymentFixture fx = new PaymentFixture();
        fx.signIn("offers@example.com");
        fx.bookInCart();
    }

    @After
    public void tearDown() throws InterruptedException {
        // Ends every screen's lifecycle before stopping uploads.
        for (ActivityController<?> screen : screens) screen.pause().stop().destroy();
        PaymentFixture.stopUploads();
    }

    private <A extends Activity> A open(Class<A> screen, Intent intent) {
        ActivityController<A> controller = Robolectric.buildActivity(screen, intent).setup();
        screens.add(controller);
        // Called after setup, so the new screen is already resumed when it hears of the change.
        connectivityChanged();
        settle();
        return controller.get();
    }

    /** The cart's offers row opens offers with the cart's coupon field. */
    private AppOffersActivity openOffersFromCart(String couponField) {
        ShoppingCartActivity cart = open(ShoppingCartActivity.class, null);
        ((EditText) cart.findViewById(R.id.et_coupon_code)).setText(couponField);
        cart.findViewById(R.id.rl_offers).performClick();
        return open(AppOffersActivity.class, nextStarted(cart));
    }

    private static Button applyButton(AppOffersActivity offers, int position) {
        RecyclerView list = offers.findViewById(R.id.rv_offers);
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, and
        // reading the button field then throws NullPointerException.
        return ((AppOffersItem.ViewHolder) list.findViewHolderForAdapterPosition(position)).txtAppOffersButton;
    }

    @Test
    public void applyingAnOfferOpensTheCartWithItsCoupon() {
        AppOffersActivity offers = openOffersFromCart("");
        // Two offers come from the catalogue, and while any are listed the no-offers text stays
        // gone.
        assertEquals(2, ((RecyclerView) offers.findViewById(R.id.rv_offers)).getAdapter().getItemCount());
        assertEquals(View.GONE, offers.findViewById(R.id.tv_no_offers).getVisibility());

        // Position 0 is the WELCOME10 offer, as the extra checked below shows.
        StartupTestSupport.click(applyButton(offers, 0));
        Intent toCart = nextStarted(offers);
        assertEquals(ShoppingCartActivity.class.getName(), toCart.getComponent().getClassName());
        assertEquals("WELCOME10", toCart.getStringExtra("coupon_entered"));
        // The cart built from that intent applies the coupon from its coupon_entered extra, which
        // the visible applied row confirms.
        ShoppingCartActivity cart = open(ShoppingCartActivity.class, toCart);
        assertEquals(View.VISIBLE, cart.findViewById(R.id.ll_coupon_applied).getVisibility());
    }

    @Test
    public void theCouponAlreadyInTheCartShowsAsApplied() {
        // Offer 1 matches the coupon typed in the cart, so its button reads Applied and is
        // disabled, while offer 0 still shows Apply.
        AppOffersActivity offers = openOffersFromCart("flat100");
        Button flat = applyButton(offers, 1);
        assertEquals("Applied", flat.getText().toString());
        assertFalse(flat.isEnabled());
        assertEquals("Apply", applyButton(offers, 0).getText().toString());
    }
}
