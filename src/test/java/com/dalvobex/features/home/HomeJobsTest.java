/*
 * Drives the home screen and the screens it leads to (categories, best sellers, banners, projects,
 * orders, order details, notifications, profile, payment confirmation and upload retry) under
 * Robolectric, against a local stub server started fresh for every test. Each test begins with an
 * emptied Realm store and a guest user from guestDataManager. It then launches HomeActivity on a
 * tab, or builds the next activity from the intent the previous screen started, and asserts on
 * views and on what the DataManager stored. API work finishes on Rx io threads, so waitFor
 * alternates idling the main looper with short sleeps until a condition holds. Some tests rewrite
 * the stub's catalogue or place orders over raw HTTP before opening a screen, and clear any system
 * property they set.
 */
package com.dalvobex.features.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvobex.R;
import com.dalvobex.data.DataManager;
import com.dalvobex.data.local.DbManager;
import com.dalvobex.data.local.PreferencesHelper;
import com.dalvobex.data.model.Notification;
import com.dalvobex.data.model.UserData;
import com.dalvobex.data.remote.DalvobexServiceFactory;
import com.dalvobex.features.category.product.ProductsActivity;
import com.dalvobex.features.gallery.GalleryActivity;
import com.dalvobex.features.home.create.CategoryFragment;
import com.dalvobex.features.home.notifications.NotificationsActivity;
import com.dalvobex.features.home.order.OrderDetailActivity;
import com.dalvobex.features.home.order.OrderFragment;
import com.dalvobex.features.home.profile.ProfileFragment;
import com.dalvobex.features.items.CategoryItem;
import com.dalvobex.util.GsonUtil;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.function.BooleanSupplier;

import app.items.ItemListAdapter;
import io.realm.Realm;
import stubserver.ApiServer;

