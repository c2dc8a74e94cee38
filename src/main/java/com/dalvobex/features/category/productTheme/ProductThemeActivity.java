/*
 * Shows the theme categories of one product. onAttached reads the product code, project id and
 * action from the launching intent, fills caption, description and title from the matching
 * sub-category screen, then asks the presenter to reload themes. When the presenter calls
 * showThemeCategories, the activity builds a sectioned list and a two-column category grid.
 * Tapping a category opens a dialog of that category's themes, and tapping a theme either opens
 * product details (action 0) or posts the product code and theme id on the event bus (action 1).
 * showCover replaces the project cover on a background thread and leaves the screen when it
 * finishes.
 */
package com.dalvobex.features.category.productTheme;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.theme.select.ThemeAdapter;
import app.theme.select.ThemeCategoryAdapter;
import app.theme.select.ThemeCategoryPresenter;
import theme.ThemeCategoryView;
import logging.Logger;

import butterknife.BindView;

import com.google.firebase.database.DatabaseReference;
import com.dalvobex.R;
import com.dalvobex.StringPair;
import com.dalvobex.data.analytics.AnalyticService;
import com.dalvobex.data.analytics.AnalyticalConstants;
import com.dalvobex.data.model.db.APIErrorLog;
import com.dalvobex.data.model.db.ProductDetail;
import com.dalvobex.data.model.db.SubCategory;
import com.dalvobex.data.model.db.ThemeCategoriesItem;
import com.dalvobex.data.remote.FirebaseAnalyticsService;
import com.dalvobex.data.remote.GoogleAnalyticsService;
import com.dalvobex.features.base.BaseActivity;
import com.dalvobex.features.category.product.ProductDetailsActivity;
import com.dalvobex.util.CartUtils;
import com.dalvobex.util.RxEventBus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class ProductThemeActivity extends BaseActivity implements ThemeCategoryView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.theme_category_recycler_view)
    RecyclerView recyclerViewThemeCategory;
    @BindView(R.id.sectioned_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.theme_caption)
    TextView textViewThemeCaption;
    @BindView(R.id.theme_description)
    TextView textViewThemeDescription;
    private String productCode;
    /**
     * Action 0 opens product details for a picked theme, and action 1 posts the pick on the event
     * bus. Any other value does neither.
     */
    private int productAction = 0;
    private String projectId;
    /**
     * Set only by showThemeCategories. Both recycler views and the dialog index into this same
     * list.
     */
    private List<ThemeCategoriesItem> themeCategories;
    @Inject
    public ThemeCategoryPresenter presenter;
    private ProductDetail productDetail;
    @Inject
    public DatabaseReference databaseReference;
    @Inject
    public GoogleAnalyticsService googleAnalyticsService;
    @Inject
    AnalyticService analyticService;

    /**
     * Only this factory carries all three extras. startProductTheme and newProductIntent pass just
     * the product code, so onAttached gets a null projectId and the action defaults to 0.
     */
    public static Intent newIntent(Context context, String productCode, String projectId, int action) {
        Intent intent = new Intent(context, ProductThemeActivity.class);
        intent.putExtra("PRODUCT_CODE", productCode);
        intent.putExtra("EXTRA_PROJECT_ID", projectId);
        intent.putExtra("EXTRA_PRODUCT_ACTION", action);
        return intent;
    }

    public static void startProductTheme(Context context, String productCode) {
        Intent intent = new Intent(context, ProductThemeActivity.class);
        intent.putExtra("PRODUCT_CODE", productCode);
        context.startActivity(intent);
    }

    public static Intent newProductIntent(Context context, String productCode) {
        Intent intent = new Intent(context, ProductThemeActivity.class);
        intent.putExtra("PRODUCT_CODE", productCode);
        return intent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_product_theme;
    }

    @Override
    public void onAttached() {
        Intent intent = getIntent();
        // With no intent or no extras, the screen shows a generic error and goes back instead of
        // loading anything.
        if (intent != null && intent.getExtras() != null) {
            productCode = intent.getExtras().getString("PRODUCT_CODE");
            productAction = intent.getExtras().getInt("EXTRA_PRODUCT_ACTION", 0);
            projectId = intent.getExtras().getString("EXTRA_PROJECT_ID");
            productDetail = presenter.getProductDetail(productCode);
            SubCategory subCategory = presenter.getSubCategory(productCode);
            // Each sub-category screen named "ProductThemeActivity" (case-insensitive) overwrites
            // caption, description and title, so the last match wins. With no match, the layout's
            // own texts stay.
            for (int i = 0; i < subCategory.getSubCategoryScreen().size(); i++) {
                if (subCategory.getSubCategoryScreen().get(i).getScreenName().equalsIgnoreCase("ProductThemeActivity")) {
                    String screenCaption = subCategory.getSubCategoryScreen().get(i).getScreenCaption();
                    // The "<rs>" placeholder is swapped for the rupee string resource. For example
                    // "From <rs>199" becomes "From " followed by that resource and then "199".
                    if (screenCaption.contains("<rs>")) {
                        screenCaption = screenCaption.replace("<rs>", getString(R.string.rupee));
                    }
                    textViewThemeCaption.setText(screenCaption);
                    textViewThemeDescription.setText(subCategory.getSubCategoryScreen().get(i).getScreenSubTitle());
                    setTitle(subCategory.getSubCategoryScreen().get(i).getScreenTitle());
                }
            }
            // The lists are not built here. They are built only when showThemeCategories receives
            // a non-empty list.
            presenter.reloadThemes(productCode);
            // All four analytics calls read productDetail, so the product code must resolve to a
            // stored ProductDetail by this point.
            googleAnalyticsService.logScreenLoad("Product Theme Screen-".concat(productDetail.getProdName()));
            FirebaseAnalyticsService.setScreenName(this, this, "Product Theme Screen ".concat(productDetail.getProdName()));

            analyticService.logScreenView(AnalyticalConstants.PRODUCT_THEME_SCREEN, productDetail.getProdName());
            FirebaseAnalyticsService.logDropOff(this, "product_theme_screen",productDetail.getProdCode(), productDetail.getProdName());
        }
        else {
            showMessage(getString(R.string.error_something_went_wrong), true);
            onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before presenter.onAttach, because the presenter field is empty
        // until then.
        getActivityComponent().inject(this);
        setupToolbar(toolbar);
        presenter.onAttach(this);
        presenter.subscribeEvents();
    }

    private void setupRecyclerViews() {
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager1);
        // The sectioned list gets the product code, action and product name so that its rows can
        // act on the product themselves.
        ThemeSectionAdapter sectionAdapter = new ThemeSectionAdapter(this, themeCategories, productCode, productAction, productDetail.getProdName());
        recyclerView.setAdapter(sectionAdapter);

        // The category grid shows two columns. Nested scrolling is off so that it scrolls together
        // with its parent instead of on its own.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(this, 2);
        recyclerViewThemeCategory.setNestedScrollingEnabled(false);
        recyclerViewThemeCategory.setLayoutManager(linearLayoutManager);
        ThemeCategoryAdapter themeCategoryAdapter = new ThemeCategoryAdapter(this, themeCategories) {
        };
        // A tap at grid position n is read as themeCategories.get(n). This relies on the category
        // adapter showing the list in the same order.
        recyclerViewThemeCategory.addOnItemTouchListener(new  RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {

            @Override
            public void onItemClick(View view, final int position) {
                // Each tap builds a new dialog for the tapped category, with a caption, a
                // description, a close button and a two-column grid of its themes.
                final Dialog dialog = new Dialog(view.getContext());
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.product_theme_dialog);
                dialog.setTitle(themeCategories.get(position).getThemeCatCaption());
                TextView dialogText = dialog.findViewById(R.id.theme_description_dialog);
                ImageButton close = dialog.findViewById(R.id.theme_close);
                dialogText.setText(themeCategories.get(position).getThemeCatDescription());
                RecyclerView recyclerView = dialog.findViewById(R.id.theme_category_recycler_view_dialog);
                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                recyclerView.setLayoutManager(new GridLayoutManager(view.getContext(), 2));
                ThemeAdapter themeAdapter = new ThemeAdapter(view.getContext(),
                        themeCategories.get(position).getThemes(), themeCategories.get(position).getRemoteUrl());
                // pos indexes the themes of the category captured as position in the outer tap.
                // For example, pos 2 under position 1 means
                // themeCategories.get(1).getThemes().get(2).
                recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(view.getContext(), new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int pos) {
                        FirebaseAnalyticsService.logScreenViewTheme(view.getContext(), "ProductTheme Screen", productDetail.getProdCode(), productDetail.getProdName(), themeCategories.get(position).getThemes().get(pos).getThemeId() +" "+ themeCategories.get(position).getThemes().get(pos).getThemeCaption());

                        analyticService.logItemClicked(AnalyticalConstants.ItemClick.THEME_CLICK, productDetail.getProdName() + themeCategories.get(position).getThemes().get(pos).getThemeId());

                        // The dialog is dismissed before navigating or posting, so it never stays
                        // open behind the next screen.
                        dialog.dismiss();
                        if (productAction == 0) {
                            ProductDetailsActivity.startWithTheme(ProductThemeActivity.this, productDetail.getProdCode(),
                                    themeCategories.get(position).getThemes().get(pos).getThemeId(),
                                    themeCategories.get(position).getThemeCatCaption(),
                                    themeCategories.get(position).getThemes().get(pos).getThemeCaption());
                        } else if (productAction == 1) {
                            // The StringPair carries the product code first and the theme id
                            // second.
                            RxEventBus.getInstance().post(new StringPair(productDetail.getProdCode(), themeCategories.get(position).getThemes().get(pos).getThemeId()));
                        }
                    }
                }));
                recyclerView.setAdapter(themeAdapter);
                dialog.show();
            }
        }));
        recyclerViewThemeCategory.setAdapter(themeCategoryAdapter);
    }

    @Override
    public void showCover(final String thumbnailPath) {
        showLoading();
        Observable.just(1)
                .subscribeOn(Schedulers.io())
                .map(integer -> saveProjectCover(thumbnailPath, integer))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> onSaveResult(aBoolean),
                        throwable -> onSaveError(thumbnailPath, throwable),
                        () -> onSaveComplete());
    }

    @Override
    public void hideLoading() {
        hideProgressDialog();
    }

    @Override
    public void showLoading() {
        showProgressDialog(getString(R.string.loading));
    }

    /**
     * Always returns true. An exception from replaceCover ends the chain through onSaveError
     * instead.
     */
    private Boolean saveProjectCover(String thumbnailPath, Integer integer) throws Exception {
        presenter.replaceCover(projectId, thumbnailPath);
        return true;
    }

    private static void onSaveResult(Boolean aBoolean) throws Exception {

    }

    private void onSaveError(String thumbnailPath, Throwable throwable) throws Exception {
        Logger.d(thumbnailPath);
        hideProgressDialog();
    }

    private void onSaveComplete() throws Exception {
        hideProgressDialog();
        onBackPressed();
    }

    @Override
    public void showThemeCategories(List<ThemeCategoriesItem> themeCategories) {
        this.themeCategories = themeCategories;
        // An empty list leaves both recycler views without adapters. A null list throws a
        // NullPointerException here.
        if (this.themeCategories.size() > 0) {
            setupRecyclerViews();
        }
    }

    @Override
    public void showError(APIErrorLog errorLog) {
        // Each error log goes under a new random child key, so earlier logs are not overwritten.
        databaseReference.child(CartUtils.randomUuid()).setValue(errorLog);
    }
}
