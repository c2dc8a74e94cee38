/*
 * Shows the products of a subcategory in a two-column grid, or of a single product code when that
 * extra is given instead. The presenter loads the data and calls showSizes or showNotFound. A tap
 * passes the product to the presenter, and openProduct routes it to a theme picker or to the
 * details screen according to the product's flow and whether themes exist.
 */
package com.dalvobex.features.category.productSize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DatabaseReference;
import com.dalvobex.R;
import com.dalvobex.data.analytics.AnalyticService;
import com.dalvobex.data.model.db.ProductDetail;
import com.dalvobex.data.model.db.SubCategory;
import com.dalvobex.data.remote.GoogleAnalyticsService;
import com.dalvobex.features.base.BaseActivity;
import com.dalvobex.features.category.product.ProductDetailsActivity;
import com.dalvobex.features.category.productTheme.ProductTheme2Activity;
import com.dalvobex.features.category.productTheme.ProductTheme3Activity;
import com.dalvobex.features.category.productTheme.ProductThemeActivity;
import com.dalvobex.features.items.ProductSizeItem;
import com.dalvobex.util.ProductCategory;

import app.items.ItemListAdapter;

import javax.inject.Inject;

/**
 * The sizes (products) of one subcategory; a tap opens the product's theme choice or its details,
 * by the product's flow.
 */
public class ProductSizeActivity extends BaseActivity implements ProductSizeView {
    /**
     * The two extra keys; an intent carries one or the other, and onCreate reads both.
     */
    public static final String SUB_CATEGORY_ID = "SUB_CATEGORY_ID";
    public static final String PRODUCT_CODE = "PRODUCT_CODE";

    @Inject
    ProductSizePresenter presenter;
    @Inject
    GoogleAnalyticsService googleAnalyticsService;
    @Inject
    DatabaseReference databaseReference;
    @Inject
    AnalyticService analyticService;

    /**
     * Created once and refilled on each showSizes call.
     */
    private final ItemListAdapter<ProductSizeItem> adapter = new ItemListAdapter<>();
    private TextView emptyView;

    public static Intent createSubCategoryIntent(Context context, String subCategoryId) {
        return new Intent(context, ProductSizeActivity.class).putExtra(SUB_CATEGORY_ID, subCategoryId);
    }

    /**
     * An alias for createSubCategoryIntent that builds the same intent.
     */
    public static Intent createIntent(Context context, String subCategoryId) {
        return createSubCategoryIntent(context, subCategoryId);
    }

    /**
     * Builds the subcategory intent and starts it from the given activity.
     */
    public static void startWithSubCategory(Activity activity, String subCategoryId) {
        activity.startActivity(createSubCategoryIntent(activity, subCategoryId));
    }

    /**
     * Puts only PRODUCT_CODE, so SUB_CATEGORY_ID reads as null in onCreate.
     */
    public static Intent createIntentForProduct(Context context, String productCode) {
        return new Intent(context, ProductSizeActivity.class).putExtra(PRODUCT_CODE, productCode);
    }

    /** Builds (does not start) the intent for a product code; callers put it on a back stack. */
    public static Intent startWithProductCode(Context context, String productCode) {
        return createIntentForProduct(context, productCode);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_product_size;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen before the presenter and analytics fields are used below.
        getActivityComponent().inject(this);
        setupToolbar(findViewById(R.id.product_size_toolbar));
        // Kept in a field so showSizes can hide it and showNotFound can show it.
        emptyView = findViewById(R.id.product_size_empty);
        RecyclerView list = findViewById(R.id.product_size_list);
        list.setLayoutManager(new GridLayoutManager(this, 2));
        list.setAdapter(adapter);
        adapter.withOnClickListener((v, itemAdapter, item, position) -> {
            // The tapped product goes to the presenter rather than being routed here directly.
            presenter.openProduct(item.productDetail);
            return true;
        });
        googleAnalyticsService.logScreenLoad("Product Size Screen");
        // The view is attached before loadSizes so the presenter's callbacks reach this activity.
        presenter.attachView(this);
        // Both extras are passed; whichever was not set is null.
        presenter.loadSizes(getIntent().getStringExtra(SUB_CATEGORY_ID), getIntent().getStringExtra(PRODUCT_CODE));
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void showSizes(SubCategory subCategory) {
        // The subcategory name becomes the screen title and is also given to each item.
        setTitle(subCategory.getSubCategoryName());
        // Clearing avoids duplicate items if the sizes are loaded again.
        adapter.clear();
        for (ProductDetail productDetail : subCategory.getProductDetail()) {
            adapter.add(new ProductSizeItem(productDetail, subCategory.getSubCategoryName()));
        }
        // Hidden once there are items; showNotFound shows it again.
        emptyView.setVisibility(View.GONE);
    }

    @Override
    public void showNotFound() {
        // Only makes the empty view visible; any items already in the adapter stay.
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void openProduct(ProductDetail productDetail) {
        String productCode = productDetail.getProdCode();
        ProductCategory flow = productDetail.getFlow();
        // Themed needs themePresent to be exactly TRUE (null counts as false) and at least one
        // theme category; themePresent TRUE with no categories falls through to the details
        // screen.
        boolean themed = Boolean.TRUE.equals(productDetail.getThemePresent()) && !presenter.getThemeCategories(productCode).isEmpty();
        // The first match wins. For example, a themed NOTEBOOKS product opens
        // ProductTheme2Activity, BOOK or CUSTOM_BOOK opens ProductThemeActivity, CALENDAR opens
        // ProductTheme3Activity, and any other flow opens ProductDetailsActivity even when themed.
        if (themed && flow == ProductCategory.NOTEBOOKS) {
            startActivity(ProductTheme2Activity.createIntent(this, productCode, "", 0));
        } else if (themed && (flow == ProductCategory.BOOK || flow == ProductCategory.CUSTOM_BOOK)) {
            startActivity(ProductThemeActivity.newProductIntent(this, productCode));
        } else if (themed && flow == ProductCategory.CALENDAR) {
            startActivity(ProductTheme3Activity.createIntent(this, productCode));
        } else {
            // Every unthemed product, and any themed flow not listed above, opens the details
            // screen.
            startActivity(ProductDetailsActivity.createIntent(this, productCode));
        }
    }
}
