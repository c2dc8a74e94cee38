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
    private ApiServer server;
    private DataManager dataManager;
    private Context context;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start(0);
        server.pointAppHere();
        context = RuntimeEnvironment.getApplication();
        dataManager = guestDataManager(context);
    }

    /** An empty store, the prefs the start path sets, and a guest user, on a DataManager pointed at the stand-in. */
    public static DataManager guestDataManager(Context context) {
        Realm.init(context);
        DbManager dbManager = new DbManager();
        dbManager.getDataRealm().executeTransaction(Realm::deleteAll);
        PreferencesHelper prefs = new PreferencesHelper(context, new GsonUtil());
        prefs.putString("countryId", "1");
        prefs.putString("countryCurrency", "INR");
        prefs.putString("google_photos_auth", "");
        DataManager dataManager = new DataManager(new DalvobexServiceFactory(context, DalvobexServiceFactory.makeBaseOkHttpClient()),
                prefs, dbManager, FirebaseAnalytics.getInstance(context));
        UserData guest = new UserData();
        guest.deviceId = "d1";
        dataManager.setUser(guest);
        return dataManager;
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Idles the main looper until the condition holds (the API calls run on Rx's io threads). */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    private HomeActivity startHome(int tab) {
        return Robolectric.buildActivity(HomeActivity.class, HomeActivity.createIntent(context, tab)).setup().get();
    }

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
        HomeActivity home = startHome(0);
        Fragment tab = home.getSupportFragmentManager().findFragmentById(R.id.home_container);
        assertTrue(tab instanceof CategoryFragment);
        RecyclerView list = tab.getView().findViewById(R.id.recycler_category);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        List<CategoryItem> items = ((ItemListAdapter<CategoryItem>) list.getAdapter()).getItems();
        assertEquals("Photo Books", items.get(0).category.getCategoryName());
        assertEquals("Prints", items.get(1).category.getCategoryName());
    }

    @Test
    public void aCategoryLeadsToItsProductAndCreatingStartsAProject() throws Exception {
        HomeActivity home = startHome(0);
        RecyclerView list = home.getSupportFragmentManager().findFragmentById(R.id.home_container).getView().findViewById(R.id.recycler_category);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ProductsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("21", next.getStringExtra("SUB_CATEGORY_ID"));

        ProductsActivity product = Robolectric.buildActivity(ProductsActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        product.findViewById(R.id.btn_create).performClick();
        waitFor(() -> shadowOf(product).peekNextStartedActivity() != null);
        assertEquals(GalleryActivity.class.getName(), shadowOf(product).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, dataManager.getAllActiveProject().size());
        assertEquals("100401", dataManager.getAllActiveProject().get(0).getProdCode());
    }

    @Test
    public void theDrawerSwitchesTabsAndShowsTheSignedInUser() throws Exception {
        signIn();
        HomeActivity home = startHome(0);
        assertEquals("Asha", ((TextView) home.navigationView.getHeaderView(0).findViewById(R.id.home_user_name)).getText().toString());
        home.onNavigationItemSelected(home.navigationView.getMenu().findItem(R.id.home_nav_profile));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, home.currentTab);
        Fragment tab = home.getSupportFragmentManager().findFragmentById(R.id.home_container);
        assertTrue(tab instanceof ProfileFragment);
        assertEquals("asha@example.com", ((TextView) tab.getView().findViewById(R.id.txt_email)).getText().toString());
    }

    @Test
    public void ordersTabWithoutASignedInUserShowsNoOrders() throws Exception {
        HomeActivity home = startHome(2);
        Fragment tab = home.getSupportFragmentManager().findFragmentById(R.id.home_container);
        assertTrue(tab instanceof OrderFragment);
        assertEquals(View.VISIBLE, tab.getView().findViewById(R.id.orders_empty).getVisibility());
    }

    /** A placed order on the API stand-in for user 7 (cart entry, checkout, order); returns its number. */
    private String placeOrder() throws Exception {
        okhttp3.OkHttpClient http = new okhttp3.OkHttpClient();
        okhttp3.MediaType json = okhttp3.MediaType.parse("application/json");
        http.newCall(new okhttp3.Request.Builder().url(server.baseUrl() + "v3/shoppingcart")
                .post(okhttp3.RequestBody.create(json, "{\"userid\":\"7\",\"prod_code\":\"100401\",\"quantity\":\"1\"}")).build()).execute().close();
        String checkout = http.newCall(new okhttp3.Request.Builder().url(server.baseUrl() + "v3/initiatecheckout")
                .post(okhttp3.RequestBody.create(json, "{\"userid\":\"7\"}")).build()).execute().body().string();
        com.google.gson.JsonObject order = com.google.gson.JsonParser.parseString(checkout).getAsJsonObject();
        http.newCall(new okhttp3.Request.Builder().url(server.baseUrl() + "v3/createorder/" + order.get("orderid").getAsString())
                .post(okhttp3.RequestBody.create(json, "{\"payment_method\":\"paytm\"}")).build()).execute().close();
        return order.get("orderno").getAsString();
    }

    @Test
    public void ordersTabListsTheUsersOrdersAndOpensOne() throws Exception {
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

        OrderDetailActivity screen = Robolectric.buildActivity(OrderDetailActivity.class, detail).setup().get();
        assertTrue(((TextView) screen.findViewById(R.id.txt_order_id)).getText().toString().contains(orderNo));
        RecyclerView products = screen.findViewById(R.id.recycler_product);
        assertEquals(1, products.getAdapter().getItemCount());
    }

    @Test
    public void aPushIsStoredListedAndMarkedReadWhenTapped() throws Exception {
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
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(0, dataManager.getAllUnReadNotification().size());
        assertEquals(HomeActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
