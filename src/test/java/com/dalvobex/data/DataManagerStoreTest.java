/*
 * Runs DataManager against a Realm store that is wiped before each test. The store is seeded with
 * a one-category JSON catalogue and product specs for P46M. The tests cover catalogue lookups, a
 * project's path through images, cart and deletion, and photo placement on a three-photo layout
 * page. They also cover the minimum image count for a theme. Helpers build JSON and models as
 * inputs and turn model lists into id lists that compare in order.
 */
package com.dalvobex.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.dalvobex.data.local.DbManager;
import com.dalvobex.data.local.PreferencesHelper;
import com.dalvobex.data.model.db.ImageResource;
import com.dalvobex.data.model.db.Layout;
import com.dalvobex.data.model.db.ProductDetail;
import com.dalvobex.data.model.db.ProductSpecs;
import com.dalvobex.data.model.db.Project;
import com.dalvobex.data.model.db.ShoppingCartItem;
import com.dalvobex.data.model.response.CategoryNewResponse;
import com.dalvobex.data.model.response.ThemeCategoryResponse;
import com.dalvobex.data.remote.DalvobexServiceFactory;
import com.dalvobex.features.payment.PaymentFixture;
import com.dalvobex.util.GsonUtil;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.realm.Realm;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The local store's jobs as the screens run them through DataManager: catalogue, project, images, cart. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataManagerStoreTest {

    /**
     * One category C1 with one sub-category S1 and three products: matte 4x6, matte 5x7 and glossy
     * 4x6. The size and cover-type queries therefore each have one duplicate to drop.
     */
    private static final String CATALOGUE = "{\"categories\":[{\"cat_id\":\"C1\",\"category_name\":\"Prints\",\"cat_sequence\":\"1\","
            + "\"sub_category\":[{\"sub_cat_id\":\"S1\",\"sub_category_name\":\"Classic prints\",\"photos\":[\"a.jpg\"],\"product_details\":["
            + "{\"prod_code\":\"P46M\",\"prod_size\":\"4x6\",\"cover_type\":\"matte\"},"
            + "{\"prod_code\":\"P57M\",\"prod_size\":\"5x7\",\"cover_type\":\"matte\"},"
            + "{\"prod_code\":\"P46G\",\"prod_size\":\"4x6\",\"cover_type\":\"glossy\"}]}]}]}";

    private DataManager dataManager;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        // Realm must be initialised before DbManager opens a realm.
        Realm.init(context);
        DbManager dbManager = new DbManager();
        // Wiping the realm keeps projects and cart rows from other tests out, which the
        // serial-number and active-project checks rely on.
        dbManager.getDataRealm().executeTransaction(Realm::deleteAll);
        dataManager = new DataManager(new DalvobexServiceFactory(context, DalvobexServiceFactory.makeBaseOkHttpClient()),
                new PreferencesHelper(context, new GsonUtil()), dbManager, FirebaseAnalytics.getInstance(context));
        dataManager.insertCategory(new GsonUtil().fromJsonClass(CATALOGUE, CategoryNewResponse.class).getCategories());
        // Only P46M gets specs, with a 1200 by 1800 inner page.
        ProductSpecs specs = new ProductSpecs();
        specs.setProdCode("P46M");
        specs.setFlow("Prints");
        specs.setCropRectRotation(false);
        specs.setInnerPageWidth(1200d);
        specs.setInnerPageHeight(1800d);
        dataManager.insertProductSpecs(specs);
    }

    @Test
    public void catalogueLookupsFollowLinksSortAndDistinct() {
        // Product codes resolve to their category and sub-category, and an unknown code gives
        // null.
        assertEquals("C1", dataManager.getcategory("P46G").getCategoryId());
        assertNull(dataManager.getcategory("P99"));
        assertEquals("S1", dataManager.getSubCategory("P57M").getSubCatId());
        // Size and cover-type queries keep the first product for each value, in catalogue order.
        // For example, P46G is dropped by size because P46M already has 4x6.
        assertEquals(Arrays.asList("P46M", "P57M"), codes(dataManager.getSubCategoryBySize("S1")));
        assertEquals(Arrays.asList("P46M", "P46G"), codes(dataManager.getSubCategoryByCoverType("S1")));
        // Only P46M, the one code with stored specs, comes back.
        assertEquals(Arrays.asList("P46M"), dataManager.getProductFromDB());
    }

    @Test
    public void projectWithImagesGoesIntoTheCartAndOut() {
        String id = dataManager.createNewProject("C1", "Prints", "S1", "Classic prints", "P46M", "Prints", "4x6", null, new ArrayList<>());
        String second = dataManager.createNewProject("C1", "Prints", "S1", "Classic prints", "P46M", "Prints", "4x6", null, new ArrayList<>());
        // A second project for the same product gets serial number 2.
        assertEquals(2, dataManager.getProjectByPrimaryKey(second).getSrno());

        dataManager.addImagesToProject(Arrays.asList(image("/sdcard/c.jpg"), image("/sdcard/a.jpg"), image("/sdcard/b.jpg")), id);
        // Adding a.jpg again leaves the count at 3, so a local URL already in the project is not
        // added twice.
        dataManager.addImagesToProject(Arrays.asList(image("/sdcard/a.jpg")), id);
        List<ImageResource> images = dataManager.getImageResourceSortedBySequence(id);
        assertEquals(3, images.size());
        // Sequences run from 1 to 3 in the order of first adding, with c.jpg first. Each image
        // gets its own page, and the first page holds the project's first image object.
        assertEquals(Arrays.asList(1, 2, 3), Arrays.asList(images.get(0).getSequence(), images.get(1).getSequence(), images.get(2).getSequence()));
        Project project = dataManager.getProjectByPrimaryKey(id);
        assertEquals(3, project.getPageResource().size());
        assertEquals("/sdcard/c.jpg", images.get(0).getLocalUrl());
        assertSame(project.getImageResources().get(0), project.getPageResource().get(0).getImageResource().get(0));

        ShoppingCartItem item = new ShoppingCartItem();
        item.projectId = id;
        item.remoteProjectId = "R9";
        item.cartItemQuantity = 1;
        // Attaching a cart item with remote id R9 puts this project in the cart and copies R9 onto
        // it. The second project stays out of the cart.
        dataManager.addCartDataToProject(id, item);
        assertTrue(dataManager.isProjectInCart(id));
        assertFalse(dataManager.isProjectInCart(second));
        assertEquals("R9", dataManager.getProjectByPrimaryKey(id).getRemote_project_id());

        // Deleting the cart item returns the project's remote id and empties the cart but keeps
        // the project. deleteProject then leaves only the second project active.
        assertEquals("R9", dataManager.deleteShoppingCartItemFromDb(item.id));
        assertFalse(dataManager.isProjectInCart(id));
        assertTrue(dataManager.getShoppingCart().realmGet$shoppingCartItems().isEmpty());
        dataManager.deleteProject(id);
        assertEquals(Arrays.asList(second), projectIds(dataManager.getAllActiveProject()));
    }

    @Test
    public void aThreePhotoLayoutStacksItsRightPhotosOneSpacingApart() {
        String id = dataManager.createNewProject("C1", "Prints", "S1", "Classic prints", "P46M", "Prints", "4x6", null, new ArrayList<>());
        // A layout drawn for a page shorter than the product's 1800 high inner page.
        Layout layout = new Layout();
        // A 2 by 2 grid on a 1200 by 1200 layout, with no borders and 20 units of spacing each
        // way.
        layout.setLayoutId("L1");
        layout.setLayoutWidth(1200d);
        layout.setLayoutHeight(1200d);
        layout.setRows(2);
        layout.setColumn(2);
        layout.setBorderLeft(0d);
        layout.setBorderTop(0d);
        layout.setBorderRight(0d);
        layout.setBorderBottom(0d);
        layout.setxPhotoSpacing(20d);
        layout.setyPhotoSpacing(20d);
        dataManager.updateProjectLayout(id, layout);
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        List<ImageResource> photos = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            // Three 300x300 photos in the cache directory, which must all land on one page of this
            // layout.
            photos.add(PaymentFixture.localPhoto("I" + i, new File(dir, i + ".jpg"), 300, 300));
        }

        dataManager.addImagesToProject(photos, id);

        List<ImageResource> images = dataManager.getImageResourceSortedBySequence(id);
        assertEquals(1, dataManager.getProjectByPrimaryKey(id).getPageResource().size());
        // The second photo ends one photo spacing above where the third begins.
        assertEquals(images.get(2).getyPosition() - 20, images.get(1).getY1Position());
    }

    @Test
    public void themeMinimumCountsOnlyCoverPagesHoldingAnImage() {
        String themes = "{\"theme_categories\":[{\"theme_cat_id\":\"TC1\",\"themes\":[{\"theme_id\":\"T1\",\"theme_json\":{\"id\":\"TJ1\",\"page\":["
                + page("P1", "coverfront", "image", "text") + "," + page("P2", "coverback", "text") + "," + page("P3", "coverback", "image") + ","
                + page("P4", "page", "image", "image") + "," + page("P5", "page", "text") + "]}}]}]}";
        // The themes are stored against P46M, whose specs were inserted in setUp.
        dataManager.insertThemeCategory(new GsonUtil().fromJsonClass(themes, ThemeCategoryResponse.class).getThemeCategories(), "P46M");
        ProductSpecs specs = dataManager.getProductSpecsDB("P46M");
        Realm realm = Realm.getDefaultInstance();
        // Changing a managed Realm object must happen inside a transaction. With 10 sheets, the
        // expected count is 2 * 20 / 2 + 2 = 22.
        realm.executeTransaction(r -> specs.setMinSheets(10));
        // two "page" pages holding 2 images, scaled to 10 sheets of 2 sides, plus the 2 cover pages with an image
        assertEquals(Integer.valueOf(2 * 20 / 2 + 2), dataManager.getMinImageCountForTheme("T1", "P46M"));
        realm.close();
    }

    /**
     * Builds one theme page as JSON, with item ids made from the page id plus an index. For
     * example, page("P2", "coverback", "text") gives
     * {"id":"P2","page_type":"coverback","item":[{"id":"P20","item_type":"text"}]}.
     */
    private static String page(String id, String type, String... itemTypes) {
        StringBuilder items = new StringBuilder();
        for (int i = 0; i < itemTypes.length; i++) {
            items.append(i == 0 ? "" : ",").append("{\"id\":\"").append(id).append(i).append("\",\"item_type\":\"").append(itemTypes[i]).append("\"}");
        }
        return "{\"id\":\"" + id + "\",\"page_type\":\"" + type + "\",\"item\":[" + items + "]}";
    }

    /**
     * A local-type image with only its path set.
     */
    private static ImageResource image(String localUrl) {
        ImageResource image = new ImageResource();
        image.setLocalUrl(localUrl);
        image.setType("local");
        return image;
    }

    /**
     * Turns products into their codes so lists compare in order with assertEquals.
     */
    private static List<String> codes(List<ProductDetail> products) {
        List<String> codes = new ArrayList<>();
        for (ProductDetail p : products) codes.add(p.getProdCode());
        return codes;
    }

    /**
     * Turns projects into their ids so the active list compares in order with assertEquals.
     */
    private static List<String> projectIds(List<Project> projects) {
        List<String> ids = new ArrayList<>();
        for (Project p : projects) ids.add(p.getId());
        return ids;
    }
}
