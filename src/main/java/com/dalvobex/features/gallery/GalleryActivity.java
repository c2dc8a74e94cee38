/*
 * The launch intent carries the project id, an operation code and, for theme changes, a theme id;
 * onCreate reads them and hands them to the tab pager. Tabs report picks through RxEventBus as
 * PhotoResult events, and onEvent keeps them in selectedPhotos. refreshView loads the project, and
 * showProject then loads its product specs; both are kept for the Done button. onDoneClick checks
 * the photo count and turns the picks into new ImageResources for the presenter. It then updates
 * sheet count and quantity, finishes, and for a project's first photos opens the project's own
 * screen.
 */
package com.dalvobex.features.gallery;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;


import com.google.android.material.tabs.TabLayout;
import com.google.firebase.database.DatabaseReference;
import com.dalvobex.PhotoResult;
import com.dalvobex.R;
import com.dalvobex.data.model.Photo;
import com.dalvobex.data.model.db.APIErrorLog;
import com.dalvobex.data.model.db.CroppingRect;
import com.dalvobex.data.model.db.ImageInfo;
import com.dalvobex.data.model.db.ImageResource;
import com.dalvobex.data.model.db.PageResource;
import com.dalvobex.data.model.db.ProductSpecs;
import com.dalvobex.data.model.db.Project;
import com.dalvobex.data.remote.GoogleAnalyticsService;
import com.dalvobex.features.base.BaseActivity;
import com.dalvobex.features.compose.edit.customPrints.CustomPrintActivity;
import com.dalvobex.features.compose.edit.gifts.GiftActivity;
import com.dalvobex.features.compose.edit.print.EditPrintActivity;
import com.dalvobex.features.preview.book.ProductOverviewActivity;
import com.dalvobex.features.preview.calendar.CalendarOverviewActivity;
import com.dalvobex.features.preview.frame.FrameOverviewActivity;
import com.dalvobex.features.preview.notebook.NoteBookOverviewActivity;
import com.dalvobex.util.CartUtils;
import com.dalvobex.util.DialogUtils;
import com.dalvobex.util.ProductCategory;
import com.dalvobex.util.RxEventBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.gallery.GalleryPagerAdapter;
import app.gallery.ProjectEditPresenter;
import app.gallery.ProjectEditView;
import io.reactivex.disposables.Disposable;
import logging.Logger;

/**
 * Lets the user pick photos from the gallery tabs and adds them to the project (operation 0),
 * replaces one image (1) or changes the theme with the picked photos (2).
 */
public class GalleryActivity extends BaseActivity implements ProjectEditView {

    /**
     * Intent keys for the launch arguments; the theme id is set only by startWithTheme, so it is
     * null otherwise.
     */
    private static final String EXTRA_PROJECT_ID = "EXTRA_PROJECT_ID";
    private static final String EXTRA_GALLERY_OPERATION = "EXTRA_GALLERY_OPERATION";
    private static final String EXTRA_THEME_ID = "EXTRA_THEME_ID";

    @Inject
    ProjectEditPresenter presenter;
    @Inject
    DatabaseReference databaseReference;
    @Inject
    GoogleAnalyticsService googleAnalyticsService;
    Toolbar toolbar;
    ViewPager viewPager;
    Button btnDone;

    /**
     * Set by showProject; getSelectedUrls and onDoneClick need it loaded before they run.
     */
    public Project project;
    /**
     * Picks in the order made; selecting a photo again moves it to the end.
     */
    public final List<Photo> selectedPhotos = new ArrayList<>();
    private ProductSpecs productSpecs;
    private String projectId;
    private String themeId;
    /**
     * Read with a default of 0, so an intent without the extra adds photos.
     */
    private int galleryOperation;
    /**
     * Held so onDestroy can end the event subscription.
     */
    private Disposable photoSubscription;

    public static void start(Activity activity, String projectId, int galleryOperation) {
        activity.startActivity(createIntent(activity, projectId, galleryOperation));
    }

    public static void startWithTheme(Activity activity, String projectId, String themeId, int galleryOperation) {
        activity.startActivity(createIntent(activity, projectId, galleryOperation).putExtra(EXTRA_THEME_ID, themeId));
    }

