/*
 * Book overview screen on the app.project ProjectPresenter. onCreate reads the project id and
 * attaches the view, and refreshView, run whenever a started activity returns or a copy finishes,
 * loads the project again. showProject stores the project, shows its photo count and requests the
 * specs, the front cover and a "cost" price. The order button requests a "cart" price whose result
 * adds the project to the cart, and either cart callback then hides the loading dots and opens the
 * shopping cart. The front cover is drawn by placing each of its image resources in coverView at
 * its stored position and size.
 */
package com.dalvobex.features.preview.book;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.google.firebase.database.DatabaseReference;
import com.dalvobex.Defaults;
import com.dalvobex.GooglePhotosAuthManager;
import com.dalvobex.R;
import com.dalvobex.data.analytics.AnalyticService;
import com.dalvobex.data.model.db.APIErrorLog;
import com.dalvobex.data.model.db.CoverSpec;
import com.dalvobex.data.model.db.ImageResource;
import com.dalvobex.data.model.db.PageResource;
import com.dalvobex.data.model.db.ProductPrice;
import com.dalvobex.data.model.db.ProductSpecs;
import com.dalvobex.data.model.db.Project;
import com.dalvobex.data.model.db.ShoppingCartItem;
import com.dalvobex.data.remote.GoogleAnalyticsService;
import com.dalvobex.features.base.BaseActivity;
import com.dalvobex.features.compose.edit.book.EditBookActivity;
import com.dalvobex.features.compose.edit.book.cover.EditCoverActivity;
import com.dalvobex.features.gallery.GalleryActivity;
import com.dalvobex.features.payment.cart.ShoppingCartActivity;
import com.dalvobex.util.CartUtils;
import com.dalvobex.widget.ItemView;
import com.dalvobex.widget.ZoomLayout;
import com.dalvobex.widget.layout.LoadingDots;

import javax.inject.Inject;

import app.project.ProjectPresenter;
import app.project.ProjectView;

/**
 * Overview of a photo book project: its front cover, photo count and price, with order, add
 * images, edit pages and edit cover.
 */
public class ProductOverviewActivity extends BaseActivity implements ProjectView {

    private static final String EXTRA_PROJECT_ID = "EXTRA_PROJECT_ID";
    private static final String EXTRA_CALLER = "EXTRA_CALLER";

    ItemView coverView;
    Toolbar toolbar;
    ZoomLayout zoomLayout;
    AppCompatTextView txtTotalPhoto;
    AppCompatButton btnOrder;
    ImageView addImages;
    AppCompatTextView textAddImages;
    ImageView editPrintBook;
    AppCompatTextView textEditPrintBook;
    ImageView editCover;
    AppCompatTextView textEditCover;
    RelativeLayout addImagesColumn;
    RelativeLayout editColumn;
    RelativeLayout editCoverColumn;
    AppCompatTextView textPrice;
    LoadingDots loadingDots;

    @Inject
    AnalyticService analytics;
    @Inject
    GooglePhotosAuthManager dataSource;
    @Inject
    DatabaseReference databaseReference;
    @Inject
    GoogleAnalyticsService googleAnalytics;
    @Inject
    ProjectPresenter presenter;

    private String projectId;
    private Project project;
    private ProductSpecs productSpecs;

    /**
     * The caller travels as its class name string under EXTRA_CALLER, not as the Class object.
     */
    public static Intent getStartIntent(Context context, String projectId, Class<?> caller) {
        return new Intent(context, ProductOverviewActivity.class)
                .putExtra(EXTRA_PROJECT_ID, projectId)
                .putExtra(EXTRA_CALLER, caller.getName());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_product_overview;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to run before presenter.attachView below, because presenter is an injected
        // field.
        getActivityComponent().inject(this);
        setupToolbar(toolbar);
        projectId = getIntent().getStringExtra(EXTRA_PROJECT_ID);
        presenter.attachView(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for any returning activity, whatever its request or result code, so changes made in
        // the page or cover editors show on return.
        refreshView();
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    /**
     * Dispatches by view id, and any id not listed here opens the full book preview.
     */
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_order:
                // The dots shown here are hidden again in showCartItem or showCartAdded. This
                // needs project, which only showProject sets.
                showLoading();
                presenter.syncPrice(project.getProdCode(), "cart");
                break;
            case R.id.addimages_column:
                GalleryActivity.start(this, projectId, 0);
                break;
            case R.id.edit_column:
                startActivityForResult(EditBookActivity.createIntent(this, projectId), 900);
                break;
            case R.id.editcover_column:
                startActivityForResult(EditCoverActivity.createIntent(this, projectId), 1701);
                break;
            default:
                startActivity(BookPreviewActivity.createIntent(this, projectId));
                break;
        }
    }