/** The home screen's jobs from its start intent, against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    /**
     * Replaced by a new instance in the tests that restart the server with a rewritten catalogue,
     * so tearDown always stops the current one.
     */
    private ApiServer server;
    private DataManager dataManager;
    /**
     * The Robolectric application; it builds the intents, reads string resources and gives the
     * cache directory for generated files.
     */
    private Context context;

    @Before
    public void setUp() throws Exception {
        // The server is started and pointed at before guestDataManager builds the DataManager and
        // its service factory.
        server = ApiServer.start(0);
        server.pointAppHere();
        context = RuntimeEnvironment.getApplication();
        // Every test starts from the same guest state; signIn replaces the user where a test needs
        // a signed-in one.
        dataManager = guestDataManager(context);
    }

    /** An empty store, the prefs the start path sets, and a guest user, on a DataManager pointed at the stand-in. */
    public static DataManager guestDataManager(Context context) {
        // Realm must be initialised before DbManager opens its data realm, and the deleteAll
        // transaction then empties whatever earlier tests left in it.
        Realm.init(context);
        DbManager dbManager = new DbManager();
        dbManager.getDataRealm().executeTransaction(Realm::deleteAll);
        // The currency set here is the one the order detail test later sees formatted as ₹
        // amounts.
        PreferencesHelper prefs = new PreferencesHelper(context, new GsonUtil());
        prefs.putString("countryId", "1");
        prefs.putString("countryCurrency", "INR");
        prefs.putString("google_photos_auth", "");
        // Built by hand from a new service factory with the base OkHttp client, the preferences
        // helper and DbManager above, and Firebase Analytics for this context.
        DataManager dataManager = new DataManager(new DalvobexServiceFactory(context, DalvobexServiceFactory.makeBaseOkHttpClient()),
                prefs, dbManager, FirebaseAnalytics.getInstance(context));
        // The guest carries only a device id, with no user id or logged-in flag; signIn later
        // swaps it for user 7 and keeps the same device id.
        UserData guest = new UserData();
        guest.deviceId = "d1";
        dataManager.setUser(guest);
        return dataManager;
    }

    /**
     * Stops the server this test ended with, which may be a restarted one.
     */
    @After
    public void tearDown() {
        server.stop();
    }

    /** Idles the main looper until the condition holds (the API calls run on Rx's io threads). */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 200 rounds of idle plus a 25 ms sleep, about 5 seconds, before giving up; the
        // loop stops as soon as the condition holds.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // One more idle after the loop runs main-thread work posted during the last sleep, so
        // views updated by it are settled before the final check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    /**
     * createIntent carries the tab index (0 create, 1 projects, 2 orders, 3 profile, as the tests
     * below show); setup() takes the activity through create, start and resume and makes it
     * visible, so the tab's fragment and views exist on return.
     */
    private HomeActivity startHome(int tab) {
        return Robolectric.buildActivity(HomeActivity.class, HomeActivity.createIntent(context, tab)).setup().get();
    }

    /**
     * User id 7 matches the userid placeOrder sends and the OrdersRequest(7) lookups, so orders
     * placed on the server belong to this user.
     */
    private void signIn() {
        UserData user = new UserData();
        user.userId = 7;
        user.username = "Asha";
        user.email = "asha@example.com";
        user.deviceId = "d1";
        dataManager.setUser(user);
        dataManager.setUserLoggedInStatus(true);
    }

    @Test
    public void homeShowsTheCategoriesOfTheShop() throws Exception {
        // The create tab is the one the activity puts in home_container for tab 0.
        HomeActivity home = startHome(0);
        Fragment tab = home.getSupportFragmentManager().findFragmentById(R.id.home_container);
        assertTrue(tab instanceof CategoryFragment);
        RecyclerView list = tab.getView().findViewById(R.id.recycler_category);
        // The two categories come from the stub's catalogue; the list is filled only once the
        // category call finishes on an io thread.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        List<CategoryItem> items = ((ItemListAdapter<CategoryItem>) list.getAdapter()).getItems();
        assertEquals("Photo Books", items.get(0).category.getCategoryName());
        assertEquals("Prints", items.get(1).category.getCategoryName());
        // Running the main looper 100 ms further lets the layout pass give the list its measured
        // height.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        assertTrue(list.getHeight() > 0);
    }

    @Test
    public void homeShowsEveryBestSellerSideBySide() throws Exception {
        // Reads the stub's catalogue from the stubs folder next to the working directory, then
        // appends two deep copies of the first best seller so the list holds three entries.
        com.google.gson.JsonObject shop = com.google.gson.JsonParser.parseString(new String(java.nio.file.Files.readAllBytes(
                java.nio.file.Paths.get("../stubs/stubserver/catalog.json")))).getAsJsonObject();
        com.google.gson.JsonArray sellers = shop.getAsJsonArray("bestseller");
        sellers.add(sellers.get(0).deepCopy());
        sellers.add(sellers.get(0).deepCopy());
        java.io.File file = new java.io.File(context.getCacheDir(), "catalog.json");
        java.nio.file.Files.write(file.toPath(), shop.toString().getBytes());
        // The server restarts while the catalogue property names the rewritten file; the property
        // is cleared right after start so later tests get the stock catalogue, and the new server
        // is pointed at again.
        server.stop();
        System.setProperty("dalvobex.stub.catalog", file.getPath());
        server = ApiServer.start(0);
        System.clearProperty("dalvobex.stub.catalog");
        server.pointAppHere();
        RecyclerView list = startHome(0).findViewById(R.id.recycler_best_seller);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        // All three rows are laid out as children, and the third one's right edge within the
        // list's width shows they fit side by side without scrolling.
        assertEquals(3, list.getChildCount());
        assertTrue(list.getChildAt(2).getRight() <= list.getWidth());
    }

    @Test
    public void anAppBannerWhoseLinkHasASlashInItsQueryOpensItsProducts() throws Exception {
        com.google.gson.JsonObject shop = com.google.gson.JsonParser.parseString(new String(java.nio.file.Files.readAllBytes(
                java.nio.file.Paths.get("../stubs/stubserver/catalog.json")))).getAsJsonObject();
        // Turns the first promo into an in-app link whose query holds both the subcategory id and
        // a value containing a slash; the click must still lead to subcategory 21.
        com.google.gson.JsonObject promo = shop.getAsJsonArray("promos").get(0).getAsJsonObject();
        promo.addProperty("open_type", "App");
        promo.addProperty("redirect_url", "https://www.dalvobex.com/subCategory?id=21&utm_source=home/banner");
        java.io.File file = new java.io.File(context.getCacheDir(), "catalog.json");
        java.nio.file.Files.write(file.toPath(), shop.toString().getBytes());
        server.stop();
        System.setProperty("dalvobex.stub.catalog", file.getPath());
        server = ApiServer.start(0);
        System.clearProperty("dalvobex.stub.catalog");
        server.pointAppHere();
        HomeActivity home = startHome(0);
        androidx.viewpager.widget.ViewPager banners = home.findViewById(R.id.vp_banner_category);
        // Waits for both the banner pages and the stored category of subcategory 21, so both exist
        // when the banner is clicked.
        waitFor(() -> banners.getChildCount() > 0 && dataManager.getCategoryFromSubCategory("21") != null);
        banners.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ProductsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("21", next.getStringExtra("SUB_CATEGORY_ID"));
    }

    @Test
    public void aGuestsLoginLinkOnTheCreateAndProjectsTabsOpensLogin() throws Exception {
        // Tabs 0 and 1 each get a fresh activity; for a guest each shows a login text with exactly
        // one clickable span.
        for (int tab = 0; tab < 2; tab++) {
            HomeActivity home = startHome(tab);
            TextView login = home.getSupportFragmentManager().findFragmentById(R.id.home_container).getView().findViewById(R.id.txt_login);
            android.text.Spanned text = (android.text.Spanned) login.getText();
            android.text.style.ClickableSpan[] links = text.getSpans(0, text.length(), android.text.style.ClickableSpan.class);
            assertEquals(1, links.length);
            // Calling the span's onClick with the text view is how the tap on the link part is
            // made here, since performClick on the view would not pick a span.
            links[0].onClick(login);
            assertEquals(com.dalvobex.features.startup.login.LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void aCategoryLeadsToItsProductAndCreatingStartsAProject() throws Exception {
        HomeActivity home = startHome(0);
        RecyclerView list = home.getSupportFragmentManager().findFragmentById(R.id.home_container).getView().findViewById(R.id.recycler_category);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // Measuring and laying out with fixed bounds makes the RecyclerView bind its rows; without
        // it findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        // Row 1 is Prints, by the category order the first test checks, and it leads to
        // subcategory 21.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ProductsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("21", next.getStringExtra("SUB_CATEGORY_ID"));

        // The products screen is built from the very intent the home screen started, so it sees
        // the extras the category click set.
        ProductsActivity product = Robolectric.buildActivity(ProductsActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        product.findViewById(R.id.btn_create).performClick();
        // peek leaves the intent in place for the get below; the create button's project and
        // launch happen asynchronously, hence the wait.
        waitFor(() -> shadowOf(product).peekNextStartedActivity() != null);
        assertEquals(GalleryActivity.class.getName(), shadowOf(product).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, dataManager.getAllActiveProject().size());
        assertEquals("100401", dataManager.getAllActiveProject().get(0).getProdCode());
    }

    @Test
    public void homeStartStoresTheShopsPaymentAndShippingMethodsForCheckout() throws Exception {
        startHome(0);
        // The payment and shipping lists are filled by calls the home start makes; waiting on the
        // payment list alone is enough for the shipping assertion in these runs.
        waitFor(() -> !dataManager.getPaymentList().isEmpty());
        assertEquals(5, dataManager.getPaymentList().size());
        assertEquals("standard", dataManager.getShippingList().get(0).getMethodName());
        // The app-run counter is stored as a string and reads "1" after this first start.
        assertEquals("1", dataManager.getAppRuns());
    }

    @Test
    public void homeStartShowsPaidOrdersWhosePhotosAreNotUploaded() throws Exception {
        // A checked-out, paid project whose photo is only local makes the start open the orders
        // tab, index 2, although tab 0 was asked for.
        String projectId = projectWithAPhoto();
        dataManager.updateProjectOrderNo(projectId, "DX1", "O1");
        dataManager.updateProjectCheckout(projectId, true);
        dataManager.updateProjectPaymentSuccess(projectId, true);
        HomeActivity home = startHome(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, home.currentTab);
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.home_container) instanceof OrderFragment);
    }

    /** A Prints project holding one photo, as the gallery leaves it. */
    private String projectWithAPhoto() {
        // The photo has only a local path and type, with no crop or size info, and the path need
        // not exist; that is enough for the project to count as holding a photo.
        dataManager.insertProductSpecs(dataManager.syncProductSpecs("100401").blockingGet());
        String id = dataManager.createNewProject("2", "Prints", "21", "Classic Prints", "100401", "Classic Prints", "4x6", null, new java.util.ArrayList<>());
        com.dalvobex.data.model.db.ImageResource photo = new com.dalvobex.data.model.db.ImageResource();
        photo.setLocalUrl("/sdcard/a.jpg");
        photo.setType("local");
        dataManager.addImagesToProject(java.util.Collections.singletonList(photo), id);
        return id;
    }

    @Test
    public void projectsTabListsOnlyProjectsWithPhotosAndOpensOne() throws Exception {
        // The second project gets no image, so the projects tab must leave it out and list only
        // the kept one.
        String kept = projectWithAPhoto();
        dataManager.createNewProject("2", "Prints", "21", "Classic Prints", "100401", "Classic Prints", "4x6", null, new java.util.ArrayList<>());
        HomeActivity home = startHome(1);
        View tab = home.getSupportFragmentManager().findFragmentById(R.id.home_container).getView();
        RecyclerView list = tab.findViewById(R.id.recycler_view_project);
        // The list is checked right after start with no wait, so the projects tab fills from the
        // local store synchronously.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(View.GONE, tab.findViewById(R.id.container_no_project).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.progress).getVisibility());
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Opening a project passes its local id under EXTRA_PROJECT_ID.
        assertEquals(kept, shadowOf(home).getNextStartedActivity().getStringExtra("EXTRA_PROJECT_ID"));
    }

    @Test
    public void projectsTabWithoutProjectsLeadsToTheCatalogue() throws Exception {
        // With no projects at all, the empty view shows and its get-started button switches the
        // home container back to the create tab.
        HomeActivity home = startHome(1);
        View tab = home.getSupportFragmentManager().findFragmentById(R.id.home_container).getView();
        assertEquals(View.VISIBLE, tab.findViewById(R.id.container_no_project).getVisibility());
        com.dalvobex.features.startup.StartupTestSupport.click(tab.findViewById(R.id.btn_get_started));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.home_container) instanceof CategoryFragment);
    }

    @Test
    public void theDrawerSwitchesTabsAndShowsTheSignedInUser() throws Exception {
        // Signing in before the start lets the drawer header bind the signed-in user's name.
        signIn();
        HomeActivity home = startHome(0);
        assertEquals("Asha", ((TextView) home.navigationView.getHeaderView(0).findViewById(R.id.home_user_name)).getText().toString());
        // The drawer's callback is called directly with the profile item, which switches to tab 3
        // and shows the user's email on the profile fragment.
        home.onNavigationItemSelected(home.navigationView.getMenu().findItem(R.id.home_nav_profile));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, home.currentTab);
        Fragment tab = home.getSupportFragmentManager().findFragmentById(R.id.home_container);
        assertTrue(tab instanceof ProfileFragment);
        assertEquals("asha@example.com", ((TextView) tab.getView().findViewById(R.id.txt_email)).getText().toString());
    }

    @Test
    public void ordersTabWithoutASignedInUserShowsNoOrders() throws Exception {
        // No user is signed in, so the orders tab shows its empty view.
        HomeActivity home = startHome(2);
        Fragment tab = home.getSupportFragmentManager().findFragmentById(R.id.home_container);
        assertTrue(tab instanceof OrderFragment);
        assertEquals(View.VISIBLE, tab.getView().findViewById(R.id.orders_empty).getVisibility());
    }

    /**
     * A placed order on the API stand-in for user 7 (cart entry, checkout, order) of 7 Classic Prints, with the
     * bodies the app sends (the cart's total, each project's qty 1 and sheetcount 7); returns its number.
     */
    private String placeOrder() throws Exception {
        // Each request goes straight to the stub with a plain OkHttp client, not through the
        // DataManager: the cart call returns a remote project id, the checkout returns orderid and
        // orderno, and createorder ties that project to the order.
        okhttp3.OkHttpClient http = new okhttp3.OkHttpClient();
        okhttp3.MediaType json = okhttp3.MediaType.parse("application/json");
        String project = com.google.gson.JsonParser.parseString(http.newCall(new okhttp3.Request.Builder().url(server.baseUrl() + "v3/shoppingcart")
                .post(okhttp3.RequestBody.create(json, "{\"userid\":\"7\",\"prod_code\":\"100401\",\"quantity\":\"1\"}")).build()).execute().body().string())
                .getAsJsonObject().get("projectid").getAsString();
        // The cart total 84.0 is the price of 7 prints at 12.00 each, the sheet count sent in the
        // createorder body below.
        String checkout = http.newCall(new okhttp3.Request.Builder().url(server.baseUrl() + "v3/initiatecheckout")
                .post(okhttp3.RequestBody.create(json, "{\"userid\":\"7\",\"cart_total\":84.0}")).build()).execute().body().string();
        com.google.gson.JsonObject order = com.google.gson.JsonParser.parseString(checkout).getAsJsonObject();
        http.newCall(new okhttp3.Request.Builder().url(server.baseUrl() + "v3/createorder/" + order.get("orderid").getAsString())
                .post(okhttp3.RequestBody.create(json, "{\"payment_method\":\"paytm\",\"project_data\":[{\"projectid\":\"" + project
                        + "\",\"qty\":1,\"sheetcount\":7,\"additionalsheetcount\":0}]}")).build()).execute().close();
        // Callers that ship the order pass this number to shipOrder without its first two
        // characters.
        return order.get("orderno").getAsString();
    }

    @Test
    public void ordersTabListsTheUsersOrdersAndOpensOne() throws Exception {
        // The order is placed for user 7 before signIn makes that user current locally, so the
        // orders call at tab start returns it.
        String orderNo = placeOrder();
        signIn();
        HomeActivity home = startHome(2);
        RecyclerView list = home.getSupportFragmentManager().findFragmentById(R.id.home_container).getView().findViewById(R.id.orders_list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());

        // The detail screen is built from the intent the list row started, so it carries the order
        // the row held.
        OrderDetailActivity screen = Robolectric.buildActivity(OrderDetailActivity.class, detail).setup().get();
        assertTrue(((TextView) screen.findViewById(R.id.txt_order_id)).getText().toString().contains(orderNo));
        RecyclerView products = screen.findViewById(R.id.recycler_product);
        assertEquals(1, products.getAdapter().getItemCount());
        // The line as the cart charged it: 7 prints at 12.00 each, and the order's total.
        products.measure(0, 0);
        products.layout(0, 0, 1000, 2000);
        View row = products.findViewHolderForAdapterPosition(0).itemView;
        // Joins the line's price, its quantity text and the order total into one string, so a
        // single check covers all three: one line of 7 prints at ₹84.00 and a total of ₹84.00.
        assertEquals("₹84.00 Quantity 7 ₹84.00", ((TextView) row.findViewById(R.id.txt_product_price)).getText() + " "
                + ((TextView) row.findViewById(R.id.txt_quantity)).getText() + " " + ((TextView) screen.findViewById(R.id.tv_total_cost)).getText());
    }

    @Test
    public void aPushIsStoredListedAndMarkedReadWhenTapped() throws Exception {
        // A push arrives as an intent to the notifications screen with its title, kind and message
        // as extras; starting the screen stores it as one unread notification.
        Intent push = new Intent(context, NotificationsActivity.class)
                .putExtra("title", "Sale").putExtra("note_type", "others").putExtra("message", "20% off");
        NotificationsActivity screen = Robolectric.buildActivity(NotificationsActivity.class, push).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view_notifications);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        Notification stored = dataManager.getAllActiveNotification().get(0);
        assertEquals("Sale", stored.getTitle());
        assertEquals(1, dataManager.getAllUnReadNotification().size());
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        View unread = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_notification_no);
        // The unread marker must be both shown and laid out with height before the tap.
        assertTrue(unread.isShown() && unread.getHeight() > 0);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Laying out again rebinds the row so it reflects the read state the tap stored.
        list.layout(0, 0, 1000, 2000);
        assertEquals(View.INVISIBLE, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_notification_no).getVisibility());
        assertEquals(0, dataManager.getAllUnReadNotification().size());
        // Tapping the notification also moves on to the home screen.
        assertEquals(HomeActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eachNotificationKindShowsAnIcon() throws Exception {
        // One stored notification per kind, with the kind also used as title, so each row must
        // find a drawable for its kind.
        for (String type : new String[]{"offer", "credit", "new_product", "cart", "order"}) {
            dataManager.addNotification(new java.util.Date(), type, type, "m", "", "", "", "", "", "", "", "", "", "", "");
        }
        NotificationsActivity screen = Robolectric.buildActivity(NotificationsActivity.class,
                NotificationsActivity.createIntent(context)).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view_notifications);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 5);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        for (int i = 0; i < 5; i++) {
            assertNotNull(((android.widget.ImageView) list.findViewHolderForAdapterPosition(i).itemView
                    .findViewById(R.id.img_notification)).getDrawable());
        }
    }

    /** The signed-in user's first order on the stand-in, opened with the intent OrderDetailActivity.start builds. */
    private OrderDetailActivity openFirstOrder() {
        // The orders are read straight from the server through the DataManager for user 7, and the
        // first one is used.
        com.dalvobex.data.model.response.OrdersResponse.OrderData order = dataManager
                .getOrders(new com.dalvobex.data.model.request.OrdersRequest(7)).blockingGet().data.get(0);
        // A plain activity serves as caller so the intent OrderDetailActivity.start builds can be
        // captured from it and used to build the screen.
        android.app.Activity caller = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        OrderDetailActivity.start(caller, order, new java.util.ArrayList<>());
        Intent detail = shadowOf(caller).getNextStartedActivity();
        OrderDetailActivity screen = Robolectric.buildActivity(OrderDetailActivity.class, detail).setup().get();
        RecyclerView products = screen.findViewById(R.id.recycler_product);
        // Lays out the product list so callers such as reorderButton find bound rows.
        products.measure(0, 0);
        products.layout(0, 0, 1000, 2000);
        return screen;
    }

    private static android.widget.Button reorderButton(OrderDetailActivity screen, int row) {
        RecyclerView products = screen.findViewById(R.id.recycler_product);
        // Only valid after the product list has been laid out; otherwise the view holder is null.
        return ((com.dalvobex.features.items.OrderProductItem.OrderProductViewHolder) products.findViewHolderForAdapterPosition(row)).btn_reorder;
    }

    @Test
    public void aShippedOrderIsTrackedOnItsCouriersPage() throws Exception {
        // The courier list comes from remote config, read here from a system property; the URL's
        // #tid# is replaced by the tracking number, so AB12 gives the server's track/AB12 page.
        System.setProperty("dalvobex.remoteconfig.courier_list",
                "[{\"courier_id\":\"C1\",\"courier_name\":\"Blue Dart\",\"courier_url\":\"" + server.baseUrl() + "track/#tid#\"}]");
        // The finally block clears the courier list even when an assertion fails, so it cannot
        // reach other tests.
        try {
            server.shipOrder(placeOrder().substring(2), "C1", "AB12");
            signIn();
            OrderDetailActivity screen = openFirstOrder();
            assertEquals(View.VISIBLE, screen.findViewById(R.id.btn_track_order).getVisibility());
            assertTrue(!screen.findViewById(R.id.btn_retry).isShown());
            com.dalvobex.features.startup.StartupTestSupport.click(screen.findViewById(R.id.btn_track_order));
            Intent track = shadowOf(screen).getNextStartedActivity();
            assertEquals(com.dalvobex.features.home.order.tracking.OrderWebViewActivity.class.getName(), track.getComponent().getClassName());
            assertEquals(server.baseUrl() + "track/AB12", track.getStringExtra("url"));
        } finally {
            System.clearProperty("dalvobex.remoteconfig.courier_list");
        }
    }

    @Test
    public void aShippedOrderOpensWhenNoCourierListIsConfigured() throws Exception {
        // With no courier list configured the shipped order still opens, the screen does not
        // finish, and the track button shows.
        server.shipOrder(placeOrder().substring(2), "C1", "AB12");
        signIn();
        OrderDetailActivity screen = openFirstOrder();
        assertTrue(!screen.isFinishing());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btn_track_order).getVisibility());
    }

    @Test
    public void helpOnAnOrderOpensCustomerSupport() throws Exception {
        // The order itself is all the help button needs; the test checks only the activity it
        // starts.
        placeOrder();
        signIn();
        OrderDetailActivity screen = openFirstOrder();
        com.dalvobex.features.startup.StartupTestSupport.click(screen.findViewById(R.id.btn_help));
        assertEquals(com.dalvobex.features.customerSupport.CustomerSupportActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /** A Prints project with one real photo, in the stand-in's cart and the local cart, as adding it to the cart leaves it. */
    private String printInCart() throws Exception {
        dataManager.insertProductSpecs(dataManager.syncProductSpecs("100401").blockingGet());
        String projectId = dataManager.createNewProject("2", "Prints", "21", "Classic Prints", "100401", "Classic Prints", "4x6", null, new java.util.ArrayList<>());
        java.io.File photo = new java.io.File(context.getCacheDir(), "reorder.jpg");
        // A real 60 by 40 JPEG in the cache dir, whose size the image info below repeats, so the
        // reorder can find a file on disk.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(60, 40, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", photo);
        com.dalvobex.data.model.db.ImageResource image = new com.dalvobex.data.model.db.ImageResource();
        image.setId("R1");
        image.setType("local");
        image.setItemType("image");
        image.setIncluded(true);
        image.setLocalUrl(photo.getPath());
        // Empty crop rectangles, as a photo carries before any editing.
        image.setCropRect(new com.dalvobex.data.model.db.CroppingRect());
        image.setCropPrintingRect(new com.dalvobex.data.model.db.CroppingRect());
        com.dalvobex.data.model.db.ImageInfo info = new com.dalvobex.data.model.db.ImageInfo();
        info.setWidth(60);
        info.setHeight(40);
        image.setImageInfo(info);
        dataManager.addImagesToProject(java.util.Collections.singletonList(image), projectId);
        // The price is fetched from the server and used both to build the local cart item with
        // quantity 1 and to add the project to the server's cart.
        com.dalvobex.data.model.db.ProductPrice price = dataManager.syncProductPrice("100401").blockingGet();
        com.dalvobex.data.model.db.ShoppingCartItem item = com.dalvobex.util.CartUtils.createCartItem(dataManager.getProjectByPrimaryKey(projectId), false, price, null, 1);
        // The remote project id the server's cart returns is kept on the local cart item and,
        // through addCartDataToProject, on the project.
        item.remoteProjectId = dataManager.addToShoppingCart(dataManager.getProjectByPrimaryKey(projectId), price).blockingGet().getProjectid();
        dataManager.addCartDataToProject(projectId, item);
        return projectId;
    }

    @Test
    public void reorderPutsACopyOfTheOrderedProjectInTheCart() throws Exception {
        // Signing in first makes the cart entries belong to user 7, whose orders openFirstOrder
        // reads.
        signIn();
        String original = printInCart();
        String ordered = dataManager.getProjectByPrimaryKey(original).getRemote_project_id();
        server.shipOrder(placeOrder().substring(2), "", "AB12");
        OrderDetailActivity screen = openFirstOrder();
        assertEquals(View.VISIBLE, reorderButton(screen, 0).getVisibility());
        reorderButton(screen, 0).performClick();
        // The reorder adds a second local project and a second cart item, both made
        // asynchronously.
        waitFor(() -> dataManager.getAllActiveProject().size() == 2 && dataManager.getShoppingCart().getShoppingCartItems().size() == 2);
        List<com.dalvobex.data.model.db.Project> projects = dataManager.getAllActiveProject();
        // The order of active projects is not fixed, so the copy is whichever one is not the
        // original.
        com.dalvobex.data.model.db.Project copy = projects.get(projects.get(0).getId().equals(original) ? 1 : 0);
        assertEquals("100401", copy.getProdCode());
        // The copy must have a remote project id of its own, not the one the ordered project
        // holds.
        assertTrue(!copy.getRemote_project_id().isEmpty() && !copy.getRemote_project_id().equals(ordered));
    }

    @Test
    public void reorderOfAProjectNotOnThisPhoneSaysItIsMissing() throws Exception {
        // The order's project was never created on this phone, so no local project matches it.
        server.shipOrder(placeOrder().substring(2), "", "AB12");
        signIn();
        OrderDetailActivity screen = openFirstOrder();
        reorderButton(screen, 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextView text = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.txt_dia);
        assertEquals(context.getString(R.string.missing_project), text.getText().toString());
        // The missing-project dialog shows and nothing is copied into the local store.
        assertEquals(0, dataManager.getAllActiveProject().size());
    }

    @Test
    public void profileChangesThePasswordSoTheNewOneSignsIn() throws Exception {
        // Registers the account on the server with the old password before the local sign-in, so
        // the change can be checked against it.
        com.dalvobex.features.startup.StartupTestSupport.registerUser(server, "Asha", "asha@example.com", "secret1");
        signIn();
        HomeActivity home = startHome(3);
        Fragment tab = home.getSupportFragmentManager().findFragmentById(R.id.home_container);
        com.dalvobex.features.startup.StartupTestSupport.click(tab.getView().findViewById(R.id.btn_change_password));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(com.dalvobex.features.startup.reset.ResetPasswordActivity.class.getName(), next.getComponent().getClassName());

        // The reset screen is built from the intent the profile button started; current, new and
        // confirm fields are filled before done.
        android.app.Activity reset = Robolectric.buildActivity(com.dalvobex.features.startup.reset.ResetPasswordActivity.class, next).setup().get();
        ((TextView) reset.findViewById(R.id.txt_current_password)).setText("secret1");
        ((TextView) reset.findViewById(R.id.txt_new_password)).setText("better22");
        ((TextView) reset.findViewById(R.id.txt_confirm_password)).setText("better22");
        com.dalvobex.features.startup.StartupTestSupport.click(reset.findViewById(R.id.btn_done));
        // done finishes the screen only after the server accepts the change, which arrives on an
        // io thread.
        waitFor(reset::isFinishing);
        java.util.Map<String, String> login = new java.util.HashMap<>();
        login.put("email", "asha@example.com");
        login.put("password", "better22");
        // A login with the new password through the DataManager must come back without error.
        assertTrue(!dataManager.loginUser(login).blockingGet().isError());
    }

    /**
     * The signed-in user's cart (one print) checked out on the stand-in as a CCAvenue order whose payment is pending,
     * its project checked out for that order and not uploaded, the cart kept (as after a gateway gave no answer).
     */
    private String pendingCcavenueOrder() throws Exception {
        signIn();
        String projectId = printInCart();
        // The checkout request is built from the current user and the local cart, so the returned
        // order covers the print just put in it.
        com.dalvobex.data.model.response.InitiateCheckoutResponse order = dataManager.initiateCheckoutApi(
                com.dalvobex.util.CartUtils.buildCheckoutRequest(dataManager.getUser(), dataManager.getShoppingCart())).blockingGet();
        dataManager.updateProjectWithOrderDetails(order);
        dataManager.updateProjectOrderNo(projectId, order.getOrderno(), order.getOrderid());
        dataManager.updateProjectCheckout(projectId, true);
        // createorder is sent with only the gateway's payment method and no project data, so the
        // order stays pending and the local cart is not cleared.
        new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(server.baseUrl() + "v3/createorder/" + order.getOrderid())
                .post(okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json"), "{\"payment_method\":\"ccavenue\"}")).build()).execute().close();
        return order.getOrderid();
    }

    /** The first order's screen, the order dated three hours back (confirm payment shows on orders older than two hours). */
    private OrderDetailActivity openOrderPlacedHoursAgo() {
        com.dalvobex.data.model.response.OrdersResponse.OrderData order = dataManager
                .getOrders(new com.dalvobex.data.model.request.OrdersRequest(7)).blockingGet().data.get(0);
        // Order dates are Unix seconds, so this sets the date 10,800 seconds back; with now at
        // 1,000,000 s the order reads 989,200 s.
        order.order_date = String.valueOf(System.currentTimeMillis() / 1000 - 3 * 3600);
        android.app.Activity caller = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        OrderDetailActivity.start(caller, order, new java.util.ArrayList<>());
        OrderDetailActivity screen = Robolectric.buildActivity(OrderDetailActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btn_payment_confirmation).getVisibility());
        return screen;
    }

    private String listedStatus() {
        // The order status as the server lists it for user 7, read fresh on each call.
        return dataManager.getOrders(new com.dalvobex.data.model.request.OrdersRequest(7)).blockingGet().data.get(0).order_status;
    }

    /** Presses confirm payment on the order's screen and returns the alert's message. */
    private String confirmPaymentAndReadTheAlert() throws Exception {
        OrderDetailActivity screen = openOrderPlacedHoursAgo();
        com.dalvobex.features.startup.StartupTestSupport.click(screen.findViewById(R.id.btn_payment_confirmation));
        // The payment check answers asynchronously, so the test waits until an AlertDialog is the
        // latest dialog before reading its message.
        waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        TextView message = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        return message.getText().toString();
    }

    @Test
    public void confirmingPaymentOfAnUnpaidOrderPlacesNothingAndSaysSo() throws Exception {
        pendingCcavenueOrder();
        // An unpaid order leaves the cart in place and keeps the server's status at pending.
        assertEquals("No payment received", confirmPaymentAndReadTheAlert());
        assertNotNull(dataManager.getShoppingCart());
        assertEquals("Payment pending", listedStatus());
    }

    @Test
    public void confirmingPaymentOfAnOrderPaidAtTheGatewayPlacesIt() throws Exception {
        // The server marks the order paid before the screen checks it, so the confirmation clears
        // the cart and the listed status becomes Confirmed.
        server.setOrderPaid(pendingCcavenueOrder());
        OrderDetailActivity screen = openOrderPlacedHoursAgo();
        com.dalvobex.features.startup.StartupTestSupport.click(screen.findViewById(R.id.btn_payment_confirmation));
        waitFor(() -> "Your payment has been confirmed".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals(null, dataManager.getShoppingCart());
        assertEquals("Confirmed", listedStatus());
    }

    /** The user went to CCAvenue's payment page for the order and came back without paying: the gateway holds it as aborted. */
    private void leaveCcavenuesPageUnpaid(String orderId) throws Exception {
        // Redirects are not followed so the gateway's Location header can be checked against the
        // cancel URL.
        okhttp3.OkHttpClient http = new okhttp3.OkHttpClient.Builder().followRedirects(false).build();
        String key;
        try (okhttp3.Response r = http.newCall(new okhttp3.Request.Builder().url(server.baseUrl() + "v3/ccavenue_tokenkey/" + orderId).build()).execute()) {
            // The RSA key the server hands out for this order, which encrypts the amount the form
            // carries.
            key = com.google.gson.JsonParser.parseString(r.body().string()).getAsJsonObject().get("rsakey").getAsString();
        }
        okhttp3.RequestBody form = new okhttp3.FormBody.Builder().add("order_id", orderId)
                .add("enc_val", app.security.RsaEncryptor.encryptRsa("amount=449.0&currency=INR", key))
                .add("redirect_url", server.baseUrl() + "v3/ccavenue_response/" + orderId)
                .add("cancel_url", server.baseUrl() + "v3/ccavenue_cancel/" + orderId).build();
        // The gateway answers with a redirect to the cancel URL, which leaves the order held as
        // aborted.
        try (okhttp3.Response r = http.newCall(new okhttp3.Request.Builder().url(server.baseUrl() + "ccavenue-gw/initTrans").post(form).build()).execute()) {
            assertEquals(server.baseUrl() + "v3/ccavenue_cancel/" + orderId, r.header("Location"));
        }
    }

    @Test
    public void confirmingPaymentOfAnOrderAbortedAtTheGatewayPlacesNothingAndSaysSo() throws Exception {
        leaveCcavenuesPageUnpaid(pendingCcavenueOrder());
        // An aborted payment gets the same message as a pending one and the cart is also kept.
        assertEquals("No payment received", confirmPaymentAndReadTheAlert());
        assertNotNull(dataManager.getShoppingCart());
    }

    @Test
    public void retryPaymentOpensCheckoutForTheOrder() throws Exception {
        String orderId = pendingCcavenueOrder();
        OrderDetailActivity screen = openOrderPlacedHoursAgo();
        // Retry shows for the pending order dated hours back.
        assertTrue(screen.findViewById(R.id.btn_retry).isShown());
        com.dalvobex.features.startup.StartupTestSupport.click(screen.findViewById(R.id.btn_retry));
        Intent checkout = shadowOf(screen).getNextStartedActivity();
        assertEquals(com.dalvobex.features.payment.checkout.CheckoutActivity.class.getName(), checkout.getComponent().getClassName());
        // Checkout receives the fixed project id "retrypay" and the order as JSON, which must
        // parse back to the same order id.
        assertEquals("retrypay", checkout.getStringExtra(com.dalvobex.features.payment.checkout.CheckoutActivity.EXTRA_PROJECT_ID));
        assertEquals(orderId, com.dalvobex.data.model.response.OrdersResponse.OrderData.fromJSON(
                checkout.getStringExtra(com.dalvobex.features.payment.checkout.CheckoutActivity.EXTRA_ORDER)).order_id);
    }

    @Test
    public void tryAgainOnAnOrderWhosePhotosAreNotUploadedQueuesItsUpload() throws Exception {
        // Uploads go to a local S3Server whose endpoint is given through a system property; the
        // finally block stops uploads and the server and clears the property.
        stubserver.S3Server s3 = stubserver.S3Server.start(0);
        System.setProperty("dalvobex.s3.endpoint", s3.endpoint());
        // Upload events may arrive on another thread, so the order ids are collected in a
        // synchronized list.
        List<String> uploading = java.util.Collections.synchronizedList(new java.util.ArrayList<>());
        io.reactivex.disposables.Disposable events = com.dalvobex.util.RxEventBus.getInstance().observe().subscribe(e -> {
            if (e instanceof com.dalvobex.UploadEvent) uploading.add(((com.dalvobex.UploadEvent) e).getOrderId());
        });
        try {
            String orderId = pendingCcavenueOrder();
            HomeActivity home = startHome(2);
            RecyclerView list = home.getSupportFragmentManager().findFragmentById(R.id.home_container).getView().findViewById(R.id.orders_list);
            waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
            list.measure(0, 0);
            list.layout(0, 0, 1000, 2000);
            com.dalvobex.features.items.OrderItem.PhotoViewHolder row = (com.dalvobex.features.items.OrderItem.PhotoViewHolder) list.findViewHolderForAdapterPosition(0);
            // The order's photos are not uploaded, so the row shows try again, and no upload event
            // has been seen before the tap.
            assertEquals(View.VISIBLE, row.tryAgain.getVisibility());
            assertTrue(uploading.isEmpty());
            com.dalvobex.features.startup.StartupTestSupport.click(row.tryAgain);
            // The tap must put an UploadEvent for this order on the event bus.
            waitFor(() -> uploading.contains(orderId));
        } finally {
            events.dispose();
            com.dalvobex.features.payment.PaymentFixture.stopUploads();
            s3.stop();
            System.clearProperty("dalvobex.s3.endpoint");
        }
    }
}
