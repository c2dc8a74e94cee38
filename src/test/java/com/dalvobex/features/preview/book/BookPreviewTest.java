package com.dalvobex.features.preview.book;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.dalvobex.DalvobexApplication;
import com.dalvobex.R;
import com.dalvobex.data.DataManager;
import com.dalvobex.data.model.UserData;
import com.dalvobex.data.model.db.ImageResource;
import com.dalvobex.data.model.db.ProductSpecs;
import com.dalvobex.features.compose.edit.book.EditBookActivity;
import com.dalvobex.features.payment.cart.ShoppingCartActivity;
import com.dalvobex.features.startup.StartupTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.ApiServer;

/** The photo book previews: ordering from the overview, and the photo count check of the book preview. */
@RunWith(RobolectricTestRunner.class)
public class BookPreviewTest {

    private ApiServer server;
    private DataManager dataManager;
    private String projectId;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start(0);
        server.pointAppHere();
        Application app = RuntimeEnvironment.getApplication();
        dataManager = DalvobexApplication.from(app).getAppComponent().dataManager();
        UserData user = new UserData();
        user.userId = 7;
        user.authToken = "token";
        dataManager.setUser(user);
        ProductSpecs specs = dataManager.syncProductSpecs("333134").blockingGet();
        specs.setCropRectRotation(false);
        // The cover text sizes the book's cover page needs (not in the stand-in's catalogue).
        specs.setTitleFontSize(40d);
        specs.setTitleFontName("sans");
        specs.setSpineFontName("sans");
        specs.setSpineFontSize(20d);
        specs.setCoverPageTopOffset(0d);
        dataManager.insertProductSpecs(specs);
        projectId = dataManager.createNewProject("C2", "Photobooks", "S2", "Classic photobook", "333134", "Photobooks", "8x8", null, new ArrayList<>());
        List<ImageResource> images = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            ImageResource image = new ImageResource();
            image.setId("I" + i);
            image.setType("local");
            image.setItemType("image");
            image.setIncluded(true);
            java.io.File file = new java.io.File(app.getCacheDir(), i + ".jpg");
            file.createNewFile();
            image.setLocalUrl(file.getPath());
            images.add(image);
        }
        dataManager.addImagesToProject(images, projectId);
    }

    @After
    public void tearDown() {
        server.stop();
    }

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

        activity.findViewById(R.id.btn_order).performClick();

        waitFor(() -> dataManager.isProjectInCart(projectId));
        assertEquals(ShoppingCartActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void checkoutWithTooFewPhotosShowsTheLimits() {
        BookPreviewActivity activity = Robolectric.buildActivity(BookPreviewActivity.class,
                BookPreviewActivity.createIntent(RuntimeEnvironment.getApplication(), projectId)).setup().get();

        activity.findViewById(R.id.checkout).performClick();

        // 10 to 40 sheets of two pages, plus the cover photo.
        assertEquals(activity.getString(R.string.error_min_photos, 21, 81), ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void editFromTheOverviewOpensTheBookWithItsPhotoCount() {
        Activity overview = Robolectric.buildActivity(ProductOverviewActivity.class,
                ProductOverviewActivity.getStartIntent(RuntimeEnvironment.getApplication(), projectId, Object.class)).setup().get();

        StartupTestSupport.click(overview.findViewById(R.id.edit_column));

        Intent edit = shadowOf(overview).getNextStartedActivity();
        assertEquals(EditBookActivity.class.getName(), edit.getComponent().getClassName());
        Activity book = Robolectric.buildActivity(EditBookActivity.class, edit).setup().get();
        assertEquals(book.getString(R.string.compose_project_details, "333134", 3),
                ((TextView) book.findViewById(R.id.txt_project_details)).getText().toString());
    }
}
