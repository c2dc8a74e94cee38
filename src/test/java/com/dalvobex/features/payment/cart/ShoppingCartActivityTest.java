package com.dalvobex.features.payment.cart;

import static com.dalvobex.features.payment.PaymentFixture.connectivityChanged;
import static com.dalvobex.features.payment.PaymentFixture.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.recyclerview.widget.RecyclerView;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.callback.JobManagerCallbackAdapter;
import com.dalvobex.DalvobexApplication;
import com.dalvobex.R;
import com.dalvobex.data.model.db.ImageResource;
import com.dalvobex.data.model.db.ProductPrice;
import com.dalvobex.data.model.db.ShoppingCartItem;
import com.dalvobex.data.model.db.ThemesItem;
import com.dalvobex.data.model.response.ProjectResponse;
import com.dalvobex.features.items.CartItem;
import com.dalvobex.features.payment.PaymentFixture;
import com.dalvobex.features.payment.confirmation.PaymentConfirmationActivity;
import com.dalvobex.features.payment.shipping.ShippingActivity;
import com.dalvobex.features.startup.StartupTestSupport;
import com.dalvobex.features.startup.login.LoginActivity;
import com.dalvobex.features.startup.signup.SignUpActivity;
import com.dalvobex.util.CartUtils;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.component.AppComponent;
import app.upload.UploadJob;

/** The cart screen with a photobook in it: items, quantities, removal, coupons, credits, checkout and its upload step. */
@RunWith(RobolectricTestRunner.class)
public class ShoppingCartActivityTest {
    private PaymentFixture fx;
    /**
     * The local id of the photobook bookInCart created; the checkout tests add photos to it or
     * delete its files.
     */
    private String projectId;

