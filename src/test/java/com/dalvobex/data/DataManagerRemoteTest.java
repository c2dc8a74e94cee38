/*
 * Builds a real DataManager from an HTTP client aimed at a local ApiServer, preferences, and a
 * Realm store emptied before each test. It checks registration and login, category sync, and the
 * X-Api-Version header. It also checks two store rules: lowering a page's quantity, and clearing
 * the cart. Each test gets its own server, started in setUp and stopped in tearDown.
 */
package com.dalvobex.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.dalvobex.data.local.DbManager;
import com.dalvobex.data.local.PreferencesHelper;
import com.dalvobex.data.model.db.PageResource;
import com.dalvobex.data.model.db.Project;
import com.dalvobex.data.model.db.ShoppingCart;
import com.dalvobex.data.model.db.ShoppingCartItem;
import com.dalvobex.data.model.response.CategoryNewResponse;
import com.dalvobex.data.model.response.RegisterResponse;
import com.dalvobex.data.remote.DalvobexServiceFactory;
import com.dalvobex.util.GsonUtil;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

import io.realm.Realm;
import stubserver.ApiServer;

/** DataManager's remote jobs against the shop's API stand-in, and the store rules they rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataManagerRemoteTest {
    private ApiServer server;
    private DataManager dataManager;
    private PreferencesHelper prefs;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start(0);
        server.pointAppHere();
        Application app = RuntimeEnvironment.getApplication();
        prefs = new PreferencesHelper(app, new GsonUtil());
        Realm.init(app);
        DbManager dbManager = new DbManager();
        // Deleting everything in the data realm keeps rows from earlier tests out of counts such
        // as the category size check.
        dbManager.getDataRealm().executeTransaction(Realm::deleteAll);
        dataManager = new DataManager(new DalvobexServiceFactory(app, DalvobexServiceFactory.makeBaseOkHttpClient()),
                prefs, dbManager, FirebaseAnalytics.getInstance(app));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Builds the request body shared by register and login. The username and referredBy are fixed,
     * and only the email and password vary.
     */
    private static Map<String, String> account(String email, String password) {
        Map<String, String> m = new HashMap<>();
        m.put("email", email);
        m.put("password", password);
        m.put("username", "Asha");
        m.put("referredBy", "0");
        return m;
    }

    @Test
    public void registerThenLogin() {
        RegisterResponse registered = dataManager.registerUser(account("asha@example.com", "secret1")).blockingGet();
        // The response message is passed as the failure text, so a failed registration shows the
        // server's reason.
        assertFalse(registered.getMessage(), registered.isError());

        // The same email with a different password must be refused as a duplicate.
        RegisterResponse again = dataManager.registerUser(account("asha@example.com", "other12")).blockingGet();
        assertTrue(again.isError());

        // The login uses a capitalised email yet must match the registered account. It must return
        // the same user id and a non-empty CSRF token.
        RegisterResponse login = dataManager.loginUser(account("Asha@example.com", "secret1")).blockingGet();
        assertFalse(login.getMessage(), login.isError());
        assertEquals(registered.getUserid(), login.getUserid());
        assertFalse(login.getxCsrfToken().isEmpty());

        // The right email with a wrong password is an error.
        assertTrue(dataManager.loginUser(account("asha@example.com", "wrong12")).blockingGet().isError());
    }

    @Test
    public void syncCategoriesIntoTheStore() {
        CategoryNewResponse response = dataManager.syncCategories().blockingGet();
        dataManager.insertCategory(response.getCategories());

        // The served catalogue holds two categories. Product 333134 and sub-category 11 are then
        // resolved through the stored links.
        assertEquals(2, dataManager.getCategoriesDB().size());
        assertEquals("Classic Photobook", dataManager.getProductDetail("333134").getProdName());
        assertEquals("1", dataManager.getCategoryFromSubCategory("11").getCategoryId());
    }

    @Test
    public void apiVersionHeaderFollowsStoredAndPendingVersions() {
        // With nothing stored, the header carries the default 4.6.
        dataManager.getAppVersion().blockingGet();
        assertEquals("4.6", server.lastHeaders.getFirst("X-Api-Version"));

        // A stored PJ_X_API_VERSION replaces the default.
        prefs.putString("PJ_X_API_VERSION", "4.8");
        dataManager.getAppVersion().blockingGet();
        assertEquals("4.8", server.lastHeaders.getFirst("X-Api-Version"));

        // When API_UPDATION_PENDING is TRUE, API_UPDATION_VERSION wins over the stored version, so
        // 5.0 beats 4.8.
        prefs.putString("API_UPDATION_PENDING", "TRUE");
        prefs.putString("API_UPDATION_VERSION", "5.0");
        dataManager.getAppVersion().blockingGet();
        assertEquals("5.0", server.lastHeaders.getFirst("X-Api-Version"));
    }

    @Test
    public void removingTheLastCopyOfAPageExcludesIt() {
        // A project with quantity 2 and one included page that holds a single copy.
        Project project = new Project();
        project.setQuantity(2);
        PageResource page = new PageResource();
        page.setPageQuantity(1);
        page.setIsIncluded(true);
        project.getPageResource().add(page);
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> r.insertOrUpdate(project));

        // Going from 1 copy to 0 marks the page as excluded and also lowers the project quantity
        // from 2 to 1.
        dataManager.decrementPageQuantity(project.getId(), page.getId());

        PageResource stored = dataManager.getPageResourceById(page.getId());
        assertEquals(0, stored.getPageQuantity());
        assertFalse(stored.isIncluded());
        assertEquals(1, dataManager.getProjectByPrimaryKey(project.getId()).getQuantity());
    }

    @Test
    public void clearingTheCartAfterAnOrderKeepsTheProjects() {
        // A project linked to a cart item that also sits in the cart.
        Project project = new Project();
        ShoppingCartItem item = new ShoppingCartItem();
        project.setShoppingCartItem(item);
        ShoppingCart cart = new ShoppingCart();
        cart.getShoppingCartItems().add(item);
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> {
            r.insertOrUpdate(project);
            r.insertOrUpdate(cart);
        });

        dataManager.deleteShoppingCartFromDb();

        // The cart and every cart-item row are gone, but the project that pointed at the item is
        // still found by id.
        assertNull(dataManager.getShoppingCart());
        assertEquals(0, realm.where(ShoppingCartItem.class).count());
        assertEquals(project.getId(), dataManager.getProjectByPrimaryKey(project.getId()).getId());
    }
}
