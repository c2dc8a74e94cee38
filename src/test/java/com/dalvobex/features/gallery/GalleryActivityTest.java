package com.dalvobex.features.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.MediaStore.Images.Media;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvobex.DalvobexApplication;
import com.dalvobex.GooglePhotosAuthManager;
import com.dalvobex.R;
import com.dalvobex.data.DataManager;
import com.dalvobex.data.local.DbManager;
import com.dalvobex.data.model.db.ImageResource;
import com.dalvobex.data.model.db.ProductSpecs;
import com.dalvobex.data.model.db.Project;
import com.dalvobex.features.category.CatalogueJobsTest;
import com.dalvobex.features.category.productTheme.ProductTheme2Activity;
import com.dalvobex.features.compose.edit.print.EditPrintActivity;
import com.dalvobex.features.items.PhotoItem;
import com.dalvobex.features.payment.PaymentFixture;
import com.dalvobex.features.startup.StartupTestSupport;
import com.dalvobex.util.MediaStoreRepositoryTest;
import com.google.android.material.tabs.TabLayout;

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
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import app.gallery.GalleryPagerAdapter;
import app.login.InstagramApp;
import app.items.ItemListAdapter;
import io.reactivex.Single;
import io.reactivex.observers.TestObserver;
import io.realm.Realm;
import stubserver.ApiServer;