    @BeforeClass
    public static void server() throws Exception {
        // Must run before setUp: PaymentFixture's constructor fetches categories and product specs
        // through the app's data manager, which pointAppHere aims at this server.
        PaymentFixture.startServer();
        // A spinner reports a pick when it lays out, as on a device (Robolectric's own reports it at once).
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    @AfterClass
    public static void stop() {
        PaymentFixture.stopServer();
        // Cleared so test classes run later in the same JVM get Robolectric's default spinner
        // behaviour again.
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    @Before
    public void setUp() {
        // A new fixture deletes everything in Realm and makes RxJava's IO scheduler run work in
        // place, so each test starts from an empty store.
        fx = new PaymentFixture();
        // signIn numbers the address, so repeated runs of this setUp never register the same email
        // twice.
        fx.signIn("cart@example.com");
        projectId = fx.bookInCart();
    }

    /** Ends the screens (their presenters leave the app-wide event bus) and the upload queue. */
    @After
    public void tearDown() throws InterruptedException {
        // Each controller goes through pause, stop and destroy in that order, as a device would
        // end a resumed screen. This runs before stopUploads so no screen is left alive while the
        // queue is torn down.
        for (ActivityController<?> screen : screens) screen.pause().stop().destroy();
        PaymentFixture.stopUploads();
    }

    /**
     * Starts empty for every test, because JUnit 4 creates a new instance of the class for each
     * test method.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    /**
     * setup() takes the screen through create, start and resume. The controller is kept so
     * tearDown can end the screen. A null intent is allowed; openCart passes one.
     */
    private <A extends Activity> A open(Class<A> screen, Intent intent) {
        ActivityController<A> controller = Robolectric.buildActivity(screen, intent).setup();
        screens.add(controller);
        return controller.get();
    }

    private ShoppingCartActivity openCart() {
        ShoppingCartActivity cart = open(ShoppingCartActivity.class, null);
        // Sent after setup, so any receiver the cart registers while starting gets the broadcast;
        // connectivityChanged settles the looper itself.
        connectivityChanged();
        return cart;
    }

    @Test
    public void showsItemsAndTotalThenAppliesAndRemovesACoupon() {
        ShoppingCartActivity cart = openCart();
        assertEquals(cart.getString(R.string.cart_title), cart.toolbar.getTitle().toString());
        assertEquals(1, ((RecyclerView) cart.findViewById(R.id.rv_cart_items)).getAdapter().getItemCount());
        assertEquals(cart.getString(R.string.format_rupee, 449.0), cart.tvItemSubTotal.getText().toString());

        ((EditText) cart.findViewById(R.id.et_coupon_code)).setText("WELCOME10");
        cart.findViewById(R.id.b_validate_coupon).performClick();
        // Lets the coupon reply, handled on the main looper, reach the views before they are
        // checked.
        settle();
        assertEquals(View.VISIBLE, cart.findViewById(R.id.ll_coupon_applied).getVisibility());
        assertEquals(View.GONE, cart.findViewById(R.id.ll_apply_coupon).getVisibility());
        // The coupon field and its button go with the apply row, the remove button with the applied one.
        assertFalse(cart.findViewById(R.id.et_coupon_code).isShown() || cart.findViewById(R.id.b_validate_coupon).isShown());

        StartupTestSupport.click(cart.findViewById(R.id.b_remove_coupon));
        assertEquals(View.VISIBLE, cart.findViewById(R.id.ll_apply_coupon).getVisibility());
        assertFalse(cart.findViewById(R.id.b_remove_coupon).isShown());
        assertTrue(cart.findViewById(R.id.b_validate_coupon).isShown());
        assertEquals("", ((EditText) cart.findViewById(R.id.et_coupon_code)).getText().toString());
        // With the coupon gone, the subtotal is back to the undiscounted 449.00.
        assertEquals(cart.getString(R.string.format_rupee, 449.0), cart.tvSubtotal.getText().toString());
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

    @Test
    public void theKeyboardsNextKeyOnTheCouponFieldLeavesTheCartOpen() {
        ShoppingCartActivity cart = openCart();
        ((EditText) cart.findViewById(R.id.et_coupon_code)).onEditorAction(EditorInfo.IME_ACTION_NEXT);
        // IME_ACTION_NEXT must not be handled as a close or back action.
        assertFalse(cart.isFinishing());
    }

    @Test
    public void theKeyboardsDoneKeyAppliesACouponTypedAfterARefusedOne() {
        ShoppingCartActivity cart = openCart();
        EditText coupon = cart.findViewById(R.id.et_coupon_code);
        coupon.setText("OLD2019");
        // The first, refused code goes through the Done key; the second check shows a refusal
        // leaves the field able to apply another code.
        coupon.onEditorAction(EditorInfo.IME_ACTION_DONE);
        settle();
        coupon.setText("WELCOME10");
        coupon.onEditorAction(EditorInfo.IME_ACTION_DONE);
        settle();
        assertEquals(View.VISIBLE, cart.findViewById(R.id.ll_coupon_applied).getVisibility());
        // 10% of 449.00 is 44.90.
        assertEquals(cart.getString(R.string.product_amount_discount_rupee, 44.9), cart.tvCartDiscountValue.getText().toString());
    }

    private CartItem.CartHolder row(ShoppingCartActivity cart, int position) {
        // Settling first lets the RecyclerView lay out its rows; findViewHolderForAdapterPosition
        // gives null for a row that is not laid out.
        settle();
        return (CartItem.CartHolder) ((RecyclerView) cart.findViewById(R.id.rv_cart_items)).findViewHolderForAdapterPosition(position);
    }

    /**
     * Selects the spinner position whose item equals the given text. Because the real spinner
     * selection is on, the pick is reported only when the spinner lays out, so settle() must
     * follow.
     */
    private void pickQuantity(ShoppingCartActivity cart, String quantity) {
        Spinner spinner = row(cart, 0).spinnerQty;
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).equals(quantity)) spinner.setSelection(i);
        }
        settle();
    }

    @Test
    public void quantityUpAndDownMovesThePrice() {
        ShoppingCartActivity cart = openCart();
        pickQuantity(cart, "2");
        assertEquals(2, fx.dm.getShoppingCart().getShoppingCartItems().get(0).cartItemQuantity);
        // Two copies at 449.00 each give 898.00.
        assertEquals(cart.getString(R.string.format_rupee, 898.0), cart.tvItemSubTotal.getText().toString());
        pickQuantity(cart, "1");
        assertEquals(1, fx.dm.getShoppingCart().getShoppingCartItems().get(0).cartItemQuantity);
        assertEquals(cart.getString(R.string.format_rupee, 449.0), cart.tvItemSubTotal.getText().toString());
    }

