/*
 * Drives the app's preview and editing screens under Robolectric against a local stub API server,
 * checking what each screen draws and where its buttons lead. Each test first builds a project
 * through DataManager the way the app does: it syncs and stores the product's specs, creates the
 * project and adds small local photos. It then starts the screen with that project's id and waits
 * for background work by idling the main looper. Finally it checks views, stored quantities, cart
 * membership and the next activity the screen asked to start. setUp empties the data realm and
 * signs a user in before every test, and tearDown stops the server, so each test starts from an
 * empty store.
 */
package com.dalvobex.features.preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvobex.DalvobexApplication;
import com.dalvobex.R;
import com.dalvobex.data.DataManager;
import com.dalvobex.data.local.DbManager;
import com.dalvobex.data.model.UserData;
import com.dalvobex.data.model.db.ImageResource;
import com.dalvobex.data.model.db.PageResource;
import com.dalvobex.data.model.db.ProductSpecs;
import com.dalvobex.features.compose.edit.EditImageActivity;
import com.dalvobex.features.compose.edit.book.cover.EditCoverActivity;
import com.dalvobex.features.compose.edit.customPrints.CustomPrintActivity;
import com.dalvobex.features.compose.edit.print.EditPrintActivity;
import com.dalvobex.features.fullPreview.PageFullPreview.PageFullPreviewActivity;
import com.dalvobex.features.home.HomeActivity;
import com.dalvobex.features.items.CustomPrintItem;
import com.dalvobex.features.items.EditPrintItem;
import com.dalvobex.features.payment.cart.ShoppingCartActivity;
import com.dalvobex.features.preview.book.BookPreviewActivity;
import com.dalvobex.features.preview.calendar.CalendarOverviewActivity;
import com.dalvobex.features.preview.customBook.CustomBookProductOverviewActivity;
import com.dalvobex.features.preview.frame.FrameOverviewActivity;
import com.dalvobex.features.preview.notebook.NoteBookOverviewActivity;
import com.dalvobex.features.payment.PaymentFixture;
import com.dalvobex.features.preview.squareprint.SquarePrintPreviewActivity;
import com.dalvobex.features.startup.StartupTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;


import io.realm.Realm;
import stubserver.ApiServer;

/** The preview screens that open a project: overviews (order, edit), the print list and the full page preview. */
@RunWith(RobolectricTestRunner.class)
public class PreviewJobsTest {

    /**
     * Started in setUp and stopped in tearDown, so every test gets its own server.
     */
    private ApiServer server;
    /**
     * Taken from the application's component rather than built here, so the screens under test and
     * the assertions read the same stored data.
     */
    private DataManager dataManager;
    private Application app;

