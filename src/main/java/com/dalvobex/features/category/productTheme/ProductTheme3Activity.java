/*
 * Shows the themes of one product as cards in a two-column grid, each with a create and a preview
 * button wired through adapter event hooks in onCreate. onAttached reads the product code, loads
 * the product, category and sub-category from the presenter and asks it to reload themes;
 * showThemeCategories replaces the adapter's items with the first category's themes. Create starts
 * a project through the presenter with that loaded data, and openNewProject routes a created
 * project to the gallery, the layout picker, or a theme or layout update. Preview opens a calendar
 * preview, and showInvalidFlow offers an app store update or a return home.
 */
package com.dalvobex.features.category.productTheme;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.theme.select.ThemeSelectPresenter;
import app.theme.select.ThemeSelectView;

import butterknife.BindView;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.listeners.ClickEventHook;
import com.google.firebase.database.DatabaseReference;
import com.dalvobex.R;
import com.dalvobex.data.analytics.AnalyticService;
import com.dalvobex.data.analytics.AnalyticalConstants;
import com.dalvobex.data.model.db.APIErrorLog;
import com.dalvobex.data.model.db.Category;
import com.dalvobex.data.model.db.ProductDetail;
import com.dalvobex.data.model.db.ProductSpecs;
import com.dalvobex.data.model.db.ProjectAttribute;
import com.dalvobex.data.model.db.SubCategory;
import com.dalvobex.data.model.db.ThemeCategoriesItem;
import com.dalvobex.data.model.db.ThemesItem;
import com.dalvobex.data.remote.FirebaseAnalyticsService;
import com.dalvobex.data.remote.GoogleAnalyticsService;
import com.dalvobex.features.base.BaseActivity;
import com.dalvobex.features.category.prePreview.calendar.CalendarPreviewActivity;
import com.dalvobex.features.category.productLayout.LayoutActivity;
import com.dalvobex.features.gallery.GalleryActivity;
import com.dalvobex.features.home.HomeActivity;
import com.dalvobex.features.items.ThemeItem;
import com.dalvobex.util.DialogUtils;
import com.dalvobex.util.NetworkUtils;
import com.dalvobex.util.StringUtils;

import app.items.ItemListAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;


public class ProductTheme3Activity extends BaseActivity implements ThemeSelectView {