    @Test
    public void couponTakesItsShareOfTheSubtotalShown() {
        ShoppingCartActivity cart = openCart();
        pickQuantity(cart, "2");
        ((EditText) cart.findViewById(R.id.et_coupon_code)).setText("WELCOME10");
        cart.findViewById(R.id.b_validate_coupon).performClick();
        settle();
        // 10% of the 898.00 shown (the server's own cart still holds one copy).
        assertEquals(cart.getString(R.string.product_amount_discount_rupee, 89.8), cart.tvCartDiscountValue.getText().toString());
        // 898.00 less the 89.80 discount leaves 808.20.
        assertEquals(cart.getString(R.string.format_rupee, 808.2), cart.tvSubtotal.getText().toString());
    }

    @Test
    public void aCartBelowASecondCartScreenTakesItsOwnQuantityChanges() {
        ShoppingCartActivity first = openCart();
        // The second cart screen opens on top; the quantity change is then made on the first one,
        // below it.
        openCart();
        pickQuantity(first, "2");
        assertEquals(2, fx.dm.getShoppingCart().getShoppingCartItems().get(0).cartItemQuantity);
        assertEquals(first.getString(R.string.format_rupee, 898.0), first.tvItemSubTotal.getText().toString());
    }

    @Test
    public void removingAnItemAsksThenDropsItHereAndOnTheServer() {
        // A second photobook, so after one removal exactly one row at 449.00 should remain.
        fx.bookInCart();
        ShoppingCartActivity cart = openCart();
        String removed = fx.dm.getShoppingCart().getShoppingCartItems().get(0).remoteProjectId;
        // A height above zero shows the remove icon is really laid out, so the tap reaches a
        // control a user could see.
        assertTrue(row(cart, 0).ivRemoveItem.getHeight() > 0);
        row(cart, 0).ivRemoveItem.performClick();
        settle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals(1, ((RecyclerView) cart.findViewById(R.id.rv_cart_items)).getAdapter().getItemCount());
        assertEquals(1, fx.dm.getShoppingCart().getShoppingCartItems().size());
        assertEquals(cart.getString(R.string.format_rupee, 449.0), cart.tvItemSubTotal.getText().toString());
        // The server no longer has it in the cart: a second removal is refused.
        assertTrue(fx.dm.deleteCartItem(removed).materialize().blockingGet().isOnError());
    }

    @Test
    public void creditsTabRedeemsEarnedCredits() {
        Map<String, String> friend = new HashMap<>();
        friend.put("email", "cartfriend@example.com");
        friend.put("password", "secret1");
        friend.put("username", "Ravi");
        // The friend names the signed-in user as referrer, which gives that user the credits the
        // credits tab offers.
        friend.put("referredBy", String.valueOf(fx.user.userId));
        fx.dm.registerUser(friend).blockingGet();
        ShoppingCartActivity cart = openCart();

        ((TabHost) cart.findViewById(R.id.tabHost)).setCurrentTab(1);
        settle();
        assertFalse(cart.findViewById(R.id.et_coupon_code).isShown());
        assertEquals("Credits you can redeem", ((TextView) cart.findViewById(R.id.tv_credit_limit)).getText().toString());
        // The redeem button belongs to the dialog the credits tab opened, not to the cart's own
        // layout.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_redeem).performClick();
        settle();
        // A quarter of the subtotal at most (112.25), so all 100 credits go.
        assertEquals(View.VISIBLE, cart.findViewById(R.id.b_remove_credits).getVisibility());
        // 449.00 less the 100 credits gives 349.00.
        assertEquals(cart.getString(R.string.format_rupee, 349.0), cart.tvSubtotal.getText().toString());
    }