    private static Intent createIntent(Activity activity, String projectId, int galleryOperation) {
        return new Intent(activity, GalleryActivity.class)
                .putExtra(EXTRA_PROJECT_ID, projectId)
                .putExtra(EXTRA_GALLERY_OPERATION, galleryOperation);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_gallery;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolbar = findViewById(R.id.toolbar);
        viewPager = findViewById(R.id.view_pager);
        btnDone = findViewById(R.id.btn_done);
        findViewById(R.id.btn_done).setOnClickListener(this::onDoneClick);
        getActivityComponent().inject(this);
        setupToolbar(toolbar);
        projectId = getIntent().getStringExtra(EXTRA_PROJECT_ID);
        themeId = getIntent().getStringExtra(EXTRA_THEME_ID);
        galleryOperation = getIntent().getIntExtra(EXTRA_GALLERY_OPERATION, 0);
        presenter.attachView(this);
        // Every bus event arrives here; onEvent ignores all but PhotoResult, and a stream error is
        // only logged.
        photoSubscription = RxEventBus.getInstance().observe().subscribe(this::onEvent, Logger::error);
        // The pager builds its tabs from the same project id, operation and theme id.
        viewPager.setAdapter(new GalleryPagerAdapter(getSupportFragmentManager(), projectId, galleryOperation, themeId));
        ((TabLayout) findViewById(R.id.tab_layout)).setupWithViewPager(viewPager);
    }