    @Before
    public void setUp() throws Exception {
        // The server has to be running before any test or project() calls syncProductSpecs, which
        // blocks on it.
        server = ApiServer.start(0);
        server.pointAppHere();
        app = RuntimeEnvironment.getApplication();
        // Realm is initialised before DbManager opens its realm on the next line.
        Realm.init(app);
        // Deleting everything in one transaction keeps projects, specs and cart entries from an
        // earlier test from changing counts, such as the projects tab expecting exactly one
        // project.
        new DbManager().getDataRealm().executeTransaction(Realm::deleteAll);
        dataManager = DalvobexApplication.from(app).getAppComponent().dataManager();
        // A signed-in user with id 7 and a token is stored before any screen starts.
        UserData user = new UserData();
        user.userId = 7;
        user.authToken = "token";
        dataManager.setUser(user);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** A project of the catalogue's product with photos (real small JPEGs, described as GalleryActivity does), made as the app makes one. */
    private String project(String code, String flow, String size, int photos) throws Exception {
        // blockingGet waits for the synced specs, and they are stored before createNewProject
        // runs.
        dataManager.insertProductSpecs(dataManager.syncProductSpecs(code).blockingGet());
        // The same flow string fills three argument places. The null theme item and the empty list
        // match the calendar test, which passes a theme item in that place instead.
        String projectId = dataManager.createNewProject("C2", flow, "S2", flow, code, flow, size, null, new ArrayList<>());
        List<ImageResource> images = new ArrayList<>();
        // Photo ids are the code plus "I" plus the index, so the second photo of a "100401"
        // project is "100401I1", the id later tests look up. Each photo is a 60x40 JPEG file in
        // the cache directory.
        for (int i = 0; i < photos; i++) {
            images.add(PaymentFixture.localPhoto(code + "I" + i, new File(app.getCacheDir(), code + "-" + i + ".jpg"), 60, 40));
        }
        dataManager.addImagesToProject(images, projectId);
        return projectId;
    }

    /**
     * Polls up to 250 rounds, idling the main looper and sleeping 20 ms in each, so a condition
     * fed by background work has about 5 seconds to hold. The final assertTrue fails the test if
     * it never does, and returns at once if it already held.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static String next(Activity activity) {
        // getNextStartedActivity takes the intent off Robolectric's queue, so a second call sees
        // the one after it. If nothing was started it returns null and this line throws.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp") // a tall screen, where the photo's area is taller than the photo
    public void frameOverviewShowsThePhotoAndThePriceAndOrderOpensTheCart() throws Exception {
        // A single photo, so the overview has just one picture to place.
        String projectId = project("100401", "Prints", "4x6", 1);
        Activity activity = Robolectric.buildActivity(FrameOverviewActivity.class,
                FrameOverviewActivity.createIntent(app, projectId)).setup().get();
        // The whole photo lies in its area below the toolbar.
        View zoom = activity.findViewById(R.id.container);
        View photo = activity.findViewById(R.id.img_photo);
        StartupTestSupport.assertDrawnWithin(zoom, photo);
        // The view's height over width must match the source 40/60 ≈ 0.667 within 0.01, so the
        // photo is scaled whole rather than cropped to fill its area.
        assertEquals("the 60x40 photo is not cropped", 40f / 60, (float) photo.getHeight() / photo.getWidth(), 0.01f);
        TextView price = activity.findViewById(R.id.tv_price);
        // The price arrives asynchronously, so the test waits for any text before ordering.
        waitFor(() -> price.getText().length() > 0);

        StartupTestSupport.click(activity.findViewById(R.id.order));

        // Ordering adds to the cart in the background. The test waits for that before checking
        // that the cart screen was started.
        waitFor(() -> dataManager.isProjectInCart(projectId));
        assertEquals(ShoppingCartActivity.class.getName(), next(activity));
    }

    @Test
    public void noteBookOverviewShowsItsCoversEditsTheCoverAndOrders() throws Exception {
        // A book project with three photos.
        String projectId = project("333134", "Photobooks", "8x8", 3);
        Activity activity = Robolectric.buildActivity(NoteBookOverviewActivity.class,
                NoteBookOverviewActivity.createIntent(app, projectId, Object.class)).setup().get();
        RecyclerView covers = activity.findViewById(R.id.recycler_view);
        // The covers list is filled asynchronously. row() below needs items to bind.
        waitFor(() -> covers.getAdapter().getItemCount() > 0);
        // The cover fits the screen.
        View page = row(covers, 0).itemView.findViewById(R.id.img_photo);
        assertTrue(page.getWidth() > 0 && page.getWidth() <= covers.getWidth());

        StartupTestSupport.click(activity.findViewById(R.id.btn_edit_cover));
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditCoverActivity.class.getName(), edit.getComponent().getClassName());
        // Robolectric only records the started intent, so the editor is built from it by hand.
        Activity cover = Robolectric.buildActivity(EditCoverActivity.class, edit).setup().get();
        // Having children means the cover view drew the cover's contents.
        assertTrue(((ViewGroup) cover.findViewById(R.id.cover_view)).getChildCount() > 0);
        StartupTestSupport.click(cover.findViewById(R.id.btn_done));
        // Done on the cover editor returns RESULT_OK to whoever started it.
        assertEquals(Activity.RESULT_OK, shadowOf(cover).getResultCode());

        StartupTestSupport.click(activity.findViewById(R.id.btn_order));
        waitFor(() -> dataManager.isProjectInCart(projectId));
        assertEquals(ShoppingCartActivity.class.getName(), next(activity));
    }

    @Test
    public void customBookOverviewShowsTheCoverAndOpensThePreview() throws Exception {
        String projectId = project("333134", "Photobooks", "8x8", 3);
        // This screen has no intent helper here, so the project id goes in under the
        // "EXTRA_PROJECT_ID" key directly.
        Activity activity = Robolectric.buildActivity(CustomBookProductOverviewActivity.class,
                new Intent(app, CustomBookProductOverviewActivity.class).putExtra("EXTRA_PROJECT_ID", projectId)).setup().get();
        // Not finishing means the screen accepted the project id and stayed open.
        assertFalse(activity.isFinishing());

        StartupTestSupport.click(activity.findViewById(R.id.cover_view));

        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(BookPreviewActivity.class.getName(), preview.getComponent().getClassName());
        // The book preview gets the same project id under the same key.
        assertEquals(projectId, preview.getStringExtra("EXTRA_PROJECT_ID"));
    }

    @Test
    public void squarePrintPreviewListsThePhotosAndEditsOne() throws Exception {
        String projectId = project("100401", "Prints", "4x6", 2);
        Activity activity = Robolectric.buildActivity(SquarePrintPreviewActivity.class,
                new Intent(app, SquarePrintPreviewActivity.class).putExtra("EXTRA_PROJECT_ID", projectId)).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_book_preview);
        // Two photos give two rows once the adapter is loaded.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // Measuring and laying out at 1080x1920 creates the child rows that getChildAt reads.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // A row shows its photo inside the print's frame.
        assertEquals(list.getChildAt(0).findViewById(R.id.frameLayout), list.getChildAt(0).findViewById(R.id.img_photo).getParent());

        // The second row is adapter position 1, the photo "100401I1".
        StartupTestSupport.click(list.getChildAt(1));

        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditImageActivity.class.getName(), edit.getComponent().getClassName());
        EditImageActivity editor = Robolectric.buildActivity(EditImageActivity.class, edit).setup().get();
        // The editor opened on the tapped row's image, whose id project() built from index 1.
        assertEquals("100401I1", editor.getImageResource().getId());
        StartupTestSupport.click(editor.findViewById(R.id.btn_done));
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        // The editor's result carries the row position back, 1 here, under RESULT_EXTRA_POS. The
        // -1 default would show it was missing.
        assertEquals(1, shadowOf(editor).getResultIntent().getIntExtra(EditImageActivity.RESULT_EXTRA_POS, -1));
    }

    @Test
    public void pageFullPreviewDrawsThePagePhotos() throws Exception {
        String projectId = project("100401", "Prints", "4x6", 1);
        // The first page of a one-photo prints project.
        PageResource page = dataManager.getProjectByPrimaryKey(projectId).getPageResource().get(0);
        Activity activity = Robolectric.buildActivity(PageFullPreviewActivity.class,
                PageFullPreviewActivity.newIntent(app, page.getId())).setup().get();

        ViewGroup cover = activity.findViewById(R.id.img_photo);
        // The page view has one child per image and per text of the page. The next check keeps the
        // count from being a trivial zero.
        assertEquals(page.getImageResource().size() + page.getTextResource().size(), cover.getChildCount());
        assertTrue(cover.getChildCount() > 0);
    }

    /** Lays the list out as a screen does, so its rows have view holders. */
    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // measure(0, 0) passes an UNSPECIFIED spec. The fixed 1080x1920 layout then binds the rows
        // that fit, so a position beyond the screen returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void theProjectsTabOpensAPrintProjectInItsEditorWhosePlusAndMinusChangeTheCopies() throws Exception {
        String projectId = project("100401", "Prints", "4x6", 2);
        // The quantity before editing, to compare with after the clicks.
        int quantity = dataManager.getProjectByPrimaryKey(projectId).getQuantity();
        // HomeActivity opens with 1 passed to createIntent. The test expects its projects list
        // there.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, HomeActivity.createIntent(app, 1)).setup().get();
        RecyclerView projects = home.findViewById(R.id.recycler_view_project);
        // The projects list gets its adapter and items asynchronously, so both are checked.
        // Exactly one item is expected because setUp emptied the store.
        waitFor(() -> projects.getAdapter() != null && projects.getAdapter().getItemCount() == 1);
        StartupTestSupport.click(row(projects, 0).itemView);

        Intent edit = shadowOf(home).getNextStartedActivity();
        assertEquals(EditPrintActivity.class.getName(), edit.getComponent().getClassName());
        Activity editor = Robolectric.buildActivity(EditPrintActivity.class, edit).setup().get();
        RecyclerView prints = editor.findViewById(R.id.recycler_view);
        assertEquals(2, prints.getAdapter().getItemCount());
        EditPrintItem.ViewHolder print = (EditPrintItem.ViewHolder) row(prints, 1);
        // Plus, plus, minus is a net change of one copy for the second print.
        StartupTestSupport.click(print.btnPlus);
        StartupTestSupport.click(print.btnPlus);
        StartupTestSupport.click(print.btnMinus);

        // Photo "100401I1" now has a count of 2, the project's quantity is up by one, and the
        // rebound row shows "x2".
        assertEquals(2, dataManager.getImageResourceById("100401I1").getImageInfo().getCount());
        assertEquals(quantity + 1, dataManager.getProjectByPrimaryKey(projectId).getQuantity());
        assertEquals("x2", ((EditPrintItem.ViewHolder) row(prints, 1)).txtCount.getText().toString());
    }