    @Test
    public void checkoutWithoutSignInOffersSignUpFromTheCart() {
        // The user stays stored, but is marked signed out, so checkout asks to sign in first.
        fx.dm.setUserLoggedInStatus(false);
        ShoppingCartActivity cart = openCart();
        StartupTestSupport.click(cart.findViewById(R.id.b_checkout));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_signup).performClick();
        Intent next = PaymentFixture.nextStarted(cart);
        assertEquals(SignUpActivity.class.getName(), next.getComponent().getClassName());
        // The extra tells the sign-up screen that it was opened from the cart.
        assertTrue(next.getBooleanExtra("key_from_Cart", false));
    }

    /** Adds a project of the product (its spec stored, as the product screens do) with photos to both carts, as the add-to-cart screens do. */
    private String inCart(String code, String category, String name, String size, ThemesItem theme, int photos) {
        // The product's spec is stored before the project is created, as the product screens store
        // it.
        fx.dm.insertProductSpecs(fx.dm.syncProductSpecs(code).blockingGet());
        String id = fx.dm.createNewProject("2", category, "21", name, code, name, size, theme, new ArrayList<>());
        fx.addPhotos(id, photos);
        ProductPrice price = fx.dm.syncProductPrice(code).blockingGet();
        ProjectResponse added = fx.dm.addToShoppingCart(fx.dm.getProjectByPrimaryKey(id), price).blockingGet();
        fx.dm.updateProject(added);
        // The project is read again after updateProject, so the cart item is built from the copy
        // that holds the server's reply.
        ShoppingCartItem item = CartUtils.createCartItem(fx.dm.getProjectByPrimaryKey(id), false, price, null, 1);
        // Links the local item to the server's project id; removing an item sends this id to the
        // server.
        item.remoteProjectId = added.getProjectid();
        fx.dm.addCartDataToProject(id, item);
        return id;
    }

    @Test
    public void checkoutOnceUploadedGoesToShipping() {
        // 3 photos from setUp plus 18 make the 21 a photobook needs before checkout.
        fx.addPhotos(projectId, 18);
        // Checkout after the upload renders the cart's projects again, prints too.
        inCart("100401", "Prints", "Classic Prints", "4x6", null, 1);
        // Marks the cart's upload as done, so checkout goes straight to shipping. Without this,
        // checkout opens the confirmation screen's upload stage, as the next test shows.
        fx.dm.updateCartUpload(true);
        ShoppingCartActivity cart = openCart();
        StartupTestSupport.click(cart.findViewById(R.id.b_checkout));
        settle();
        Intent next = PaymentFixture.nextStarted(cart);
        assertEquals(ShippingActivity.class.getName(), next.getComponent().getClassName());
        // Checkout stored the server's order on the local cart.
        assertNotNull(fx.dm.getShoppingCart().getOrder().getOrderid());
    }

    @Test
    public void checkoutWithUploadsPendingUploadsOnTheConfirmationScreenWithRetry() {
        // 21 photos again, but the cart's upload is left not done, so checkout takes the upload
        // path.
        fx.addPhotos(projectId, 18);
        ShoppingCartActivity cart = openCart();
        StartupTestSupport.click(cart.findViewById(R.id.b_checkout));
        settle();
        Intent next = PaymentFixture.nextStarted(cart);
        assertEquals(PaymentConfirmationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("upload", next.getStringExtra("action"));
        String orderId = fx.dm.getShoppingCart().getOrder().getOrderid();
        assertEquals(orderId, next.getStringExtra("orderID"));

        // The photos were deleted from the phone meanwhile: the upload job can't finish (and sends nothing).
        for (ImageResource image : fx.dm.getProjectByPrimaryKey(projectId).getImageResources()) {
            // Deleting every photo file keeps the upload job from finishing.
            new File(image.getLocalUrl()).delete();
        }
        AppComponent app = DalvobexApplication.from(RuntimeEnvironment.getApplication()).getAppComponent();
        List<String> queued = Collections.synchronizedList(new ArrayList<>());
        // Registered before the confirmation screen opens, so the job that screen queues is
        // counted. Only upload jobs for this order are counted.
        app.requestManager().addCallback(new JobManagerCallbackAdapter() {
            @Override
            public void onJobAdded(Job job) {
                if (job instanceof UploadJob && ((UploadJob) job).orderId.equals(orderId)) queued.add(orderId);
            }
        });
        PaymentConfirmationActivity upload = open(PaymentConfirmationActivity.class, next);
        // No order yet, so nothing to rate.
        assertFalse(upload.findViewById(R.id.tv_rating_title).isShown() || upload.findViewById(R.id.b_feedback).isShown());
        // Waits until exactly one job was added and the session manager tracks no pending job ids.
        assertTrue(StartupTestSupport.await(() -> queued.size() == 1 && app.sessionManager().pendingJobIds.isEmpty()));
        // The job's progress (it counts the photos it can't find as done; the project stays not uploaded).
        TextView counter = upload.findViewById(R.id.tv_counter);
        StartupTestSupport.await(() -> counter.length() > 0);
        // All 21 photos are counted, the missing files among them, although the project is still
        // not uploaded.
        assertEquals("21/21", counter.getText().toString());
        assertFalse(fx.dm.getProjectByPrimaryKey(projectId).isUploaded());

        StartupTestSupport.click(upload.findViewById(R.id.b_upload_try_again));
        // Try again queues a second upload job for the same order.
        assertTrue(StartupTestSupport.await(() -> queued.size() == 2));
    }

    @Test
    public void aGuestSignedInAtTheCartGetsTheCouponOnItsSubtotalAndAnOrderOfItsProjects() throws Exception {
        // A new store: the guest's own cart, a desk calendar posted with the device's session and no account.
        fx = new PaymentFixture();
        fx.guest();
        // The calendar's themes are stored first, so the D1 theme and L1 layout below can be
        // found.
        fx.dm.insertThemeCategory(fx.dm.syncProductThemes("600101").blockingGet().getThemeCategories(), "600101");
        String calendar = inCart("600101", "Calendars", "Desk Calendar", "8x6", fx.dm.getThemesItem("D1"), 1);
        fx.dm.updateProjectLayout(calendar, fx.dm.getThemeLayout("L1"));
        // The account exists only on the server; the app is still a guest until the login screen
        // signs in.
        StartupTestSupport.registerUser(PaymentFixture.server, "Meera", "meera@example.com", "secret1");
        ShoppingCartActivity guestCart = openCart();
        ((EditText) guestCart.findViewById(R.id.et_coupon_code)).setText("WELCOME10");
        StartupTestSupport.click(guestCart.findViewById(R.id.b_checkout));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_login).performClick();
        LoginActivity login = open(LoginActivity.class, PaymentFixture.nextStarted(guestCart));
        ((EditText) login.findViewById(R.id.txt_email)).setText("meera@example.com");
        ((EditText) login.findViewById(R.id.txt_password)).setText("secret1");
        StartupTestSupport.tap(login.findViewById(R.id.iv_next));
        // After login the app starts a cart screen; it gets its own connectivity broadcast, as
        // openCart gives one.
        ShoppingCartActivity cart = open(ShoppingCartActivity.class, StartupTestSupport.awaitStartedActivity(login));
        connectivityChanged();
        // 10% of the calendar's 379.00.
        assertEquals(cart.getString(R.string.product_amount_discount_rupee, 37.9), cart.tvCartDiscountValue.getText().toString());

        // A second checkout (the first one's upload done) renders the calendar again, then ships the order of its project.
        fx.dm.updateCartUpload(true);
        StartupTestSupport.click(cart.findViewById(R.id.b_checkout));
        settle();
        assertEquals(ShippingActivity.class.getName(), PaymentFixture.nextStarted(cart).getComponent().getClassName());
        String orderId = fx.dm.getShoppingCart().getOrder().getOrderid();
        // The server's order holds the project that was made while a guest; its first project's
        // local id is the calendar's.
        assertEquals(calendar, fx.dm.getOrderProjects(orderId).blockingGet().getData().get(0).getLocalprojectid());
    }
}