    @Override
    public void onBackPressed() {
        // Back inside an album goes back to the tab's album list first.
        Fragment host = ((GalleryPagerAdapter) viewPager.getAdapter()).getItem(viewPager.getCurrentItem());
        // isAdded is checked first because getChildFragmentManager throws on a fragment that is
        // not attached; a pop that returns true has used up the back press.
        if (host.isAdded() && host.getChildFragmentManager().popBackStackImmediate()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Disposing here stops events from reaching a destroyed activity.
        photoSubscription.dispose();
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void refreshView() {
        presenter.loadProject(projectId);
    }

    @Override
    public void showProject(Project project) {
        this.project = project;
        presenter.loadProductSpecs(project.getProdCode());
    }

    @Override
    public void showProductSpecs(ProductSpecs productSpecs) {
        this.productSpecs = productSpecs;
    }

    @Override
    public void showError(APIErrorLog error) {
        // Each error is written as a new child under a random id, so none overwrites another.
        databaseReference.child(CartUtils.randomUuid()).setValue(error);
    }

    /**
     * Urls of the images already in the project: Google photos by their id, the others by uri.
     */
    public List<String> getSelectedUrls() {
        List<String> urls = new ArrayList<>();
        for (ImageResource imageResource : project.getImageResources()) {
            if (imageResource.isIncluded()) {
                // Google photos are matched by their photo id and others by local uri; excluded
                // images are left out.
                urls.add("google".equals(imageResource.getType()) ? imageResource.getGooglePhotoId() : imageResource.getLocalUrl());
            }
        }
        return urls;
    }

    /**
     * Worked cases when adding: pick A, pick B, unpick A leaves [B]. For a replace: pick A, pick B
     * leaves [B], and unpicking B leaves []. Removing before adding keeps a photo picked twice
     * from being listed twice, as far as Photo's equals matches them.
     */
    private void onEvent(Object event) {
        if (event instanceof PhotoResult) {
            Photo photo = ((PhotoResult) event).getPhoto();
            // A replace keeps only the last picked photo.
            if (galleryOperation == 1) {
                selectedPhotos.clear();
            }
            selectedPhotos.remove(photo);
            if (((PhotoResult) event).getSelected()) {
                selectedPhotos.add(photo);
            }
        }
    }
    /**
     * Worked case: with a minimum of 4, two images already in the project and one pick, picked is
     * 3 and the dialog shows. For custom prints with a minimum of 4, picked 6 leaves 2 over and is
     * refused, while 8 passes. Both checks apply only to adding.
     */
    void onDoneClick(View view) {
        int minImages = presenter.getMinImageCountForProject(projectId);
        int inProject = getSelectedUrls().size();
        int picked = inProject + selectedPhotos.size();
        if (galleryOperation == 0 && picked < minImages) {
            DialogUtils.showGalleryDialog(this, getString(R.string.message_min_photos, minImages));
            return;
        }
        // A custom print sheet shows (Layout1) and prints each of its photos: whole sheets only.
        if (galleryOperation == 0 && project.getFlow() == ProductCategory.CUSTOM_PRINTS && picked % minImages != 0) {
            DialogUtils.showGalleryDialog(this, getString(R.string.message_full_sheets, minImages));
            return;
        }
        // A project's first photos lead on to its own screen, as a project opens from the projects tab.
        boolean firstPicks = galleryOperation == 0 && inProject == 0;
        List<ImageResource> imageResources = new ArrayList<>();
        for (Photo photo : selectedPhotos) {
            imageResources.add(toImageResource(photo));
        }
        // A theme change calls replaceTheme even with no picks; a replace goes through addImages
        // like an add, and that call is skipped when nothing was picked.
        if (galleryOperation == 2) {
            presenter.replaceTheme(projectId, themeId, imageResources);
        } else if (!imageResources.isEmpty()) {
            presenter.addImages(projectId, imageResources);
        }
        // Runs for every operation that gets this far, with the specs as showProductSpecs left
        // them.
        presenter.updateSheetsCount(projectId, project, productSpecs);
        if (project.getFlow() == ProductCategory.PRINT || project.getFlow() == ProductCategory.CUSTOM_PRINTS) {
            presenter.setQuantity(projectId, printCount());
        }
        // The result is set before finish so the caller receives it; starting the next screen
        // still works after finish.
        setResult(RESULT_OK);
        finish();
        // Only first picks lead on; a flow that projectIntent has no case for yields null, and
        // nothing starts.
        Intent next = firstPicks ? projectIntent() : null;
        if (next != null) {
            startActivity(next);
        }
    }

    private Intent projectIntent() {
        // Notebook and book screens also receive this class as their caller.
        switch (project.getFlow()) {
            case PRINT: return EditPrintActivity.createIntent(this, projectId);
            case NOTEBOOKS: return NoteBookOverviewActivity.createIntent(this, projectId, getClass());
            case GIFT: return GiftActivity.createIntent(this, projectId);
            case CALENDAR: return CalendarOverviewActivity.createIntent(this, projectId);
            case CUSTOM_PRINTS: return CustomPrintActivity.createIntent(this, projectId);
            case FRAMES: return FrameOverviewActivity.createIntent(this, projectId);
            case BOOK: case CUSTOM_BOOK: return ProductOverviewActivity.getStartIntent(this, projectId, getClass());
            default: return null;
        }
    }

    /** The prints the project orders: the copies of each included print, or of each included custom print page. */
    private int printCount() {
        // Example for prints: included images with 2 and 1 copies plus an excluded one with 5 give
        // 3.
        int count = 0;
        if (project.getFlow() == ProductCategory.PRINT) {
            for (ImageResource imageResource : project.getImageResources()) {
                count += imageResource.isIncluded() ? imageResource.getImageInfo().getCount() : 0;
            }
        } else {
            // Any flow other than PRINT counts page quantities; onDoneClick calls this only for
            // custom prints.
            for (PageResource page : project.getPageResource()) {
                count += page.isIncluded() ? page.getPageQuantity() : 0;
            }
        }
        return count;
    }

    /**
     * Each photo becomes a new included image with a fresh random id; its uri serves as both the
     * local and the high-resolution url. The crop rects start empty, and the ImageInfo carries
     * only the width and height.
     */
    private static ImageResource toImageResource(Photo photo) {
        ImageResource imageResource = new ImageResource();
        imageResource.setId(CartUtils.randomUuid());
        imageResource.setType(photo.getType());
        imageResource.setItemType("image");
        imageResource.setIncluded(true);
        imageResource.setLocalUrl(photo.getUri());
        imageResource.setLowResolutionUrl(photo.getLowResUri());
        imageResource.setHighResolutionUrl(photo.getUri());
        imageResource.setThumbnailUrl(photo.getThumbnailResUri());
        imageResource.setGooglePhotoId(photo.getGooglePhotoId());
        imageResource.setExifAngle(photo.getExifAngle());
        imageResource.setCropRect(new CroppingRect());
        imageResource.setCropPrintingRect(new CroppingRect());
        ImageInfo imageInfo = new ImageInfo();
        imageInfo.setWidth(photo.getWidth());
        imageInfo.setHeight(photo.getHeight());
        imageResource.setImageInfo(imageInfo);
        return imageResource;
    }
}
