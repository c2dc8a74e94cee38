/*
 * Exercises the photo book screens under Robolectric with a local stub API server: the product
 * overview, the book preview and its checkout checks, the cover and page editors it opens, and the
 * full page preview. setUp empties the data realm and signs in a user. It then syncs the book
 * product's specs, adjusts their cover text and crop settings before storing them, and creates a
 * book project with three 300x300 photos whose id every test uses. Tests start screens from
 * intents and click their views. They build the next activity from the recorded intent, hand
 * results back with receiveResult, and check the stored project, toasts and started activities.
 */
package com.dalvobex.features.preview.book;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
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
import com.dalvobex.features.compose.edit.book.EditBookActivity;
import com.dalvobex.features.compose.edit.book.cover.EditCoverActivity;
import com.dalvobex.features.compose.edit.caption.EditPageActivity;
import com.dalvobex.features.items.BookCaptionItem;
import com.dalvobex.features.fullPreview.PageFullPreview.PageFullPreviewActivity;
import com.dalvobex.features.items.BookHeaderItem;
import com.dalvobex.features.items.BookItem;
import com.dalvobex.features.payment.PaymentFixture;
import com.dalvobex.features.payment.cart.ShoppingCartActivity;
import com.dalvobex.features.payment.upgrade.UpgradeActivity;
import com.dalvobex.features.startup.StartupTestSupport;
import com.mikepenz.fastadapter.FastAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;


import io.realm.Realm;
import stubserver.ApiServer;

/** The photo book previews: ordering from the overview, the overview's cover on screen, the book preview's size on screen, its checkout (photo count check, upgrade), editing its cover and one of its pages, and the full page preview. */
@RunWith(RobolectricTestRunner.class)
public class BookPreviewTest {

