package com.dalvobex.features.payment.upgrade;

import static com.dalvobex.features.payment.PaymentFixture.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dalvobex.R;
import com.dalvobex.features.payment.PaymentFixture;
import com.dalvobex.features.payment.cart.ShoppingCartActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The upsell step of a photobook: skipping the upgrade puts the book into the cart. */
@RunWith(RobolectricTestRunner.class)
public class UpgradeActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        PaymentFixture.startServer();
    }

    @AfterClass
    public static void stop() {
        PaymentFixture.stopServer();
    }

    @Test
    public void skipAddsTheBookToTheCart() {
        PaymentFixture fx = new PaymentFixture();
        fx.signIn("upgrade@example.com");
        String projectId = fx.bookProject();
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), UpgradeActivity.class).putExtra("EXTRA_PROJECT_ID", projectId);
        UpgradeActivity upgrade = Robolectric.buildActivity(UpgradeActivity.class, launch).setup().get();
        settle();

        upgrade.findViewById(R.id.btn_skip).performClick();
        settle();
        Intent next = PaymentFixture.nextStarted(upgrade);
        assertEquals(ShoppingCartActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, fx.dm.getShoppingCart().getShoppingCartItems().size());
        assertEquals("333134", fx.dm.getShoppingCart().getShoppingCartItems().get(0).productCode);
        assertTrue(fx.dm.isProjectInCart(projectId));
    }
}
