/*
 * Frame overview built on ProjectCartActivity, which supplies the price and cart callbacks once
 * this class hands it the presenter, the price TextView and the Firebase error reference. onCreate
 * injects, reads the project id, sets up a horizontal size list and loads the project, and the
 * project is loaded again whenever a started activity returns. showProject requests specs and a
 * "cost" price, lists each ProductDetail of the product's subcategory as a size item, and draws
 * the first photo at its full size. Ordering shows the loading dots and requests a "cart" price.
 * Edit and preview act on the first photo and the first page, and do nothing if there is none.
 */
package com.dalvobex.features.preview.frame;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.firebase.database.DatabaseReference;
import com.dalvobex.GooglePhotosAuthManager;
import com.dalvobex.R;
import com.dalvobex.data.analytics.AnalyticService;
import com.dalvobex.data.model.db.ImageResource;
import com.dalvobex.data.model.db.ProductDetail;
import com.dalvobex.data.model.db.ProductSpecs;
import com.dalvobex.data.model.db.Project;
import com.dalvobex.data.model.db.SubCategory;
import com.dalvobex.data.remote.GoogleAnalyticsService;
import com.dalvobex.features.compose.edit.EditImageActivity;
import com.dalvobex.features.fullPreview.PageFullPreview.PageFullPreviewActivity;
import com.dalvobex.features.items.ProductSizeItem;
import com.dalvobex.features.preview.ProjectCartActivity;
import com.dalvobex.widget.ItemView;
import com.dalvobex.widget.ZoomLayout;
import com.dalvobex.widget.layout.LoadingDots;

import javax.inject.Inject;

import app.items.ItemListAdapter;
import app.project.cart.ProjectCartPresenter;
import frameoverview.FrameOverviewPresenter;

/**
 * Overview of a frame project: the framed photo, its price and the sizes of the frame, with order
 * and edit image.
 */
public class FrameOverviewActivity extends ProjectCartActivity {

    public static final Integer MAX_ITEMS = 1;
    private static final String EXTRA_PROJECT_ID = "EXTRA_PROJECT_ID";

    TextView textViewPrice;
    LoadingDots loadingDots;
    AppCompatButton orderButton;
    ZoomLayout container;
    Toolbar toolbar;
    ItemView view;
    RecyclerView recyclerProductSize;
    TextView tvEditImage;
    RecyclerView recyclerProductFrameStyle;

    @Inject
    FrameOverviewPresenter presenter;
    @Inject
    GooglePhotosAuthManager repository;
    @Inject
    DatabaseReference databaseReference;
    @Inject
    AnalyticService analyticService;
    @Inject
    GoogleAnalyticsService googleAnalytics;

    private final ItemListAdapter<ProductSizeItem> sizeAdapter = new ItemListAdapter<>();

    @Override
    protected ProjectCartPresenter<?> cartPresenter() {
        return presenter;
    }

    @Override
    protected TextView priceView() {
        return textViewPrice;
    }

    @Override
    protected DatabaseReference errorLog() {
        return databaseReference;
    }

    public static Intent createIntent(Context context, String projectId) {
        return new Intent(context, FrameOverviewActivity.class).putExtra(EXTRA_PROJECT_ID, projectId);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_frame_overview;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // projectId must be read from the intent before loadProject below uses it, and presenter
        // must be injected before it is attached.
        getActivityComponent().inject(this);
        setupToolbar(toolbar);
        projectId = getIntent().getStringExtra(EXTRA_PROJECT_ID);
        recyclerProductSize.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerProductSize.setAdapter(sizeAdapter);
        presenter.attachView(this);
        presenter.loadProject(projectId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returning activity reloads the project, whatever its request or result code, so an
        // edit made in the image editor shows here.
        presenter.loadProject(projectId);
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    /**
     * Reads project, so it needs showProject to have run first.
     */
    void onConfirmClick() {
        showProgress();
        presenter.syncProductPrice(project.getProdCode(), "cart");
    }

    void onEditImageClick() {
        // A project with no photos does nothing; otherwise only the first photo is edited, the
        // same one showProject draws.
        if (project.getImageResources().size() > 0) {
            EditImageActivity.startForResult(this, project.getImageResources().get(0).getId(), 0, projectId);
        }
    }

    void onPreviewClick() {
        // The same guard for pages: with none the tap does nothing, otherwise the first page opens
        // by its id.
        if (project.getPageResource().size() > 0) {
            startActivity(PageFullPreviewActivity.newIntent(this, project.getPageResource().get(0).getId()));
        }
    }

    @Override
    public void showProject(Project project) {
        this.project = project;
        presenter.loadProductSpecs(project.getProdCode());
        presenter.syncProductPrice(project.getProdCode(), "cost");
        // A null subcategory leaves the size list empty after the clear below.
        SubCategory subCategory = presenter.getSubCategory(project.getProdCode());
        // Cleared on every showProject so a reload does not duplicate the size items.
        sizeAdapter.clear();
        if (subCategory != null) {
            for (ProductDetail productDetail : subCategory.getProductDetail()) {
                sizeAdapter.add(new ProductSizeItem(productDetail, subCategory.getSubCategoryName()));
            }
        }
        // The frame view is emptied before redrawing, so a reload shows one photo, not two
        // stacked.
        view.removeAllViews();
        if (project.getImageResources().size() > 0) {
            ImageResource image = project.getImageResources().get(0);
            // The page has the photo's proportions, so the whole photo shows.
            view.setOriginalItemWidth(image.getImageWidth());
            view.setOriginalItemHeight(image.getImageHeight());
            // The item matches the page size at offset (0, 0); e.g. a 3000 x 2000 photo gives a
            // 3000 x 2000 page with the image covering all of it.
            View imageView = view.addImageView("image", image.getImageWidth(), image.getImageHeight(), 0, 0, null);
            // Cast directly, without the instanceof check the book screen uses, on the expectation
            // that the "image" type yields an ImageView.
            Glide.with(this).load(image.getLocalUrl()).into((ImageView) imageView);
        }
    }

    @Override
    public void showProductSpecs(ProductSpecs productSpecs) {
    }

    @Override
    public void showProgress() {
        // Progress here is only the loading dots; showProgress and hideProgress toggle their
        // visibility.
        loadingDots.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        loadingDots.setVisibility(View.GONE);
    }
}