    private int productAction = 0;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.theme_recycler_view)
    RecyclerView itemRecyclerView;

    @Inject
    public ThemeSelectPresenter presenter;
    @Inject
    public DatabaseReference errorLiveData;
    @Inject
    public GoogleAnalyticsService googleAnalytics;
    @Inject
    AnalyticService analytics;

    private ProductDetail productDetail;
    @BindView(R.id.scroll3)
    NestedScrollView scrollView;

    @BindView(R.id.theme_caption3)
    TextView textViewThemeCaption;

    /**
     * category, subCategory and productDetail are set in onAttached and read on each create tap.
     */
    private Category category;
    SubCategory subCategory;

    private ThemesItem selectedTheme;
    private List<ThemeCategoriesItem> themeCategories;
    private String projectId;
    private String productCode;
    /**
     * Created once and never replaced; the click hooks added in onCreate stay on it while
     * showThemeCategories swaps its items.
     */
    private final ItemListAdapter<ThemeItem> themeAdapter = new ItemListAdapter<>();
    List<ProjectAttribute> projectAttributes = new ArrayList<>();

    /**
     * Launches for result with only the product code, so onAttached reads a null project id and
     * product action 0.
     */
    public static void start(
            Activity activity,
            String productCode) {
        Intent intent = new Intent(activity, ProductTheme3Activity.class);
        intent.putExtra("PRODUCT_CODE", productCode);
        activity.startActivityForResult(intent, 1753);
    }

    public static Intent createIntent(
            Activity activity,
            String productCode) {
        Intent intent = new Intent(activity, ProductTheme3Activity.class);
        intent.putExtra("PRODUCT_CODE", productCode);
        return intent;
    }

    /**
     * Hooks the create button of each theme card; onBind returns it only for ThemeHolder rows, so
     * other view holders get no click listener.
     */
    private void setupCreateClicks() {
        // Connectivity is read on each tap, so a network change after the listener is set up is
        // seen by the click handler.
        themeAdapter.withEventHook(new ClickEventHook<ThemeItem>() {
            @Override
            public View onBind(RecyclerView.ViewHolder viewHolder) {
                if (viewHolder instanceof ThemeItem.ThemeHolder) {
                    return ((ThemeItem.ThemeHolder) viewHolder).btnCreate;
                }
                return null;
            }

            @Override
            public void onClick(View v,
                          int position,
                          FastAdapter<ThemeItem> itemRef,
                          ThemeItem item) {

                // The card's theme is looked up again through the presenter by its id and kept in
                // selectedTheme before the project is started.
                selectedTheme = presenter.getThemesItem(item.theme.getThemeId());

                analytics.logItemClicked(AnalyticalConstants.ItemClick.THEME_CLICK,productDetail.getProdName()+selectedTheme.getThemeId());
                // Needs category, subCategory and productDetail from onAttached; a tap before
                // they load, or when the product isn't found, throws.
                presenter.startProject(
                        category.getCategoryId(),
                        category.getCategoryName(),
                        subCategory.getSubCatId(),
                        subCategory.getSubCategoryName(),
                        productDetail.getProdCode(),
                        productDetail.getProdSizeTitle(),
                        productDetail.getProdSize(),
                        NetworkUtils.isNetworkConnected(ProductTheme3Activity.this),
                        selectedTheme,
                        projectAttributes);
            }
        });
    }

    /**
     * Preview hook, bound the same way to btnPreview; it opens the calendar preview for the tapped
     * theme and the current product code.
     */
    private void setupPreviewClicks() {
        themeAdapter.withEventHook(new ClickEventHook<ThemeItem>() {
            @Override
            public View onBind(RecyclerView.ViewHolder viewHolder) {
                if (viewHolder instanceof ThemeItem.ThemeHolder) {
                    return ((ThemeItem.ThemeHolder) viewHolder).btnPreview;
                }
                return null;
            }

            @Override
            public void onClick(View v,
                          int position,
                          FastAdapter<ThemeItem> itemRef,
                          ThemeItem item) {

                startActivity(CalendarPreviewActivity.createIntent(ProductTheme3Activity.this, item.theme.getThemeId(), productCode));
            }
        });
    }

    private Intent buildStoreIntent(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("%s?id=%s", url, getPackageName())));
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        return intent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_product_theme3;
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
     * show a dialog to update app
     */
    @Override public void showInvalidFlow()
    {
        DialogUtils.showAlertDialog(
                this,
                "Update Found",
                getString(R.string.new_update_product_layout_msg),
                R.string.btn_update_app,
                R.string.btn_later_update_app, new DialogInterface.OnClickListener()
                {
                    @Override public void onClick(
                            DialogInterface dialog,
                            int which)
                    {
                        // The market scheme needs an app that handles it; without one
                        // startActivity throws ActivityNotFoundException and the same page is
                        // opened over https instead.
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            try {
                                Intent mIntent = buildStoreIntent("market://details");
                                startActivity(mIntent);
                            }
                            catch (ActivityNotFoundException e) {
                                Intent mIntent = buildStoreIntent("https://play.google.com/store/apps/details");
                                startActivity(mIntent);
                            }
                        }
                        else {
                            // Any choice other than update clears the task, restarts at
                            // HomeActivity and finishes this screen.
                            Intent intent = new Intent(ProductTheme3Activity.this, HomeActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            finish();
                        }
                    }
                });
    }

    /**
     * Opens the gallery for the project only when projectTypeId is above zero; zero or a negative
     * id does nothing here.
     */
    @Override
    public void openProject(
            String projectId,
            long projectTypeId) {
        if (projectTypeId > 0) {
            GalleryActivity.start(this, projectId, 0);
        }
    }

    /**
     * Hides the progress dialog, then reports by flag: true shows the needs-internet dialog, false
     * a generic error toast.
     */
    @Override
    public void setNextButtonEnabled(boolean isEnabled) {
        hideLoading();
        if (isEnabled) {
            DialogUtils.showOkDialog(this, R.string.dialog_error_title, R.string.message_need_internet, true);
        }
        else {
            Toast.makeText(this, R.string.error_something_went_wrong, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Logs the creation, then routes in order: zero layouts opens the project directly; a
     * non-empty theme id applies that theme whatever the layout count; more than one layout opens
     * the layout picker; otherwise the first layout is applied. Example: 3 layouts with a theme id
     * go to applyThemeLayout, while 1 layout and no theme call updateLayout with layouts.get(0).
     */
    @Override
    public void openNewProject(String projectId,
                               int numberOfLayout,
                               ProductSpecs productSpecs,
                               String selectedThemeId,
                               long projectTypeId,
                               String categoryId) {

        FirebaseAnalyticsService
            .logProjectCreation(this, projectId,productSpecs.getProdCode(),categoryId);

        if (numberOfLayout == 0) {
            openProject(projectId, projectTypeId);
        }
        else if (!StringUtils.isNullOrEmpty(selectedThemeId)) {
            presenter.applyThemeLayout(projectId, selectedThemeId, projectTypeId);
        }
        else if (numberOfLayout > 1) {
            LayoutActivity.start(this, projectId);
        }
        else {
            presenter.updateLayout(projectId, productSpecs.getLayouts()
                    .get(0), projectTypeId);
        }
    }

    /**
     * Only the first category is used. Items are cleared before refilling, so a second delivery
     * replaces the cards rather than appending; an empty list leaves the grid as it was. Each card
     * carries its theme together with the category's remote URL.
     */
    @Override
    public void showThemeCategories(List<ThemeCategoriesItem> themeCategoriesItems) {
        themeCategories = themeCategoriesItems;
        if (themeCategories.size() > 0) {
            themeAdapter.clear();
            for (int p = 0; p < themeCategories.get(0).getThemes().size(); p++) {
                themeAdapter.add(new ThemeItem(themeCategories.get(0)
                        .getThemes()
                        .get(p),
                        themeCategories.get(0)
                                .getRemoteUrl()));
            }

            GridLayoutManager mLayoutManager = new GridLayoutManager(this, 2);

            // Two columns with nested scrolling off, so the enclosing NestedScrollView scrolls the
            // whole page.
            itemRecyclerView.setLayoutManager(mLayoutManager);
            itemRecyclerView.setNestedScrollingEnabled(false);
            itemRecyclerView.setAdapter(themeAdapter);
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before onAttach, the hooks and any presenter or analytics use, since
        // those fields are filled only here.
        getActivityComponent().inject(this);
        setupToolbar(toolbar);

        //Assign listeners
        presenter.onAttach(this);

        // Start at the top of the content
        scrollView.fullScroll(33);
        scrollView.scrollTo(0, 0);

        setupCreateClicks();
        setupPreviewClicks();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Remove the listener for activity
        presenter.detachView();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes onAttached read the new extras rather than the ones the screen first
        // started with.
        setIntent(intent);
        onAttached();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onAttached() {
        Intent intent = getIntent();
        if (intent == null || intent.getExtras() == null) {
            showMessage(getString(R.string.error_something_went_wrong), true);
            onBackPressed();
            return;
        }
        productCode = intent.getExtras()
                .getString("PRODUCT_CODE");
        productAction = intent.getExtras()
                .getInt("EXTRA_PRODUCT_ACTION", 0);
        projectId = intent.getExtras()
                .getString("EXTRA_PROJECT_ID");

        productDetail = presenter.getProductDetail(productCode);
        category = presenter.getCategory(productCode);
        subCategory = presenter.getSubCategory(productCode);

        // Every sub-category screen entry is checked against this screen's name, ignoring case;
        // with several matches the last sets the caption and title.
        for (int index = 0; index < subCategory.getSubCategoryScreen()
                .size(); index++) {

            if (subCategory.getSubCategoryScreen()
                    .get(index)
                    .getScreenName()
                    .equalsIgnoreCase("ProductTheme3Activity")) {
                textViewThemeCaption.setText(subCategory.getSubCategoryScreen()
                        .get(index)
                        .getScreenSubTitle());
                setTitle(subCategory.getSubCategoryScreen()
                        .get(index)
                        .getScreenTitle());
            }
        }

        presenter.reloadThemes(productCode);

        googleAnalytics.logScreenLoad("Product Theme3 Screen-".concat(productDetail.getProdName()));
        FirebaseAnalyticsService.setScreenName(this, this, "Product Theme3 Screen ".concat(productDetail.getProdName()));
        analytics.logScreenView(AnalyticalConstants.PRODUCT_THEME3_SCREEN, productDetail.getProdName());

        FirebaseAnalyticsService
                .logDropOff(this,"product_theme3_screen",productDetail.getProdCode(),productDetail.getProdName());
    }

    @Override
    public void showError(APIErrorLog errorLog)
    {
        // setValue replaces whatever is stored at that Firebase location with this log.
        errorLiveData.setValue(errorLog);
    }
}
