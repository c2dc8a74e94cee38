package com.dalvobex.features.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore.Images.Media;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvobex.DalvobexApplication;
import com.dalvobex.R;
import com.dalvobex.data.DataManager;
import com.dalvobex.data.local.DbManager;
import com.dalvobex.data.model.db.ImageResource;
import com.dalvobex.data.model.db.ProductSpecs;
import com.dalvobex.util.MediaStoreRepositoryTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import io.realm.Realm;
import stubserver.ApiServer;

/** Choosing photos: from the gallery's album tab into a prints project, with the resolution check. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class GalleryActivityTest {

    private ApiServer server;
    private DataManager dataManager;
    private String projectId;
    private GalleryActivity activity;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start(0);
        server.pointAppHere();
        Application app = RuntimeEnvironment.getApplication();
        Realm.init(app);
        new DbManager().getDataRealm().executeTransaction(Realm::deleteAll);
        dataManager = DalvobexApplication.from(app).getAppComponent().dataManager();
        ProductSpecs specs = dataManager.syncProductSpecs("100401").blockingGet();
        specs.setCropRectRotation(false);
        dataManager.insertProductSpecs(specs);
        projectId = dataManager.createNewProject("C1", "Prints", "S1", "Classic prints", "100401", "Prints", "4x6", null, new ArrayList<>());
        // As the product screen does after creating the project: the product's default layout.
        dataManager.updateProjectLayout(projectId, dataManager.getProductSpecsDB("100401").getLayouts().first());
        MediaStoreRepositoryTest.Images images = Robolectric.setupContentProvider(MediaStoreRepositoryTest.Images.class, "media");
        // The prints box is 3750 x 2500 px (1800 x 1200 pt at 150 of 72 dpi).
        photo(images, app, 1, "big.jpg", 4000, 3000, 300);
        photo(images, app, 2, "small.jpg", 800, 600, 200);
        Intent intent = new Intent(app, GalleryActivity.class).putExtra("EXTRA_PROJECT_ID", projectId).putExtra("EXTRA_GALLERY_OPERATION", 0);
        activity = Robolectric.buildActivity(GalleryActivity.class, intent).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void photo(MediaStoreRepositoryTest.Images images, Application app, long id, String name, int width, int height, long taken) throws Exception {
        File file = new File(app.getCacheDir(), name);
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "jpg", file);
        ContentValues v = new ContentValues();
        v.put(Media._ID, id);
        v.put(Media.BUCKET_ID, 10);
        v.put(Media.BUCKET_DISPLAY_NAME, "Camera");
        v.put(Media.DISPLAY_NAME, name);
        v.put(Media.DATA, file.getPath());
        v.put(Media.DATE_TAKEN, taken);
        images.insert(Media.EXTERNAL_CONTENT_URI, v);
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The list of the album tab's current page (albums first, then the photos of the picked album). */
    private RecyclerView tabList() {
        Fragment host = activity.getSupportFragmentManager().getFragments().get(0);
        List<Fragment> hosted = host.getChildFragmentManager().getFragments();
        Fragment current = hosted.get(hosted.size() - 1);
        return current.getView() == null ? null : current.getView().findViewById(R.id.album_recycler_view);
    }

    private void click(int position) throws InterruptedException {
        waitFor(() -> tabList() != null && tabList().findViewHolderForAdapterPosition(position) != null);
        tabList().findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void openCameraAlbum() throws InterruptedException {
        waitFor(() -> tabList() != null && tabList().getAdapter().getItemCount() == 1);
        click(0);
        waitFor(() -> tabList().getAdapter().getItemCount() == 2);
    }

    @Test
    public void aPickedPhotoGoesIntoTheProject() throws Exception {
        openCameraAlbum();
        click(0);
        waitFor(() -> activity.selectedPhotos.size() == 1);

        activity.findViewById(R.id.btn_done).performClick();

        List<ImageResource> images = dataManager.getImageResourceSortedBySequence(projectId);
        assertEquals(1, images.size());
        assertEquals(new File(RuntimeEnvironment.getApplication().getCacheDir(), "big.jpg").getPath(), images.get(0).getLocalUrl());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aPhotoBelowThePrintResolutionIsRefused() throws Exception {
        openCameraAlbum();
        click(1);

        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.textDialog);
        assertEquals(activity.getString(R.string.gallery_msg), message.getText().toString());
        assertEquals(0, activity.selectedPhotos.size());
    }
}