    @Test
    public void printEditorAddsToTheCartOnlyFromTheProductsMinimumQuantity() throws Exception {
        String projectId = project("100401", "Prints", "4x6", 2);
        // The editor is opened straight from its intent helper with two photos, below the
        // product's minimum.
        Activity editor = Robolectric.buildActivity(EditPrintActivity.class, EditPrintActivity.createIntent(app, projectId)).setup().get();
        StartupTestSupport.click(editor.findViewById(R.id.btn_add_to_cart));
        // Below the minimum, add to cart shows the quantity error and leaves the project out of
        // the cart.
        assertEquals(View.VISIBLE, editor.findViewById(R.id.txt_quantity_error).getVisibility());
        assertFalse(dataManager.isProjectInCart(projectId));

        EditPrintItem.ViewHolder print = (EditPrintItem.ViewHolder) row(editor.findViewById(R.id.recycler_view), 0);
        // Each plus click raises the project's quantity by one, as the projects-tab test checks.
        // The loop stops at 10, the quantity this test treats as enough.
        while (dataManager.getProjectByPrimaryKey(projectId).getQuantity() < 10) {
            StartupTestSupport.click(print.btnPlus);
        }
        StartupTestSupport.click(editor.findViewById(R.id.btn_add_to_cart));

        // Once the quantity is enough, the add is done in the background. The test waits for the
        // cart, then checks that the cart screen opened.
        waitFor(() -> dataManager.isProjectInCart(projectId));
        assertEquals(ShoppingCartActivity.class.getName(), next(editor));
    }

