/*
 * Lists the subcategories of one category and sends a tapped subcategory to the next screen
 * according to the flow of its first product detail. setupViews resolves the category from the
 * intent and fills the adapter; onCreate then uses that category for the title and screen logging.
 * For a custom book with themes, a tap shows progress and asks the presenter to load themes. The
 * presenter answers through showThemeCategories or showSyncError, and both clear the flag that
 * blocks further taps in the meantime.
 */
package com.dalvobex.features.category.subCategory;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.items.ItemListAdapter;
import theme.SubCategoryPresenter;
import theme.SubCategoryView;
import com.mikepenz.fastadapter.IAdapter;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.DatabaseReference;
import com.dalvobex.R;
import com.dalvobex.data.analytics.AnalyticService;
import com.dalvobex.data.analytics.AnalyticalConstants;
import com.dalvobex.data.model.db.APIErrorLog;
import com.dalvobex.data.model.db.Category;
import com.dalvobex.data.model.db.SubCategory;
import com.dalvobex.data.model.db.ThemeCategoriesItem;
import com.dalvobex.data.remote.FirebaseAnalyticsService;
import com.dalvobex.data.remote.GoogleAnalyticsService;
import com.dalvobex.features.base.BaseActivity;
import com.dalvobex.features.category.product.ProductDetailsActivity;
import com.dalvobex.features.category.product.ProductsActivity;
import com.dalvobex.features.category.productSize.ProductSizeActivity;
import com.dalvobex.features.category.productTheme.ProductTheme2Activity;
import com.dalvobex.features.category.productTheme.ProductThemeActivity;
import com.dalvobex.features.items.SubCategoryItem;
import com.dalvobex.util.CartUtils;
import com.dalvobex.util.DialogUtils;
import com.dalvobex.util.NetworkUtils;
import com.dalvobex.util.ProductCategory;
import com.dalvobex.util.StringUtils;

import java.util.List;

import javax.inject.Inject;

public class SubCategoryActivity extends BaseActivity implements SubCategoryView {