    @Override
    public void refreshView() {
        presenter.loadProject(projectId);
    }

    @Override
    public void showProject(Project project) {
        this.project = project;
        // The count is the size of the project's image resource list, put into the
        // format_total_photo string.
        txtTotalPhoto.setText(String.format(getString(R.string.format_total_photo), project.getImageResources().size()));
        // These three requests are independent; the price uses the "cost" tag, as opposed to the
        // "cart" tag sent by the order button.
        presenter.loadProductSpecs(project.getProdCode());
        presenter.loadFrontCoverPage(projectId);
        presenter.syncPrice(project.getProdCode(), "cost");
    }

    @Override
    public void showSpecs(ProductSpecs productSpecs) {
        this.productSpecs = productSpecs;
    }

    @Override
    public void showFrontCover(PageResource frontCover) {
        // Cleared first so that reloading the project replaces the cover images instead of
        // stacking new ones on top of the old.
        coverView.removeAllViews();
        // The page's own width and height form the reference frame for the image positions placed
        // below.
        coverView.setOriginalItemWidth(frontCover.getPageWidth());
        coverView.setOriginalItemHeight(frontCover.getPageHeight());
        for (ImageResource image : frontCover.getImageResource()) {
            // Width and height come from the two corners and the position from the top-left
            // corner; e.g. x 10 and x1 110 with y 20 and y1 70 give a 100 x 50 item placed at (10,
            // 20).
            View view = coverView.addImageView(image.getItemType(), image.getX1Position() - image.getxPosition(), image.getY1Position() - image.getyPosition(),
                    image.getxPosition(), image.getyPosition(), image.getBackgroundColor());
            // Only views that are ImageViews get a picture loaded; any other view addImageView
            // returns is left as it was made.
            if (view instanceof ImageView) {
                Glide.with(this).load(image.getLocalUrl()).into((ImageView) view);
            }
        }
    }

    @Override
    public void showCoverSpec(CoverSpec coverSpec) {
    }

    @Override
    public void showCostPrice(ProductPrice productPrice) {
        // Rupee or dollar sign by Defaults.ENABLED, followed by the amount from the presenter's
        // price for this project, formatted by CartUtils.
        String amount = CartUtils.formatAmount(presenter.getPriceForProject(project, productPrice));
        textPrice.setText((Defaults.ENABLED ? getString(R.string.rupee) : getString(R.string.dollar)) + amount);
    }

    @Override
    public void showCartPrice(ProductPrice productPrice) {
        presenter.addToCart(project, productPrice);
    }

    @Override
    public void showCartItem(ShoppingCartItem shoppingCartItem, boolean createdNewCartItem) {
        hideLoading();
        // createdNewCartItem is not read, so a new item and an existing one lead to the same cart
        // screen.
        ShoppingCartActivity.start(this, projectId);
    }

    @Override
    public void showCartAdded() {
        hideLoading();
        ShoppingCartActivity.start(this, projectId);
    }

    @Override
    public void showError(APIErrorLog error) {
        // Each error is stored under a fresh random key, so reports sit side by side in the
        // database.
        databaseReference.child(CartUtils.randomUuid()).setValue(error);
    }

    @Override
    public void onCreationUpdated() {
    }

    @Override
    public void onCopyFinished() {
        // A finished copy reloads the project through refreshView, which redraws the count, cover
        // and price.
        refreshView();
    }

    @Override
    public void onCopyDone() {
        hideLoading();
    }

    @Override
    public void showLoading() {
        loadingDots.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        loadingDots.setVisibility(View.GONE);
    }
}