/** Choosing photos: albums and Back inside one, the Instagram sign-in and picks, the Google Photos tab signed out, adding, changing a theme, and the resolution and count checks. */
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
        photo(images, app, 1, 10, "Camera", "big.jpg", 4000, 3000, 300);
        // small.jpg is below the prints box but above the notebook's (875 x 1240 px).
        photo(images, app, 2, 10, "Camera", "small.jpg", 1000, 1300, 200);
        photo(images, app, 3, 20, "Trips", "trip.jpg", 4000, 3000, 100);
    }

    @After
    public void tearDown() {
        System.clearProperty("dalvobex.remoteconfig.gallery_instagram_photo");
        System.clearProperty("dalvobex.remoteconfig.gallery_google_photos");
        server.stop();
    }

    private GalleryActivity open(Intent intent) {
        return activity = Robolectric.buildActivity(GalleryActivity.class, intent).setup().get();
    }

    /** The gallery as the product screens start it: adding photos to project projectId. */
    private GalleryActivity openAdding() {
        return open(new Intent(RuntimeEnvironment.getApplication(), GalleryActivity.class).putExtra("EXTRA_PROJECT_ID", projectId).putExtra("EXTRA_GALLERY_OPERATION", 0));
    }

    /** A notebook project with cover theme themeId, made as the product details screen makes it. */
    private String notebookProject(String themeId) {
        dataManager.insertProductSpecs(dataManager.syncProductSpecs("500101").blockingGet());
        dataManager.insertThemeCategory(dataManager.syncProductThemes("500101").blockingGet().getThemeCategories(), "500101");
        String id = dataManager.createNewProject("1", "Photo Books", "12", "Photo Notebook", "500101", "Notebooks", "A5", dataManager.getThemesItem(themeId), new ArrayList<>());
        dataManager.updateProjectLayout(id, dataManager.getProductSpecsDB("500101").getLayouts().first());
        return id;
    }

    private static String path(String name) {
        return new File(RuntimeEnvironment.getApplication().getCacheDir(), name).getPath();
    }

    private static void photo(MediaStoreRepositoryTest.Images images, Application app, long id, long bucket, String album, String name, int width, int height, long taken) throws Exception {
        File file = new File(app.getCacheDir(), name);
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "jpg", file);
        ContentValues v = new ContentValues();
        v.put(Media._ID, id);
        v.put(Media.BUCKET_ID, bucket);
        v.put(Media.BUCKET_DISPLAY_NAME, album);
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

    /** The view of a gallery tab's current page (the album tab: albums first, then the photos of the picked album). */
    /** Opens the Instagram tab of a project's gallery and taps its sign-in; returns the tab. */
    private View tapInstagramSignIn() throws Exception {
        System.setProperty("dalvobex.remoteconfig.gallery_instagram_photo", "true");
        openAdding();
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(1).select();
        waitFor(() -> tab(1) != null);
        View instagram = tab(1);
        StartupTestSupport.click(instagram.findViewById(R.id.btn_instagram_signin));
        return instagram;
    }

    /** The web page of the sign-in dialog that is open. */
    private static WebView signInPage() {
        return (WebView) ((ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
    }

    /** Loads the sign-in page as the browser would and hands the stand-in's redirect to the dialog. */
    private static boolean followSignInRedirect(WebView page) throws Exception {
        HttpURLConnection authorize = (HttpURLConnection) new URL(shadowOf(page).getLastLoadedUrl()).openConnection();
        authorize.setInstanceFollowRedirects(false);
        return shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, authorize.getHeaderField("Location"));
    }

    private View tab(int position) {
        Fragment host = ((GalleryPagerAdapter) activity.viewPager.getAdapter()).getItem(position);
        List<Fragment> hosted = host.getChildFragmentManager().getFragments();
        return hosted.isEmpty() ? null : hosted.get(hosted.size() - 1).getView();
    }

    private RecyclerView tabList() {
        return tab(0) == null ? null : tab(0).findViewById(R.id.album_recycler_view);
    }

    private void click(int position) throws InterruptedException {
        waitFor(() -> tabList() != null && tabList().findViewHolderForAdapterPosition(position) != null);
        tabList().findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void openCameraAlbum() throws InterruptedException {
        waitFor(() -> tabList() != null && tabList().getAdapter().getItemCount() == 2);
        click(0);
        waitFor(() -> tabList().getAdapter().getItemCount() == 2);
    }

    @Test
    public void aPickedPhotoGoesIntoTheProject() throws Exception {
        openAdding();
        openCameraAlbum();
        click(0);
        waitFor(() -> activity.selectedPhotos.size() == 1);

        activity.findViewById(R.id.btn_done).performClick();

        List<ImageResource> images = dataManager.getImageResourceSortedBySequence(projectId);
        assertEquals(1, images.size());
        assertEquals(new File(RuntimeEnvironment.getApplication().getCacheDir(), "big.jpg").getPath(), images.get(0).getLocalUrl());
        // The print's crop keeps the print's own 3:2 shape.
        com.dalvobex.data.model.db.CroppingRect crop = images.get(0).getCropRect();
        assertEquals(1.5, (crop.getRight() - crop.getLeft()) / (double) (crop.getBottom() - crop.getTop()), 0.01);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aPhotoBelowThePrintResolutionIsRefused() throws Exception {
        openAdding();
        openCameraAlbum();
        click(1);

        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.textDialog);
        assertEquals(activity.getString(R.string.gallery_msg), message.getText().toString());
        assertEquals(0, activity.selectedPhotos.size());
    }

    @Test
    public void theAlbumListShowsTheAlbumsAndAnAlbumOpensWithItsOwnPhotos() throws Exception {
        openAdding();
        waitFor(() -> tabList() != null && tabList().getAdapter().getItemCount() == 2 && tabList().findViewHolderForAdapterPosition(1) != null);
        View trips = tabList().findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Trips", ((TextView) trips.findViewById(R.id.txt_album_name)).getText().toString());
        assertEquals("1 photos", ((TextView) trips.findViewById(R.id.txt_total_photo)).getText().toString());
        assertTrue(trips.findViewById(R.id.img_thumbnail).getHeight() > 0);

        click(1);

        waitFor(() -> tabList().getAdapter() instanceof ItemListAdapter && tabList().getAdapter().getItemCount() == 1);
        assertEquals(path("trip.jpg"), ((PhotoItem) ((ItemListAdapter<?>) tabList().getAdapter()).getItem(0)).getUri());
        // A square tile, its check mark over the photo.
        waitFor(() -> tabList().findViewHolderForAdapterPosition(0) != null);
        View tile = tabList().findViewHolderForAdapterPosition(0).itemView;
        assertEquals(tile.getWidth(), tile.getHeight());
        assertTrue(tile.findViewById(R.id.img_selection).getBottom() <= tile.findViewById(R.id.img_photo).getBottom());
    }

    @Test
    public void backInsideAnAlbumReturnsToTheAlbumsAndKeepsThePicks() throws Exception {
        openAdding();
        openCameraAlbum();
        click(0);
        waitFor(() -> activity.selectedPhotos.size() == 1);

        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(activity.isFinishing());
        waitFor(() -> tabList() != null && tabList().findViewHolderForAdapterPosition(1) != null);
        assertEquals("Trips", ((TextView) tabList().findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.txt_album_name)).getText().toString());
        Thread.sleep(300); // the albums load again on an io thread
        shadowOf(Looper.getMainLooper()).idle();
        // Each album once.
        assertEquals(2, tabList().getAdapter().getItemCount());
        assertEquals(1, activity.selectedPhotos.size());
    }

    @Test
    public void instagramSignInFromItsTabListsThePhotosAndOneGoesIntoTheProject() throws Exception {
        View instagram = tapInstagramSignIn();

        // The sign-in page: the stand-in answers with a redirect to the callback URL, which the dialog catches.
        WebView page = signInPage();
        assertTrue(followSignInRedirect(page));

        assertTrue(dataManager.getInstagramToken().startsWith("IG"));
        RecyclerView photos = instagram.findViewById(R.id.album_recycler_view);
        waitFor(() -> photos.getAdapter().getItemCount() == 2 && photos.findViewHolderForAdapterPosition(0) != null);

        // The tile reads the photo's real size from its URL; a printable photo is picked into the prints.
        waitFor(() -> ((PhotoItem) ((ItemListAdapter<?>) photos.getAdapter()).getItem(0)).getWidth() > 0);
        photos.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor(() -> activity.selectedPhotos.size() == 1);
        StartupTestSupport.click(activity.findViewById(R.id.btn_done));
        assertEquals("instagram", dataManager.getImageResourceSortedBySequence(projectId).get(0).getType());
    }

    @Test
    public void aDeclinedInstagramSignInStoresNoTokenAndOffersTheSignInAgain() throws Exception {
        View instagram = tapInstagramSignIn();
        WebView page = signInPage();

        // The user declines on Instagram's page, which sends the browser to the callback with the reason.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, InstagramApp.callbackUrl
                + "?error=access_denied&error_reason=user_denied&error_description=The+user+denied+your+request."));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(dataManager.getInstagramToken() == null || dataManager.getInstagramToken().isEmpty());
        assertEquals(View.VISIBLE, instagram.findViewById(R.id.btn_instagram_signin).getVisibility());
    }

    @Test
    public void retryOnTheInstagramTabAfterTheConnectionCameBackKeepsItsPhotos() throws Exception {
        View instagram = tapInstagramSignIn();
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        WebView page = signInPage();
        followSignInRedirect(page);
        RecyclerView photos = instagram.findViewById(R.id.album_recycler_view);
        waitFor(() -> photos.getAdapter().getItemCount() == 2);

        // The connection drops while the user looks at another tab; back on Instagram the tab offers a retry.
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        tabs.getTabAt(0).select();
        tabs.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        View retry = instagram.findViewById(R.id.no_connection_retry);
        assertEquals(View.VISIBLE, ((View) retry.getParent()).getVisibility());
        shadowOf(connectivity).setActiveNetworkInfo(online);

        StartupTestSupport.click(retry);

        // The list holds the last page; the retry loads it again in place of what was shown.
        waitFor(() -> ((View) retry.getParent()).getVisibility() == View.GONE && photos.getAdapter().getItemCount() == 2);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, photos.getAdapter().getItemCount());
    }

    @Test
    public void signedOutGooglePhotosTabOffersItsSignIn() throws Exception {
        System.setProperty("dalvobex.remoteconfig.gallery_instagram_photo", "true");
        System.setProperty("dalvobex.remoteconfig.gallery_google_photos", "true");
        openAdding();
        assertEquals(3, activity.viewPager.getAdapter().getCount());

        activity.viewPager.setCurrentItem(2);
        waitFor(() -> tab(2) != null);
        View google = tab(2);
        assertNull(google.findViewById(R.id.btn_instagram_signin));
        StartupTestSupport.click(google.findViewById(R.id.sign_in_button));
        Thread.sleep(200); // the sign-in answers on an io thread, then on the main looper
        shadowOf(Looper.getMainLooper()).idle();
        // Without Play services the sign-in fails: the button stays and no Google account is stored.
        assertEquals(View.VISIBLE, google.findViewById(R.id.sign_in_button).getVisibility());
        assertTrue(dataManager.getGooglePhotosToken() == null || dataManager.getGooglePhotosToken().isEmpty());
    }

    @Test
    public void aGoogleSignOutSubscribedAgainAfterItsFirstSubscriptionEndedStartsAgain() throws Exception {
        openAdding();
        Single<Boolean> signOut = new GooglePhotosAuthManager(dataManager, activity.getSupportFragmentManager(), activity, null).signOut();
        // Without Play services the first sign-out waits for its connection; ending it releases its client.
        signOut.test().dispose();
        shadowOf(Looper.getMainLooper()).idle();

        TestObserver<Boolean> again = signOut.test();
        shadowOf(Looper.getMainLooper()).idle();

        again.assertNoErrors();
    }

    @Test
    public void changingTheThemeOfANotebookPutsThePickedPhotoOnTheNewTheme() throws Exception {
        dataManager.insertCategory(dataManager.syncCategories().blockingGet().getCategories());
        String notebook = notebookProject("N2");
        // The notebook overview's "change theme" opens the covers with productAction 1.
        ProductTheme2Activity themes = Robolectric.buildActivity(ProductTheme2Activity.class,
                ProductTheme2Activity.createIntent(RuntimeEnvironment.getApplication(), "500101", notebook, 1)).setup().get();
        RecyclerView covers = themes.findViewById(R.id.theme_category_recycler_view);
        waitFor(() -> covers.getAdapter() != null && covers.getAdapter().getItemCount() == 2);
        Thread.sleep(300); // the screen ignores taps in its first 300 ms
        CatalogueJobsTest.touch(covers);
        Intent gallery = shadowOf(themes).getNextStartedActivity();
        assertEquals("N1", gallery.getStringExtra("EXTRA_THEME_ID"));

        open(gallery);
        openCameraAlbum();
        click(0);
        waitFor(() -> activity.selectedPhotos.size() == 1);
        StartupTestSupport.click(activity.findViewById(R.id.btn_done));

        Project project = dataManager.getProjectByPrimaryKey(notebook);
        assertEquals("N1", project.getTheme().getThemeId());
        assertEquals(path("big.jpg"), project.getImageResources().where().equalTo("itemType", "image").findFirst().getLocalUrl());
    }

    @Test
    public void aCalendarStoresThePhotosItAsksFor() throws Exception {
        // A first calendar: its specs are the only ones stored, so the theme's "L1" is the calendar's own layout.
        new DbManager().getDataRealm().executeTransaction(Realm::deleteAll);
        dataManager.insertProductSpecs(dataManager.syncProductSpecs("600101").blockingGet());
        dataManager.insertThemeCategory(dataManager.syncProductThemes("600101").blockingGet().getThemeCategories(), "600101");
        projectId = dataManager.createNewProject("3", "Calendars", "31", "Desk Calendar", "600101", "Desktop Calender", "8x6", dataManager.getThemesItem("D1"), new ArrayList<>());
        dataManager.updateProjectLayout(projectId, dataManager.getThemeLayout("L1"));
        openAdding();
        openCameraAlbum();
        click(0);
        waitFor(() -> activity.selectedPhotos.size() == 1);

        StartupTestSupport.click(activity.findViewById(R.id.btn_done));

        // One month page: one photo asked for, and stored.
        assertTrue(activity.isFinishing());
        assertEquals(1, dataManager.getImageResourceSortedBySequence(projectId).size());
    }

    @Test
    public void aNotebookTakesOnePhotoAndRefusesASecond() throws Exception {
        projectId = notebookProject("N1");
        openAdding();
        openCameraAlbum();
        click(0);
        waitFor(() -> activity.selectedPhotos.size() == 1);

        click(1);

        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.textDialog);
        assertEquals(activity.getString(R.string.max_image, 1), message.getText().toString());
        assertEquals(1, activity.selectedPhotos.size());
    }

    @Test
    public void printsPickedFromTwoAlbumsAreOrderedAsTwoPrints() throws Exception {
        openAdding();
        openCameraAlbum();
        click(0);
        activity.onBackPressed();
        click(1);
        waitFor(() -> tabList().getAdapter().getItemCount() == 1);
        click(0);
        waitFor(() -> activity.selectedPhotos.size() == 2);

        StartupTestSupport.click(activity.findViewById(R.id.btn_done));

        // The project's quantity is what the print editor checks and the cart charges.
        assertEquals(2, dataManager.getProjectByPrimaryKey(projectId).getQuantity());
        // A new project's first picks open its editor.
        assertEquals(EditPrintActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void customPrintsTakeWholeSheetsOfPhotos() throws Exception {
        // A custom prints project with one full sheet (three photos each, as its page shows them).
        dataManager.insertProductSpecs(dataManager.syncProductSpecs("100501").blockingGet());
        projectId = dataManager.createNewProject("C2", "Prints", "22", "Custom Prints", "100501", "Custom Prints", "6x6", null, new ArrayList<>());
        dataManager.updateProjectLayout(projectId, dataManager.getProductSpecsDB("100501").getLayouts().first());
        List<ImageResource> sheet = new ArrayList<>();
        for (int i = 0; i < 3; i++) sheet.add(PaymentFixture.localPhoto("S" + i, new File(path("sheet" + i + ".jpg")), 1000, 1000));
        dataManager.addImagesToProject(sheet, projectId);
        openAdding();
        openCameraAlbum();
        click(0);
        waitFor(() -> activity.selectedPhotos.size() == 1);

        StartupTestSupport.click(activity.findViewById(R.id.btn_done));

        // A fourth photo would start a sheet it can't fill: the gallery asks for whole sheets and adds nothing.
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.textDialog);
        assertEquals(activity.getString(R.string.message_full_sheets, 3), message.getText().toString());
        // Inside the strip the dialog frames, not on the dimmed screen above it.
        assertEquals(R.id.rl_title_gallery, ((View) message.getParent()).getId());
        assertFalse(activity.isFinishing());
        assertEquals(3, dataManager.getImageResourceSortedBySequence(projectId).size());
    }
}
