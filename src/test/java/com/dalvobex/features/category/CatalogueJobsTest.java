/*
 * Robolectric tests open each catalogue screen through its own static intent factory, with the
 * ApiServer stub answering the app's requests. They check titles, list sizes, the data saved to
 * the local store, and the intent of the next started Activity. setUp gets a DataManager from
 * HomeJobsTest and syncs the categories and the specs for product codes 333134 and 100401. Some
 * tests also insert their own category JSON, specs or themes. Several tests chain screens by
 * handing one screen's next started intent to the next buildActivity. The helpers waitFor (polls
 * the main looper), tapRow (clicks a laid-out row) and touch (sends a raw tap) drive the UI.
 */
package com.dalvobex.features.category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvobex.R;
import com.dalvobex.data.DataManager;
import com.dalvobex.data.model.db.Project;
import com.dalvobex.features.category.prePreview.calendar.CalendarPreviewActivity;
import com.dalvobex.features.category.product.ProductDetailsActivity;
import com.dalvobex.features.category.product.ProductsActivity;
import com.dalvobex.features.category.productLayout.LayoutActivity;
import com.dalvobex.features.category.productSize.ProductSizeActivity;
import com.dalvobex.features.category.productTheme.ProductTheme2Activity;
import com.dalvobex.features.category.productTheme.ProductTheme3Activity;
import com.dalvobex.features.category.productTheme.ProductThemeActivity;
import com.dalvobex.features.category.subCategory.SubCategoryActivity;
import com.dalvobex.features.gallery.GalleryActivity;
import com.dalvobex.features.home.HomeJobsTest;
import com.dalvobex.features.home.order.tracking.OrderWebViewActivity;
import com.dalvobex.features.items.ThemeItem;
import com.dalvobex.features.preview.notebook.NoteBookOverviewActivity;
import com.dalvobex.features.startup.StartupTestSupport;
import com.dalvobex.widget.dialog.layoutDialog.LayoutDialogActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import stubserver.ApiServer;

