/*
 * Shows one stored image in a loading, content or empty state, and on done hands the caller back
 * the list position it was opened with. Callers launch it through start or startForResult, which
 * pass the image id, position and project id with request code 100. onCreate injects dependencies,
 * attaches EditImagePresenter and asks it to load the image id, and the presenter then drives the
 * visibility callbacks below. The shown image is kept in imageResource so that the view can report
 * it back through getImageResource.
 */
package com.dalvobex.features.compose.edit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;


import com.bumptech.glide.Glide;
import com.google.firebase.database.DatabaseReference;
import com.dalvobex.GooglePhotosAuthManager;
import com.dalvobex.R;
import com.dalvobex.data.analytics.AnalyticService;
import com.dalvobex.data.model.db.ImageResource;
import com.dalvobex.data.remote.GoogleAnalyticsService;
import com.dalvobex.features.base.BaseActivity;
import com.dalvobex.widget.layout.LoadingDots;

import javax.inject.Inject;

import di.edit.EditView;

/**
 * Shows one image of a project; done returns its position to the caller (RESULT_EXTRA_POS).
 */
public class EditImageActivity extends BaseActivity implements EditView {

    /**
     * Public so that the caller can read the returned position out of the result intent.
     */
    public static final String RESULT_EXTRA_POS = "RESULT_EXTRA_POS";
    private static final String EXTRA_IMAGE_ID = "EXTRA_IMAGE_ID";
    private static final String EXTRA_POSITION = "EXTRA_POSITION";
    private static final String EXTRA_PROJECT_ID = "EXTRA_PROJECT_ID";
    Toolbar toolbar;
    ImageView imgEdit;
    TextView txtEmpty;
    LoadingDots loadingDots;

    @Inject
    EditImagePresenter presenter;
    @Inject
    GooglePhotosAuthManager authManager;
    @Inject
    GoogleAnalyticsService googleAnalyticsService;
    @Inject
    DatabaseReference databaseReference;
    @Inject
    AnalyticService analyticService;

    /**
     * Null until the presenter calls showImage.
     */
    private ImageResource imageResource;

    /**
     * Same as startForResult, so the caller always gets a result with request code 100.
     */
    public static void start(Activity activity, String imageId, int position, String projectId) {
        startForResult(activity, imageId, position, projectId);
    }

    public static void startForResult(Activity activity, String imageId, int position, String projectId) {
        activity.startActivityForResult(new Intent(activity, EditImageActivity.class)
                .putExtra(EXTRA_IMAGE_ID, imageId)
                .putExtra(EXTRA_POSITION, position)
                .putExtra(EXTRA_PROJECT_ID, projectId), 100);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_edit_image;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are looked up and dependencies injected before the presenter is attached.
        // Attaching must come before loadImage, because the presenter reports back through
        // getView() straight away.
        super.onCreate(savedInstanceState);
        toolbar = findViewById(R.id.toolbar);
        imgEdit = findViewById(R.id.img_edit);
        txtEmpty = findViewById(R.id.txt_empty);
        loadingDots = findViewById(R.id.dot_layout);
        findViewById(R.id.btn_done).setOnClickListener(this::onDoneClick);
        getActivityComponent().inject(this);
        setupToolbar(toolbar);
        presenter.attachView(this);
        presenter.loadImage(getIntent().getStringExtra(EXTRA_IMAGE_ID));
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
    void onDoneClick(View view) {
        // Returns the position the screen was opened with, or 0 if none was passed, so the caller
        // can redraw just that row.
        setResult(RESULT_OK, new Intent().putExtra(RESULT_EXTRA_POS, getIntent().getIntExtra(EXTRA_POSITION, 0)));
        finish();
    }

    @Override
    public ImageResource getImageResource() {
        return imageResource;
    }

    @Override
    public void showImage(ImageResource imageResource) {
        // Stores the resource before loading its local file into the image view, so
        // getImageResource matches what is on screen.
        this.imageResource = imageResource;
        Glide.with(this).load(imageResource.getLocalUrl()).into(imgEdit);
    }

    @Override
    public void showEmptyState() {
        // Hides the loading dots and shows the empty text; the image stays hidden from the earlier
        // hideContent.
        loadingDots.setVisibility(View.GONE);
        txtEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void showContent() {
        loadingDots.setVisibility(View.GONE);
        imgEdit.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideContent() {
        imgEdit.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        loadingDots.setVisibility(View.VISIBLE);
    }
}
