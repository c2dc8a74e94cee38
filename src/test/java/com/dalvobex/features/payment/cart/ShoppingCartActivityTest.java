package com.dalvobex.features.payment.cart;

import static com.dalvobex.features.payment.PaymentFixture.connectivityChanged;
import static com.dalvobex.features.payment.PaymentFixture.settle;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvobex.R;
import com.dalvobex.features.payment.PaymentFixture;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The cart screen with one photobook in it: items, totals, coupons. */
@RunWith(RobolectricTestRunner.class)
public class ShoppingCartActivityTest {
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
        fx.signIn("cart@example.com");
        fx.bookInCart();
    }

    private ShoppingCartActivity openCart() {
        ShoppingCartActivity cart = Robolectric.buildActivity(ShoppingCartActivity.class).setup().get();
        connectivityChanged();
        return cart;
    }

    @Test
    public void showsItemsAndTotalThenAppliesACoupon() {
        ShoppingCartActivity cart = openCart();
        assertEquals(1, ((RecyclerView) cart.findViewById(R.id.rv_cart_items)).getAdapter().getItemCount());
        assertEquals(cart.getString(R.string.format_rupee, 449.0), cart.tvItemSubTotal.getText().toString());

        ((EditText) cart.findViewById(R.id.et_coupon_code)).setText("WELCOME10");
        cart.findViewById(R.id.b_validate_coupon).performClick();
        settle();
        assertEquals(View.VISIBLE, cart.findViewById(R.id.ll_coupon_applied).getVisibility());
        assertEquals(View.GONE, cart.findViewById(R.id.ll_apply_coupon).getVisibility());
    }

    @Test
    public void expiredCouponIsNotApplied() {
        ShoppingCartActivity cart = openCart();
        ((EditText) cart.findViewById(R.id.et_coupon_code)).setText("OLD2019");
        cart.findViewById(R.id.b_validate_coupon).performClick();
        settle();
        assertEquals(View.VISIBLE, cart.findViewById(R.id.ll_apply_coupon).getVisibility());
        assertEquals(View.GONE, cart.findViewById(R.id.ll_coupon_applied).getVisibility());
    }
}
