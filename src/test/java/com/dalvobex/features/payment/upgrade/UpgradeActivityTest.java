/*
 * Checks both ways out of a photobook's upgrade screen under Robolectric, against a server shared
 * by the class. open makes a fixture, signs in, creates a book project and launches the screen
 * with that project id as EXTRA_PROJECT_ID. It keeps the controller in a field so close can
 * destroy the screen after each test. Each test clicks one button, settles and expects the cart
 * screen to start. It then checks the cart item's product code and that the project is marked as
 * being in the cart.
 */
package com.dalvobex.features.payment.upgrade;

import static com.dalvobex.features.payment.PaymentFixture.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dalvobex.R;
import com.dalvobex.data.model.db.ShoppingCartItem;
import com.dalvobex.features.payment.PaymentFixture;
import com.dalvobex.features.payment.cart.ShoppingCartActivity;
import com.dalvobex.features.startup.StartupTestSupport;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The upsell step of a photobook: skipping puts the book into the cart, upgrading puts the upgraded book there. */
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

    /**
     * Set only by open, which each test calls first; close reads screen, so a test that never
     * calls open fails in tearDown.
     */
    private PaymentFixture fx;
    private String projectId;
    private ActivityController<UpgradeActivity> screen;

    /** The screen leaves the app-wide event bus. */
    @After
    public void close() {
        screen.pause().stop().destroy();
    }

    private UpgradeActivity open() {
        fx = new PaymentFixture();
        fx.signIn("upgrade@example.com");
        // The project id is kept so tests can ask the DataManager whether this exact project
        // reached the cart.
        projectId = fx.bookProject();
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), UpgradeActivity.class).putExtra("EXTRA_PROJECT_ID", projectId);
        screen = Robolectric.buildActivity(UpgradeActivity.class, launch).setup();
        settle();
        return screen.get();
    }

    @Test
    public void skipAddsTheBookToTheCart() {
        UpgradeActivity upgrade = open();

        StartupTestSupport.click(upgrade.findViewById(R.id.btn_skip));
        settle();
        Intent next = PaymentFixture.nextStarted(upgrade);
        assertEquals(ShoppingCartActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, fx.dm.getShoppingCart().getShoppingCartItems().size());
        // Skipping keeps the book's own product code, 333134; upgrading gives 333135 instead.
        assertEquals("333134", fx.dm.getShoppingCart().getShoppingCartItems().get(0).productCode);
        assertTrue(fx.dm.isProjectInCart(projectId));
    }

    @Test
    public void upgradePutsTheUpgradedBookInTheCartAtItsPrice() {
        UpgradeActivity upgrade = open();
        StartupTestSupport.click(upgrade.findViewById(R.id.btn_upgrade));
        settle();
        assertEquals(ShoppingCartActivity.class.getName(), PaymentFixture.nextStarted(upgrade).getComponent().getClassName());
        ShoppingCartItem item = fx.dm.getShoppingCart().getShoppingCartItems().get(0);
        assertEquals("333135", item.productCode);
        // The cart item has the upgraded book's price of 649.0.
        assertEquals(649.0, item.productCost, 0.001);
        assertTrue(fx.dm.isProjectInCart(projectId));
    }
}