    @Test
    public void aPrintTakenDownFromOneCopyLeavesTheProjectAndTheSquarePreview() throws Exception {
        String projectId = project("100401", "Prints", "4x6", 2);
        SquarePrintPreviewActivity preview = Robolectric.buildActivity(SquarePrintPreviewActivity.class,
                new Intent(app, SquarePrintPreviewActivity.class).putExtra("EXTRA_PROJECT_ID", projectId)).setup().get();
        RecyclerView list = preview.findViewById(R.id.recycler_book_preview);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // The edit menu item starts the print editor for a result, which is fed back below.
        shadowOf(preview).clickMenuItem(R.id.item_edit);
        ShadowActivity.IntentForResult edit = shadowOf(preview).getNextStartedActivityForResult();
        Activity editor = Robolectric.buildActivity(EditPrintActivity.class, edit.intent).setup().get();

        // Minus on the first print, still at one copy, takes it out of the project rather than
        // going to zero copies.
        StartupTestSupport.click(((EditPrintItem.ViewHolder) row(editor.findViewById(R.id.recycler_view), 0)).btnMinus);

        // The photo "100401I0" is marked as not included in the store.
        assertFalse(dataManager.getImageResourceById("100401I0").isIncluded());
        // Handing the editor's result back to the preview makes it reload to the one remaining
        // row. The preview stays open because a print is still left.
        shadowOf(preview).receiveResult(edit.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        assertEquals(1, list.getAdapter().getItemCount());
        assertFalse(preview.isFinishing());
    }

    @Test
    public void customPrintsListTheirPagesMarkAMissingPhotoCountCopiesAndATapEditsThePagesImage() throws Exception {
        // Specs are fetched but changed before being stored, so the stored first layout carries
        // the wider bottom border.
        ProductSpecs specs = dataManager.syncProductSpecs("100501").blockingGet();
        // A wider bottom border than the sides'.
        specs.getLayouts().get(0).setBorderBottom(300.0);
        dataManager.insertProductSpecs(specs);
        String projectId = dataManager.createNewProject("C2", "Custom Prints", "S2", "Custom Prints", "100501", "Custom Prints", "6x6", null, new ArrayList<>());
        // As the layout screen stores it before the gallery adds the photos.
        dataManager.updateProjectLayout(projectId, dataManager.getProductSpecsDB("100501").getLayouts().get(0));
        List<ImageResource> photos = new ArrayList<>();
        // Six photos, "P0" to "P5", each 60x40.
        for (int i = 0; i < 6; i++) {
            photos.add(PaymentFixture.localPhoto("P" + i, new File(app.getCacheDir(), "p" + i + ".jpg"), 60, 40));
        }
        dataManager.addImagesToProject(photos, projectId);
        // Pages are sorted by sequence, so this is the first page the list shows.
        PageResource page = dataManager.getProjectByPrimaryKey(projectId).getPageResource().sort("sequence").get(0);
        // Deleting the file behind the first photo of the second page makes that page's photo
        // missing on disk.
        new File(dataManager.getProjectByPrimaryKey(projectId).getPageResource().sort("sequence").get(1).getImageResource().get(0).getLocalUrl()).delete();
        Activity activity = Robolectric.buildActivity(CustomPrintActivity.class, CustomPrintActivity.createIntent(app, projectId)).setup().get();
        RecyclerView pages = activity.findViewById(R.id.recycler_view);
        // Layout L1 puts three photos on a page.
        assertEquals(2, pages.getAdapter().getItemCount());
        // The first row's holder, used for the checks and clicks below.
        CustomPrintItem.CustomPrintItemViewHolder holder = (CustomPrintItem.CustomPrintItemViewHolder) row(pages, 0);
        // The missing-photo marker is hidden on the first page, whose files exist, and shown on
        // the second, whose file was deleted.
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.tv_Exists).getVisibility());
        assertEquals(View.VISIBLE, row(pages, 1).itemView.findViewById(R.id.tv_Exists).getVisibility());
        // Each border on its own side: the right-hand photos keep clear of the left one.
        assertTrue(holder.itemView.findViewById(R.id.iv_right_bottom).getLeft() >= holder.itemView.findViewById(R.id.iv_left).getRight());
        // The right-hand photos are cropped to their own frames.
        com.dalvobex.data.model.db.CroppingRect crop = page.getImageResource().sort("sequence").get(1).getCropRect();
        // The second image's crop is non-empty and does not start left of zero.
        assertTrue(crop.getLeft() >= 0 && crop.getRight() > crop.getLeft() && crop.getBottom() > crop.getTop());
        // The copy count before the plus click, read from the page as stored.
        int copies = page.getPageQuantity();