    /**
     * Started in setUp and stopped in tearDown, so every test has its own server.
     */
    private ApiServer server;
    private DataManager dataManager;
    /**
     * The book created in setUp, holding photos "I0" to "I2".
     */
    private String projectId;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start(0);
        server.pointAppHere();
        // Realm is initialised on this application before DbManager opens the data realm.
        Application app = RuntimeEnvironment.getApplication();
        Realm.init(app);
        new DbManager().getDataRealm().executeTransaction(Realm::deleteAll);
        dataManager = DalvobexApplication.from(app).getAppComponent().dataManager();
        UserData user = new UserData();
        user.userId = 7;
        user.authToken = "token";
        dataManager.setUser(user);
        // blockingGet waits on the server for the specs. The edits below are applied to this
        // object before it is stored.
        ProductSpecs specs = dataManager.syncProductSpecs("333134").blockingGet();
        specs.setCropRectRotation(false);
        // The cover text sizes the book's cover page needs (not in the stand-in's catalogue).
        specs.setTitleFontSize(40d);
        specs.setTitleFontName("sans");
        specs.setSpineFontName("sans");
        specs.setSpineFontSize(20d);
        specs.setCoverPageTopOffset(0d);
        // Stored after all the edits, so the stored specs carry them.
        dataManager.insertProductSpecs(specs);
        projectId = dataManager.createNewProject("C2", "Photobooks", "S2", "Classic photobook", "333134", "Photobooks", "8x8", null, new ArrayList<>());
        List<ImageResource> images = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            // Photos "I0" to "I2", square 300x300 files named 0.jpg to 2.jpg in the cache
            // directory.
            images.add(PaymentFixture.localPhoto("I" + i, new java.io.File(app.getCacheDir(), i + ".jpg"), 300, 300));
        }
        dataManager.addImagesToProject(images, projectId);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Up to 250 rounds of idling the main looper and sleeping 20 ms, about 5 seconds, then
     * assertTrue fails the test if the condition still doesn't hold.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void orderingFromTheOverviewPutsTheBookInTheCart() throws Exception {
        Activity activity = Robolectric.buildActivity(ProductOverviewActivity.class,
                ProductOverviewActivity.getStartIntent(RuntimeEnvironment.getApplication(), projectId, Object.class)).setup().get();

        // A plain performClick, enough for this button to start the order.
        activity.findViewById(R.id.btn_order).performClick();

        // The order is added in the background. The cart screen is checked only after the project
        // is in the cart.
        waitFor(() -> dataManager.isProjectInCart(projectId));
        assertEquals(ShoppingCartActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp") // a tall screen, where the cover's area is taller than the cover
    public void theOverviewDrawsTheWholeCoverInItsArea() {
        Activity overview = Robolectric.buildActivity(ProductOverviewActivity.class,
                ProductOverviewActivity.getStartIntent(RuntimeEnvironment.getApplication(), projectId, Object.class)).setup().get();
        View zoom = overview.findViewById(R.id.zoomView);
        View cover = overview.findViewById(R.id.cover_view);
        // Fails unless the cover's drawn bounds lie within the zoom view.
        StartupTestSupport.assertDrawnWithin(zoom, cover);
    }

    @Test
    public void checkoutWithTooFewPhotosShowsTheLimits() {
        BookPreviewActivity activity = Robolectric.buildActivity(BookPreviewActivity.class,
                BookPreviewActivity.createIntent(RuntimeEnvironment.getApplication(), projectId)).setup().get();

        // With only the three photos from setUp, checkout is refused.
        activity.findViewById(R.id.checkout).performClick();

        // 10 to 40 sheets of two pages, plus the cover photo.
        assertEquals(activity.getString(R.string.error_min_photos, 21, 81), ShadowToast.getTextOfLatestToast());
        // No activity was started, so the refusal stopped checkout.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void checkoutOfAFullBookOpensTheUpgrade() {
        // 10 sheets of two pages and the cover photo.
        List<ImageResource> images = new ArrayList<>();
        // Adds "I3" to "I20", 18 photos, which with setUp's three gives 21, the lower limit the
        // previous test shows (2 × 10 + 1).
        for (int i = 3; i < 21; i++) {
            images.add(PaymentFixture.localPhoto("I" + i, new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), i + ".jpg"), 300, 300));
        }
        dataManager.addImagesToProject(images, projectId);
        BookPreviewActivity activity = Robolectric.buildActivity(BookPreviewActivity.class,
                BookPreviewActivity.createIntent(RuntimeEnvironment.getApplication(), projectId)).setup().get();
        View checkout = activity.findViewById(R.id.checkout);
        // A non-zero height shows the button was laid out, so the click lands on a drawn view.
        assertTrue(checkout.getHeight() > 0);

        StartupTestSupport.click(checkout);

        assertEquals(UpgradeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theBookPreviewFitsTheCoverAndPagesToTheScreen() {
        // The preview is opened with layout "L2" set on the project.
        dataManager.updateProjectLayout(projectId, dataManager.getProductSpecsDB("333134").getLayouts().where().equalTo("layoutId", "L2").findFirst());
        BookPreviewActivity activity = Robolectric.buildActivity(BookPreviewActivity.class,
                BookPreviewActivity.createIntent(RuntimeEnvironment.getApplication(), projectId)).setup().get();
        RecyclerView pages = activity.findViewById(R.id.recycler_book_preview);
        // Laying out at 1000x4000 creates holders for at least the first three positions used
        // below.
        pages.layout(0, 0, 1000, 4000);

        View cover = pages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cover_view);
        assertTrue(cover.getWidth() > 0 && cover.getWidth() <= 1000);
        View page = pages.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.img_photo);
        // Photo pages sit two to a row, so each may be at most 500 px wide. The cover at position
        // 0 may take the full 1000.
        assertTrue(page.getWidth() > 0 && page.getWidth() <= 1000 / 2);
        // The blank page before the first one is sized the same way.
        View blank = pages.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.img_photo);
        assertTrue(blank.getWidth() > 0 && blank.getWidth() <= 1000 / 2);
    }

    @Test
    public void editCoverFromThePreviewSavesTheCoverAndSpineText() {
        BookPreviewActivity preview = Robolectric.buildActivity(BookPreviewActivity.class,
                BookPreviewActivity.createIntent(RuntimeEnvironment.getApplication(), projectId)).setup().get();
        RecyclerView pages = preview.findViewById(R.id.recycler_book_preview);
        pages.layout(0, 0, 1000, 4000);
        // Position 0 is the header row, whose edit button opens the cover editor for a result.
        StartupTestSupport.click(((BookHeaderItem.BookHeaderViewHolder) pages.findViewHolderForAdapterPosition(0)).editCoverButton);
        ShadowActivity.IntentForResult edit = shadowOf(preview).getNextStartedActivityForResult();
        // The request code the preview used is asserted here.
        assertEquals(1701, edit.requestCode);
        EditCoverActivity editor = Robolectric.buildActivity(EditCoverActivity.class, edit.intent).setup().get();
        // Front cover and back cover.
        assertEquals(2, ((androidx.viewpager.widget.ViewPager) editor.findViewById(R.id.view_pager)).getAdapter().getCount());

        ((EditText) editor.findViewById(R.id.edit_cover_text)).setText("Our summer");
        ((EditText) editor.findViewById(R.id.edit_spine_text)).setText("2026");
        StartupTestSupport.click(editor.findViewById(R.id.btn_done));

        // The cover text is saved as the first text of the page whose pageType is 0.
        assertEquals("Our summer", dataManager.getProjectByPrimaryKey(projectId).getPageResource().where().equalTo("pageType", 0).findFirst().getTextResource().get(0).getText());
        // The spine text is saved on the project itself.
        assertEquals("2026", dataManager.getProjectByPrimaryKey(projectId).getBookSpineToFrom());
        // Done also returns RESULT_OK to the preview.
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
    }

    @Test
    public void theFullPagePreviewFitsThePageToTheScreenAndCloses() {
        // The first page with pageType 3 in the project.
        PageResource page = dataManager.getProjectByPrimaryKey(projectId).getPageResource().where().equalTo("pageType", 3).findFirst();
        PageFullPreviewActivity activity = Robolectric.buildActivity(PageFullPreviewActivity.class,
                PageFullPreviewActivity.newIntent(RuntimeEnvironment.getApplication(), page.getId())).setup().get();
        View root = activity.getWindow().getDecorView();
        // The page view is drawn and no wider than the window's decor view.
        assertTrue(activity.coverView.getWidth() > 0 && activity.coverView.getWidth() <= root.getWidth());

        TextView close = activity.findViewById(R.id.tv_close);
        assertEquals(activity.getString(R.string.close), close.getText().toString());
        StartupTestSupport.click(close);
        // The close label's click finishes the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void editFromTheOverviewOpensTheBookWithItsPhotoCount() {
        Activity overview = Robolectric.buildActivity(ProductOverviewActivity.class,
                ProductOverviewActivity.getStartIntent(RuntimeEnvironment.getApplication(), projectId, Object.class)).setup().get();

        // The edit column on the overview opens the book editor.
        StartupTestSupport.click(overview.findViewById(R.id.edit_column));

        Intent edit = shadowOf(overview).getNextStartedActivity();
        assertEquals(EditBookActivity.class.getName(), edit.getComponent().getClassName());
        Activity book = Robolectric.buildActivity(EditBookActivity.class, edit).setup().get();
        // The editor's details line is formatted from the product code and the photo count, 3 from
        // setUp.
        assertEquals(book.getString(R.string.compose_project_details, "333134", 3),
                ((TextView) book.findViewById(R.id.txt_project_details)).getText().toString());
    }

    @Test
    public void longPressOnAPageEditsItsCaptionFontAndInclusion() {
        // As the product screen does after creating the project: the product's default layout.
        dataManager.updateProjectLayout(projectId, dataManager.getProductSpecsDB("333134").getLayouts().where().equalTo("layoutId", "L2").findFirst());
        // The page id is kept so the page can be read afresh from the store after the editor
        // saves.
        String pageId = dataManager.getProjectByPrimaryKey(projectId).getPageResource().where().equalTo("pageType", 3).sort("sequence").findFirst().getId();
        BookPreviewActivity preview = Robolectric.buildActivity(BookPreviewActivity.class,
                BookPreviewActivity.createIntent(RuntimeEnvironment.getApplication(), projectId)).setup().get();
        RecyclerView pages = preview.findViewById(R.id.recycler_book_preview);
        pages.layout(0, 0, 1000, 4000);

        // Header, the leading blank page, then the first photo page.
        pages.findViewHolderForAdapterPosition(2).itemView.performLongClick();
        ShadowActivity.IntentForResult edit = shadowOf(preview).getNextStartedActivityForResult();
        // The page editor was started for a result under this request code.
        assertEquals(1610, edit.requestCode);
        EditPageActivity editor = Robolectric.buildActivity(EditPageActivity.class, edit.intent).setup().get();
        RecyclerView pageList = editor.findViewById(R.id.recycler_page);
        pageList.layout(0, 0, 1000, 4000);
        // The first row of the page editor is the caption row for the pressed page.
        BookCaptionItem.BookCaptionViewHolder item = (BookCaptionItem.BookCaptionViewHolder) pageList.findViewHolderForAdapterPosition(0);
        item.imageCaption.setText("Beach");
        ((CheckBox) item.itemView.findViewById(R.id.checkbox_page)).setChecked(true);
        StartupTestSupport.click(item.changeFont);
        RecyclerView fonts = editor.findViewById(R.id.recycler_fonts);
        fonts.layout(0, 0, 1000, 1000);
        // Picks the second font in the list, position 1, stored below as "Kasih-Regular.ttf".
        StartupTestSupport.click(fonts.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.checkBox));
        StartupTestSupport.click(editor.findViewById(R.id.btn_done));

        PageResource page = dataManager.getPageResourceById(pageId);
        // After the edit the page's layout id reads "L8", not the "L2" set on the project.
        assertEquals("L8", page.getLayout().getLayout_Id());
        assertEquals("Beach", page.getTextResource().get(0).getText());
        assertEquals("Kasih-Regular.ttf", page.getTextResource().get(0).getFontName());
        assertFalse(page.isIncluded());
        // Handing RESULT_OK back makes the preview rebuild its list without the excluded page, so
        // position 2 holds a different page.
        shadowOf(preview).receiveResult(edit.intent, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        // The excluded page leaves the preview.
        assertNotEquals(pageId, ((BookItem) ((FastAdapter<?>) pages.getAdapter()).getItem(2)).getPageResource().getId());
    }
}