/** The catalogue screens' jobs, each opened by its own intent factory against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CatalogueJobsTest {
    private ApiServer server;
    private DataManager dataManager;
    private Context context;

    @Before
    public void setUp() throws Exception {
        // Port 0 picks a free port; pointAppHere sends the app's requests to this stub.
        server = ApiServer.start(0);
        server.pointAppHere();
        context = RuntimeEnvironment.getApplication();
        dataManager = HomeJobsTest.guestDataManager(context);
        // The catalogue the start screen syncs.
        dataManager.insertCategory(dataManager.syncCategories().blockingGet().getCategories());
        dataManager.insertProductSpecs(dataManager.syncProductSpecs("333134").blockingGet());
        dataManager.insertProductSpecs(dataManager.syncProductSpecs("100401").blockingGet());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 200 rounds of 25 ms, about 5 seconds. Each round idles the main looper so posted
        // work can finish.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // One more idle after the loop runs anything the last check posted before the final
        // assert.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    private static void tapRow(RecyclerView list, int position) {
        // measure(0, 0) passes UNSPECIFIED specs. The layout gives the list 1000 × 4000 px so its
        // rows get bound; findViewHolderForAdapterPosition returns null for a row that is not laid
        // out.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        StartupTestSupport.click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    private String printsProject() {
        // Product code 100401 is one whose specs setUp synced; the layout screens read them from
        // this project.
        return dataManager.createNewProject("2", "Prints", "21", "Classic Prints", "100401", "Classic Prints", "4x6", null, new ArrayList<>());
    }

    @Test
    public void subCategoryListsTheCategoryAndOpensTheProduct() throws Exception {
        SubCategoryActivity screen = Robolectric.buildActivity(SubCategoryActivity.class,
                SubCategoryActivity.createCategoryIntent(context, "1")).setup().get();
        assertEquals("Photo Books", screen.getTitle().toString());
        RecyclerView list = screen.findViewById(R.id.recycler_sub_category);
        assertEquals(3, list.getAdapter().getItemCount());
        tapRow(list, 0);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ProductsActivity.class.getName(), next.getComponent().getClassName());
        // A tap on the first row opens the products list for sub-category "11".
        assertEquals("11", next.getStringExtra("SUB_CATEGORY_ID"));
    }

    @Test
    public void subCategoryOpensEmptyForACategoryThatIsNotThere() throws Exception {
        SubCategoryActivity screen = Robolectric.buildActivity(SubCategoryActivity.class,
                SubCategoryActivity.createCategoryIntent(context, "99")).setup().get();
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.recycler_sub_category)).getAdapter().getItemCount());
    }

    @Test
    public void productSizeListsTheSizesAndOpensTheProductDetails() throws Exception {
        ProductSizeActivity screen = Robolectric.buildActivity(ProductSizeActivity.class,
                ProductSizeActivity.createSubCategoryIntent(context, "21")).setup().get();
        assertEquals("Classic Prints", screen.getTitle().toString());
        RecyclerView list = screen.findViewById(R.id.product_size_list);
        assertEquals(1, list.getAdapter().getItemCount());
        tapRow(list, 0);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ProductDetailsActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void productsListShowsEverySizeAndATapShowsThatSize() throws Exception {
        // A catalogue photo served by URL (a plain number for a file name would be read as a bundled drawable's id).
        String product = "{\"prod_code\":\"%s\",\"prod_name\":\"Prints %s\",\"price\":%s,\"prod_size\":\"%s\",\"flow_type\":\"Prints\",\"description\":[\"Matte\"],\"photos\":[\""
                + server.baseUrl() + "instagram/media/1.jpg?photo.jpg\"],\"theme_present\":false}";
        // One category "9" with sub-category "91" holding three products P1 to P3. They replace
        // nothing from setUp, since the ids differ.
        dataManager.insertCategory(new com.dalvobex.util.GsonUtil().fromJsonClass("{\"categories\":[{\"cat_id\":\"9\",\"category_name\":\"Prints\","
                + "\"sub_category\":[{\"sub_cat_id\":\"91\",\"sub_category_name\":\"Prints\",\"product_details\":["
                + String.format(product, "P1", "4x6", "15", "4x6") + "," + String.format(product, "P2", "5x7", "25", "5x7") + ","
                + String.format(product, "P3", "6x8", "35", "6x8") + "]}]}]}", com.dalvobex.data.model.response.CategoryNewResponse.class).getCategories());
        ProductsActivity screen = Robolectric.buildActivity(ProductsActivity.class, ProductsActivity.createIntent(context, "91")).setup().get();
        RecyclerView sizes = screen.findViewById(R.id.recycler_product_size);
        View create = screen.findViewById(R.id.btn_create);
        // The create button must be laid out with a height and sit below the size list, not
        // overlap it.
        assertTrue(create.getHeight() > 0 && create.getTop() >= sizes.getBottom());
        View slide = screen.findViewById(R.id.view_pager);
        assertTrue(slide.getHeight() > 0);
        // While the photo loads, its view takes the slide area above the spinner: the size Glide loads the photo for.
        assertEquals(slide.getHeight() - screen.findViewById(R.id.image_progressbar).getHeight(), screen.findViewById(R.id.image_banner).getHeight());
        // Width is exactly 1000 and height at most 400, so the three children below must fit in
        // that space.
        sizes.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST));
        sizes.layout(0, 0, 1000, sizes.getMeasuredHeight());
        assertEquals(3, sizes.getChildCount());
        // Child 2 is the third size, P3, whose name is "Prints 6x8"; the description text follows
        // the tapped size.
        StartupTestSupport.click(sizes.getChildAt(2));
        assertEquals("Prints 6x8", ((android.widget.TextView) screen.findViewById(R.id.text_short_description)).getText().toString());
    }

    @Test
    public void productsListOpensAProductWhoseCoversHaveNoThemeFlag() throws Exception {
        // Two books whose cover_type is hard and soft, with no theme_present field in their JSON.
        String product = "{\"prod_code\":\"%s\",\"prod_name\":\"Book %s\",\"price\":25,\"prod_size\":\"A4\",\"flow_type\":\"Prints\",\"cover_type\":\"%s\",\"description\":[\"Matte\"],\"photos\":[]}";
        dataManager.insertCategory(new com.dalvobex.util.GsonUtil().fromJsonClass("{\"categories\":[{\"cat_id\":\"9\",\"category_name\":\"Books\","
                + "\"sub_category\":[{\"sub_cat_id\":\"91\",\"sub_category_name\":\"Books\",\"product_details\":["
                + String.format(product, "B1", "hard", "hard") + "," + String.format(product, "B2", "soft", "soft") + "]}]}]}",
                com.dalvobex.data.model.response.CategoryNewResponse.class).getCategories());
        ProductsActivity screen = Robolectric.buildActivity(ProductsActivity.class, ProductsActivity.createIntent(context, "91")).setup().get();
        // Both cover types appear as rows even without the theme flag.
        assertEquals(2, ((RecyclerView) screen.findViewById(R.id.recycler_product_coverType)).getAdapter().getItemCount());
    }

    @Test
    public void productThemeShowsTheThemesAndATapOpensTheProductWithIt() throws Exception {
        ProductThemeActivity screen = Robolectric.buildActivity(ProductThemeActivity.class,
                ProductThemeActivity.newProductIntent(context, "333134")).setup().get();
        RecyclerView categories = screen.findViewById(R.id.theme_category_recycler_view);
        waitFor(() -> categories.getAdapter() != null && categories.getAdapter().getItemCount() == 1);
        touch(categories);
        // Touching the category opens a dialog; its list holds the themes.
        RecyclerView themes = ShadowDialog.getLatestDialog().findViewById(R.id.theme_category_recycler_view_dialog);
        touch(themes);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ProductDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The theme chosen in the dialog, T1, travels to the details screen as an extra.
        assertEquals("T1", next.getStringExtra("PRODUCT_THEME_ID"));
    }

    /** A tap on the first row of a list that listens through a touch listener (gesture detector). */
    public static void touch(RecyclerView list) {
        // Exact 1000 × 2000 specs make sure the first row is under the touch point.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        long now = SystemClock.uptimeMillis();
        // DOWN then UP 10 ms later at (10, 10) forms a short tap on the first row; the idle below
        // runs whatever that tap posted to the main looper.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void notebookSizeOpensTheCoversAndACoverLeadsToANotebookProjectInTheGallery() throws Exception {
        SubCategoryActivity subCategories = Robolectric.buildActivity(SubCategoryActivity.class,
                SubCategoryActivity.createCategoryIntent(context, "1")).setup().get();
        // Row 1 of category "1" leads to the notebook's size screen.
        tapRow(subCategories.findViewById(R.id.recycler_sub_category), 1);
        ProductSizeActivity sizes = Robolectric.buildActivity(ProductSizeActivity.class,
                shadowOf(subCategories).getNextStartedActivity()).setup().get();
        tapRow(sizes.findViewById(R.id.product_size_list), 0);
        // The size tap starts the next screen only after async work, so the test waits for it.
        waitFor(() -> shadowOf(sizes).peekNextStartedActivity() != null);
        Intent intent = shadowOf(sizes).getNextStartedActivity();
        assertEquals(ProductTheme2Activity.class.getName(), intent.getComponent().getClassName());

        ProductTheme2Activity screen = Robolectric.buildActivity(ProductTheme2Activity.class, intent).setup().get();
        assertEquals("Notebook Covers", screen.getTitle().toString());
        RecyclerView covers = screen.findViewById(R.id.theme_category_recycler_view);
        waitFor(() -> covers.getAdapter() != null && covers.getAdapter().getItemCount() == 2);
        Thread.sleep(300); // the screen ignores taps in its first 300 ms
        touch(covers);
        Intent product = shadowOf(screen).getNextStartedActivity();
        assertEquals(ProductDetailsActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("N1", product.getStringExtra("PRODUCT_THEME_ID"));

        ProductDetailsActivity details = Robolectric.buildActivity(ProductDetailsActivity.class, product).setup().get();
        // Create shows the page-layout dialog. Row 1 is picked and applied, which saves the
        // project with the chosen layout.
        StartupTestSupport.click(details.findViewById(R.id.btn_create));
        Dialog pageLayouts = ShadowDialog.getLatestDialog();
        tapRow(pageLayouts.findViewById(R.id.page_layout_recycler_view), 1);
        StartupTestSupport.click(pageLayouts.findViewById(R.id.btn_apply));
        waitFor(() -> !dataManager.getAllActiveProject().isEmpty()); // the product's specs come from the server first
        Project project = dataManager.getAllActiveProject().get(0);
        // The new project carries the notebook product code, the cover theme N1 and the option
        // code PLAIN from the chosen layout.
        assertEquals("500101", project.getProdCode());
        assertEquals("N1", project.getTheme().getThemeId());
        assertEquals("PLAIN", project.getProjectAttributes().get(0).getOptionCode());
        Intent gallery = shadowOf(details).getNextStartedActivity();
        assertEquals(GalleryActivity.class.getName(), gallery.getComponent().getClassName());
        // The gallery is opened for that same project, by its id.
        assertEquals(project.getId(), gallery.getStringExtra("EXTRA_PROJECT_ID"));
    }

    @Test
    public void aNotebooksCoverChangesInPlaceAndKeepsItsPhoto() throws Exception {
        // Specs and themes for 500101 are synced here, because setUp syncs neither.
        dataManager.insertProductSpecs(dataManager.syncProductSpecs("500101").blockingGet());
        dataManager.insertThemeCategory(dataManager.syncProductThemes("500101").blockingGet().getThemeCategories(), "500101");
        // The project starts with cover N2 and one photo, R1, so the test can tell whether the
        // cover change keeps the photo.
        String projectId = dataManager.createNewProject("1", "Photo Books", "12", "Photo Notebook", "500101", "Photo Notebook", "A5",
                dataManager.getThemesItem("N2"), new ArrayList<>());
        dataManager.addImagesToProject(new ArrayList<>(java.util.Collections.singletonList(com.dalvobex.features.payment.PaymentFixture.localPhoto(
                "R1", new java.io.File(context.getCacheDir(), "cover.jpg"), 800, 600))), projectId);
        ProductTheme2Activity screen = Robolectric.buildActivity(ProductTheme2Activity.class,
                ProductTheme2Activity.createIntent(context, "500101", projectId, 1)).setup().get();
        RecyclerView covers = screen.findViewById(R.id.theme_category_recycler_view);
        waitFor(() -> covers.getAdapter() != null && covers.getAdapter().getItemCount() == 2);
        Thread.sleep(300); // the screen ignores taps in its first 300 ms
        touch(covers);
        // The screen finishes once the change is saved, so its finishing marks the end of the
        // work.
        waitFor(screen::isFinishing);
        assertEquals("N1", dataManager.getProjectByPrimaryKey(projectId).getTheme().getThemeId());
        // The new cover keeps the photo, and the notebook's overview opens with it.
        assertEquals(new java.io.File(context.getCacheDir(), "cover.jpg").getPath(), dataManager.getProjectByPrimaryKey(projectId)
                .getImageResources().where().equalTo("itemType", "image").findFirst().getLocalUrl());
        // Building the overview for the changed project must not throw; that is the check.
        Robolectric.buildActivity(NoteBookOverviewActivity.class, NoteBookOverviewActivity.createIntent(context, projectId, Object.class)).setup();
    }

    @Test
    public void calendarCreateOffersTheThemesAndAThemeStartsACalendarProjectForTheGallery() throws Exception {
        ProductsActivity product = Robolectric.buildActivity(ProductsActivity.class,
                ProductsActivity.createIntent(context, "13")).setup().get();
        StartupTestSupport.click(product.findViewById(R.id.btn_create));
        waitFor(() -> shadowOf(product).peekNextStartedActivity() != null);
        Intent intent = shadowOf(product).getNextStartedActivity();
        assertEquals(ProductTheme3Activity.class.getName(), intent.getComponent().getClassName());

        ProductTheme3Activity screen = Robolectric.buildActivity(ProductTheme3Activity.class, intent).setup().get();
        assertEquals("Calendar Themes", screen.getTitle().toString());
        RecyclerView themes = screen.findViewById(R.id.theme_recycler_view);
        waitFor(() -> themes.getAdapter() != null && themes.getAdapter().getItemCount() == 2);
        themes.measure(0, 0);
        themes.layout(0, 0, 1000, 4000);
        // The Create button of row 1 picks theme D2 and makes a 600101 project before the gallery
        // opens.
        StartupTestSupport.click(((ThemeItem.ThemeHolder) themes.findViewHolderForAdapterPosition(1)).btnCreate);
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Project project = dataManager.getAllActiveProject().get(0);
        assertEquals("600101", project.getProdCode());
        assertEquals("D2", project.getTheme().getThemeId());
        Intent gallery = shadowOf(screen).getNextStartedActivity();
        assertEquals(GalleryActivity.class.getName(), gallery.getComponent().getClassName());
        assertEquals(project.getId(), gallery.getStringExtra("EXTRA_PROJECT_ID"));
    }

    @Test
    public void calendarPreviewShowsTheThemeAndCreatesAProjectForTheGallery() throws Exception {
        // The calendar's themes must be in the store before the preview screen looks up theme D1.
        dataManager.insertThemeCategory(dataManager.syncProductThemes("600101").blockingGet().getThemeCategories(), "600101");
        CalendarPreviewActivity screen = Robolectric.buildActivity(CalendarPreviewActivity.class,
                CalendarPreviewActivity.createIntent(context, "D1", "600101")).setup().get();
        RecyclerView pages = screen.findViewById(R.id.recycler_product);
        waitFor(() -> pages.getAdapter() != null && pages.getAdapter().getItemCount() == 2);
        // The create button must be visible, with a height above zero.
        assertTrue(screen.findViewById(R.id.btn_create).getHeight() > 0);
        // The theme's page fits the screen.
        pages.layout(0, 0, 1000, 4000);
        View page = pages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_photo);
        assertTrue(page.getWidth() > 0 && page.getWidth() <= 1000);
        StartupTestSupport.click(screen.findViewById(R.id.btn_create));
        // Clicking create stores a project for 600101 right away and opens the gallery.
        assertEquals("600101", dataManager.getAllActiveProject().get(0).getProdCode());
        assertEquals(GalleryActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aClosedCalendarPreviewNoLongerAnswersTheEventBus() throws Exception {
        dataManager.insertThemeCategory(dataManager.syncProductThemes("600101").blockingGet().getThemeCategories(), "600101");
        org.robolectric.android.controller.ActivityController<CalendarPreviewActivity> controller = Robolectric.buildActivity(CalendarPreviewActivity.class,
                CalendarPreviewActivity.createIntent(context, "D1", "600101")).setup();
        RecyclerView pages = controller.get().findViewById(R.id.recycler_product);
        waitFor(() -> pages.getAdapter() != null && pages.getAdapter().getItemCount() == 2);
        // A one-element array, because the anonymous observer can only change a captured variable
        // through a reference.
        int[] refreshed = {0};
        pages.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                refreshed[0]++;
            }
        });
        // The screen is taken through pause, stop and destroy before the event is posted.
        controller.pause().stop().destroy();

        // A BooleanHolder posted after destroy must not reach the closed screen's adapter.
        com.dalvobex.util.RxEventBus.getInstance().post(new com.dalvobex.BooleanHolder());

        // No onChanged call means the destroyed screen's subscription no longer refreshes the page
        // list.
        assertEquals(0, refreshed[0]);
    }

    @Test
    public void layoutStoresThePickedLayoutAndOpensTheGallery() throws Exception {
        String projectId = printsProject();
        // LayoutActivity.start needs an Activity to start from; a plain Activity serves, and its
        // next started intent is replayed below.
        Activity starter = Robolectric.buildActivity(Activity.class).setup().get();
        LayoutActivity.start(starter, projectId);
        Intent intent = shadowOf(starter).getNextStartedActivity();
        LayoutActivity screen = Robolectric.buildActivity(LayoutActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.layout_list);
        assertEquals(1, list.getAdapter().getItemCount());
        tapRow(list, 0);
        // Tapping the only layout stores L2 on the project, opens the gallery and finishes the
        // screen.
        assertEquals("L2", dataManager.getProjectByPrimaryKey(projectId).getLayout().getLayout_Id());
        assertEquals(GalleryActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void layoutDialogReturnsThePickedLayout() throws Exception {
        String projectId = printsProject();
        LayoutDialogActivity screen = Robolectric.buildActivity(LayoutDialogActivity.class,
                LayoutDialogActivity.newIntent(context, "100401", projectId)).setup().get();
        GridView grid = screen.findViewById(R.id.layoutGridView);
        assertEquals(1, grid.getAdapter().getCount());
        // performItemClick with a null view picks position 0 without needing the grid laid out.
        grid.performItemClick(null, 0, 0);
        StartupTestSupport.click(screen.findViewById(R.id.btn_apply));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The result carries the id of the first layout in the 100401 specs as LAYOUT_ID, with
        // RESULT_OK.
        assertEquals(dataManager.getProductSpecsDB("100401").getLayouts().get(0).getId(),
                shadowOf(screen).getResultIntent().getStringExtra("LAYOUT_ID"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void orderWebViewLoadsTheTrackingPage() {
        OrderWebViewActivity screen = Robolectric.buildActivity(OrderWebViewActivity.class,
                new Intent(context, OrderWebViewActivity.class).putExtra("url", server.baseUrl() + "track/42")).setup().get();
        WebView web = screen.findViewById(R.id.webview);
        // The WebView shadow records the last URL loaded, which must be exactly the one passed in.
        assertEquals(server.baseUrl() + "track/42", shadowOf(web).getLastLoadedUrl());
    }
}