    @Inject
    public DatabaseReference databaseReference;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.recycler_sub_category)
    RecyclerView recyclerSubCategory;

    @Inject
    SubCategoryPresenter presenter;

    @Inject
    public GoogleAnalyticsService googleAnalyticsService;

    @Inject
    AnalyticService analyticService;

    private FirebaseAnalytics firebaseAnalytics;

    /**
     * Set when a theme load starts and cleared by showThemeCategories and showSyncError. While it
     * is true, taps are ignored, so a second tap cannot start another request.
     */
    private boolean itemSelectionInProgress = false;

    ItemListAdapter<SubCategoryItem> adapter = new ItemListAdapter<>();
    private Category category;

    /**
     * Only the first product detail of the subcategory decides the route. A subcategory with no
     * product details, or with a null or empty flow string, does nothing. Returns false on every
     * path.
     */
    private boolean handleItemClick(final View view, final IAdapter<SubCategoryItem> viewHolder, final SubCategoryItem item, final int position) {
        if (!itemSelectionInProgress) {
            if (item.subCategory.getProductDetail().size() > 0
                    && !StringUtils.isNullOrEmpty(item.subCategory.getProductDetail().get(0).realmGet$flow())) {
                // PRINT through CUSTOM_PRINTS all open the product list for the subcategory.
                // NOTEBOOKS opens the size screen, CUSTOM_BOOK may load themes, and any other flow
                // does nothing.
                switch (item.subCategory.getProductDetail().get(0).getFlow()) {
                    case PRINT:
                    case FRAMES:
                    case GIFT:
                    case CARDS:
                    case BOOK:
                    case CALENDAR:
                    case CUSTOM_PRINTS: {
                        FirebaseAnalyticsService.logDropOff(view.getContext(), "sub_category_screen", item.subCategory.getProductDetail().get(0).getProdCode(), item.subCategory.getProductDetail().get(0).getProdName());
                        ProductsActivity.start(SubCategoryActivity.this, item.subCategory.getSubCatId());
                    }
                    break;
                    case CUSTOM_BOOK: {
                        FirebaseAnalyticsService.logDropOff(view.getContext(), "sub_category_screen", item.subCategory.getProductDetail().get(0).getProdCode(), item.subCategory.getProductDetail().get(0).getProdName());

                        // getThemePresent can be null, so it is checked before unboxing. A custom
                        // book without themes is logged but goes nowhere.
                        if(item.subCategory.getProductDetail().get(0).getThemePresent() != null &&
                            item.subCategory.getProductDetail().get(0).getThemePresent()) {

                            // The flag is set before the request, so taps are dropped until the
                            // presenter answers.
                            itemSelectionInProgress = true;
                            showProgress();
                            // without a product flow, themes are loaded as OTHERS
                            if (StringUtils.isNullOrEmpty(item.subCategory.getProductDetail().get(0).realmGet$flow())) {
                                presenter.loadProductThemes(item.subCategory.getProductDetail().get(0).getProdCode(), ProductCategory.OTHERS, item.subCategory.getSubCatId());
                            } else {
                                presenter.loadProductThemes(item.subCategory.getProductDetail().get(0).getProdCode(), item.subCategory.getProductDetail().get(0).getFlow(), item.subCategory.getSubCatId());
                            }


                        }

                    }
                    break;
                    case NOTEBOOKS: {
                        // Unlike the other branches, this logs the subcategory id and description
                        // instead of the product code and name.
                        FirebaseAnalyticsService.logDropOff(view.getContext(), "sub_category_screen", item.subCategory.getSubCatId(), item.subCategory.getSubCategoryDescription());
                        ProductSizeActivity.startWithSubCategory(this, item.subCategory.getSubCatId());
                    }
                    break;
                    default: {

                    }
                    break;
                }

            }
        }

        return false;
    }


    /**
     * Opens this screen by category id; setupViews reads the same CATEGORY_ID extra.
     */
    public static void startWithCategory(final Context context, final String categoryID) {
        Intent intent = new Intent(context, SubCategoryActivity.class);
        intent.putExtra("CATEGORY_ID", categoryID);
        context.startActivity(intent);
    }

    /**
     * When PRODUCT_CODE is present, setupViews looks the category up by product code and ignores
     * CATEGORY_ID.
     */
    public static Intent createProductCodeIntent(final Context context, final String productCode) {
        Intent intent = new Intent(context, SubCategoryActivity.class);
        intent.putExtra("PRODUCT_CODE", productCode);
        return intent;
    }

    public static Intent createCategoryIntent(final Context context, final String categoryID) {
        Intent intent = new Intent(context, SubCategoryActivity.class);
        intent.putExtra("CATEGORY_ID", categoryID);
        return intent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sub_category;
    }

    @Override
    public void showSyncError() {
        // Clears the in-progress flag so the user can tap again. It then shows a dialog when
        // offline, or a short toast when a connection exists.
        itemSelectionInProgress = false;
        if (!NetworkUtils.isNetworkConnected(this)) {
            DialogUtils.showOkDialog(this, R.string.dialog_error_title, R.string.message_need_internet, true);
        } else {
            Toast.makeText(this, R.string.error_something_went_wrong, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void hideProgress() {
        hideProgressDialog();
    }

    @Override
    public void showProgress() {
        showProgressDialog(getString(R.string.loading));
    }


    @Override
    public void showThemeCategories(List<ThemeCategoriesItem> themeCategories, String productCode, ProductCategory productCategory, String subCategoryId) {
        // Cleared first so taps work again whichever screen is opened next.
        itemSelectionInProgress = false;

        // With no categories, product details open. With one category holding exactly one theme,
        // the product list opens preset to that theme. With one category holding no themes, the
        // plain product list opens. In every other case, CUSTOM_BOOK opens the theme picker,
        // NOTEBOOKS opens the second theme screen, and anything else opens the product list. For
        // example, two categories under CUSTOM_BOOK go to ProductThemeActivity.
        if (themeCategories.size() > 0) {
            if (themeCategories.size() == 1) {
                if (themeCategories.get(0).getThemes().size() > 0) {
                    if (themeCategories.get(0).getThemes().size() == 1) {
                        ProductsActivity.startWithTheme(SubCategoryActivity.this, subCategoryId,
                                themeCategories.get(0).getThemes().get(0).getThemeId(),
                                themeCategories.get(0).getThemeCatCaption(),
                                themeCategories.get(0).getThemes().get(0).getThemeId());
                    } else {
                        if (productCategory == ProductCategory.CUSTOM_BOOK) {
                            ProductThemeActivity.startProductTheme(SubCategoryActivity.this, productCode);
                        } else if (productCategory == ProductCategory.NOTEBOOKS) {
                            ProductTheme2Activity.start(SubCategoryActivity.this, productCode);
                        } else if (productCategory == ProductCategory.CALENDAR) {
                            ProductsActivity.start(SubCategoryActivity.this, subCategoryId);
                        } else {
                            ProductsActivity.start(SubCategoryActivity.this, subCategoryId);
                        }
                    }
                } else {
                    ProductsActivity.start(SubCategoryActivity.this, subCategoryId);
                }
            } else {
                if (productCategory == ProductCategory.CUSTOM_BOOK) {
                    ProductThemeActivity.startProductTheme(SubCategoryActivity.this, productCode);
                } else if (productCategory == ProductCategory.NOTEBOOKS) {
                    ProductTheme2Activity.start(SubCategoryActivity.this, productCode);
                } else if (productCategory == ProductCategory.CALENDAR) {
                    ProductsActivity.start(SubCategoryActivity.this, subCategoryId);
                } else {
                    ProductsActivity.start(SubCategoryActivity.this, subCategoryId);
                }
            }
        } else {
            ProductDetailsActivity.startWithProductCode(SubCategoryActivity.this, subCategoryId);
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        presenter.attachView(this);

        firebaseAnalytics = firebaseAnalytics.getInstance(this);

        // Here category comes from setupViews, so it must have run by this point. A null category
        // skips the title and the screen logs.
        if (category == null) {
            return;
        }
        setTitle(category.getCategoryName());

        // The same screen name, built from a fixed prefix plus the category name, goes to Google
        // Analytics and Firebase, and the category name goes to the app's analytic service.
        googleAnalyticsService.logScreenLoad("SubCategory Screen ".concat(category.getCategoryName()));
        FirebaseAnalyticsService.setScreenName(this, this, "SubCategory Screen ".concat(category.getCategoryName()));
        analyticService.logScreenView(AnalyticalConstants.SUB_CATEGORY_SCREEN, category.getCategoryName());
    }

    @Override
    public void setupViews() {
        setupToolbar(toolbar);
        if (getIntent().getExtras() != null && getIntent().getExtras().getString("PRODUCT_CODE") != null) {
            category = presenter.findCategory(getIntent().getExtras().getString("PRODUCT_CODE"));
        } else {
            category = presenter.findCategoryById(getIntent().getExtras().getString("CATEGORY_ID"));
        }

        recyclerSubCategory.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is attached even when no category is found, which leaves an empty list.
        recyclerSubCategory.setAdapter(adapter);

        if (category != null) {
            // The click listener and rows are set up only when a category exists. clear() before
            // adding keeps rows from piling up if setupViews runs again. Each row gets the
            // category's remote URL along with its subcategory.
            adapter.withOnClickListener((v, holder, item, position) -> handleItemClick(v, holder, item, position));
            adapter.clear();
            List<SubCategory> subCategory = category.getSubCategory();
            for (int i = 0; i < subCategory.size(); i++) {
                adapter.add(new SubCategoryItem(subCategory.get(i), category.getRemoteUrl()));
            }
        }
    }

    @Override
    public void logApiError(APIErrorLog apiErrorLog) {
        // Each call writes under a new child key from CartUtils.randomUuid(), so every logged
        // error gets its own entry.
        databaseReference.child(CartUtils.randomUuid()).setValue(apiErrorLog);
    }
}