        StartupTestSupport.click(holder.buttonPlus);
        // The page read back by id from the store shows one more copy.
        assertEquals(copies + 1, dataManager.getPageResourceById(page.getId()).getPageQuantity());
        // Tapping the page container opens the image editor on the page's first image.
        StartupTestSupport.click(holder.container);

        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditImageActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(page.getImageResource().get(0).getId(), edit.getStringExtra("EXTRA_IMAGE_ID"));
    }

    @Test
    public void calendarOverviewShowsTheCalendarsPagesAndOrders() throws Exception {
        // The calendar's specs and themes are synced and stored first, so getThemesItem("D1") can
        // find a theme for the project.
        dataManager.insertProductSpecs(dataManager.syncProductSpecs("600101").blockingGet());
        dataManager.insertThemeCategory(dataManager.syncProductThemes("600101").blockingGet().getThemeCategories(), "600101");
        String projectId = dataManager.createNewProject("C3", "Calendars", "S3", "Desk Calendar", "600101", "Desk Calendar", "8x6", dataManager.getThemesItem("D1"), new ArrayList<>());
        List<ImageResource> images = new ArrayList<>();
        // Two photos, "D0" and "D1".
        for (int i = 0; i < 2; i++) {
            images.add(PaymentFixture.localPhoto("D" + i, new File(app.getCacheDir(), "d-" + i + ".jpg"), 60, 40));
        }
        dataManager.addImagesToProject(images, projectId);
        Activity activity = Robolectric.buildActivity(CalendarOverviewActivity.class,
                CalendarOverviewActivity.createIntent(app, projectId)).setup().get();
        RecyclerView pages = activity.findViewById(R.id.recycler_view);
        // With two photos the calendar lists two pages, the first labelled "Front Cover".
        assertEquals(2, pages.getAdapter().getItemCount());
        assertEquals("Front Cover", ((TextView) row(pages, 0).itemView.findViewById(R.id.text_page_number)).getText().toString());
        // A page fits its column.
        View page = row(pages, 1).itemView.findViewById(R.id.img_photo);
        // At the 1080 px width row() lays out, a page may be at most 540 px wide.
        assertTrue(page.getWidth() > 0 && page.getWidth() <= pages.getWidth() / 2);

        StartupTestSupport.click(activity.findViewById(R.id.btn_add_to_cart));

        // The add runs in the background, so the test waits for the cart before checking that the
        // cart screen opened.
        waitFor(() -> dataManager.isProjectInCart(projectId));
        assertEquals(ShoppingCartActivity.class.getName(), next(activity));
    }
}
