/*
 * Shows a preview of calendar pages for one product and theme, lets the user step through the
 * themes of the first theme category, and starts a project from the chosen theme. The injected
 * presenter loads product data and themes and calls back into this view through showPages,
 * setThemeCategories and onProjectReady. This class keeps the current themeId and themeIndex,
 * which the back and forward buttons move. readIntentExtras fills the product code, theme id and
 * catalogue objects that onCreate and the create button later read. An event-bus subscription,
 * registered once and handed to the presenter, redraws the page list on BooleanHolder events when
 * the network is up.
 */
package com.dalvobex.features.category.prePreview.calendar;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.items.ItemListAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import calendarpreview.CalendarPreviewPresenter;
import calendarpreview.CalendarPreviewView;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.listeners.ClickEventHook;
import com.dalvobex.BooleanHolder;
import com.dalvobex.R;
import com.dalvobex.data.model.db.APIErrorLog;
import com.dalvobex.data.model.db.Category;
import com.dalvobex.data.model.db.PageResource;
import com.dalvobex.data.model.db.ProductDetail;
import com.dalvobex.data.model.db.ProductSpecs;
import com.dalvobex.data.model.db.ProjectAttribute;
import com.dalvobex.data.model.db.SubCategory;
import com.dalvobex.data.model.db.ThemeCategoriesItem;
import com.dalvobex.data.model.db.ThemesItem;
import com.dalvobex.data.remote.FirebaseAnalyticsService;
import com.dalvobex.features.base.BaseActivity;
import com.dalvobex.features.category.productLayout.LayoutActivity;
import com.dalvobex.features.gallery.GalleryActivity;
import com.dalvobex.features.home.HomeActivity;
import com.dalvobex.features.items.CalendarPreviewItem;
import com.dalvobex.util.RxEventBus;
import com.dalvobex.util.SpacingItemDecoration;
import com.dalvobex.util.StringUtils;
import com.dalvobex.util.DialogUtils;
import com.dalvobex.util.NetworkUtils;



import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import logging.Logger;

public class CalendarPreviewActivity extends BaseActivity implements CalendarPreviewView {
    @Inject
    CalendarPreviewPresenter presenter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler_product)
    RecyclerView recyclerView;
    /**
     * Id of the theme being previewed; it starts as the intent extra and is replaced each time the
     * back or forward button picks a neighbouring theme.
     */
    private String themeId;
    private final ItemListAdapter<CalendarPreviewItem> adapter = new ItemListAdapter<>();
    /**
     * Position of themeId within the first category's theme list; it is passed to every
     * CalendarPreviewItem along with that list's size.
     */
    private int themeIndex = 0;
    private Category category;
    private SubCategory subCategory;
    private ProductDetail productDetail;
    /**
     * Passed unchanged to createProject when the create button is pressed.
     */
    private final List<ProjectAttribute> projectAttributes = new ArrayList<>();
    private String productCode;
    /**
     * Starts empty, but showPages and the navigation handlers call get(0) on it, so
     * setThemeCategories must have supplied a non-empty list first.
     */
    private List<ThemeCategoriesItem> themeCategories = new ArrayList<>();
    /**
     * Keeps repeated showPages calls from registering the event-bus subscription more than once.
     */
    private boolean eventBusSubscribed = false;

    /**
     * The two extra keys must match the ones readIntentExtras reads back. CLEAR_TOP clears any
     * activities above an existing instance of this activity in the task instead of stacking
     * another one.
     */
    public static Intent createIntent(Context context, String themeId, String productCode) {
        Intent intent = new Intent(context, CalendarPreviewActivity.class);
        intent.putExtra("extra_theme_id", themeId);
        intent.putExtra("PRODUCT_CODE", productCode);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    /**
     * Only BooleanHolder events matter, and only while the presenter reports the view as attached.
     * With a network connection it redraws all items; without one it shows the no-internet message
     * instead.
     */
    private void handleEvent(Object object) throws Exception {
        if (object instanceof BooleanHolder) {
            if (presenter.isViewAttached()) {
                if (NetworkUtils.isNetworkAvailable(this)) {
                    adapter.notifyAdapterDataSetChanged();
                } else {
                    showMessage(getString(R.string.message_no_internet), false);
                }
            }
        }
    }

    /**
     * Appends this app's package name as the id query parameter, so a base url U becomes U?id=
     * followed by the package name. The flags open the store page in a separate document task that
     * is not kept in history.
     */
    private Intent buildMarketIntent(String url) {
        Intent shareIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("%s?id=%s", url, getPackageName())));
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        return shareIntent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_calander_preview;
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
     * The progress dialog is closed first in both cases. A network failure gets a dialog asking
     * for internet, and any other failure gets a short toast.
     */
    @Override
    public void showError(boolean isNetworkError) {
        hideLoading();
        if (isNetworkError) {
            DialogUtils.showOkDialog(this,
                    R.string.dialog_error_title,
                    R.string.message_need_internet, true);
        } else {
            Toast.makeText(this, R.string.error_something_went_wrong, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Accepting opens the store app's page and falls back to the web store page when no activity
     * handles the store scheme. Declining starts HomeActivity in a new, cleared task and finishes
     * this screen.
     */
    @Override
    public void showUpdateDialog() {
        DialogUtils.showAlertDialog(this,
                "Update Found",
                getString(R.string.new_update_product_layout_msg),
                R.string.btn_update_app,
                R.string.btn_later_update_app,
                (dialog, i) -> {
                    if (i == DialogInterface.BUTTON_POSITIVE) {
                        try {
                            Intent intent = buildMarketIntent("market://details");
                            startActivity(intent);
                        } catch (ActivityNotFoundException anfe) {
                            Intent intent = buildMarketIntent("https://play.google.com/store/apps/details");
                            startActivity(intent);
                        }
                    } else {
                        Intent intent = new Intent(CalendarPreviewActivity.this, HomeActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        finish();
                    }
                });
    }

    /**
     * Injection must come before anything touches presenter. The view is attached before the loads
     * start, and the loads are given productCode and themeId, the fields that readIntentExtras
     * fills.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        setupToolbar(toolbar);
        setTitle("Theme Preview");
        presenter.attachView(this);
        presenter.loadProduct(productCode);
        presenter.loadTheme(themeId);
    }

    /**
     * Detaching here is the counterpart of attachView in onCreate and ends the presenter's link to
     * this activity before it is destroyed.
     */
    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    /**
     * Uses presenter, so it works only after injection. getExtras() must be non-null or the second
     * read throws. The category, subcategory and product detail looked up here are dereferenced
     * later by the create button, so they must resolve for the product code.
     */
    @Override
    public void readIntentExtras() {
        themeId = getIntent().getStringExtra("extra_theme_id");
        productCode = getIntent().getExtras().getString("PRODUCT_CODE");
        productDetail = presenter.getProductDetail(productCode);
        category = presenter.getCategory(productCode);
        subCategory = presenter.getSubCategory(productCode);
    }

    @Override
    public void showApiError(APIErrorLog error) {
    }

    /**
     * Rebuilds the list from scratch for each page set, and the first page's shape picks the
     * layout. A portrait page, e.g. 800 wide by 1200 high, gives a two-column grid whose first
     * item spans both columns. A square or landscape page, e.g. 1200 by 800, gives a single
     * column. pages must be non-empty and themeCategories must already hold a category, since both
     * are read at index 0.
     */
    @Override
    public void showPages(List<PageResource> pages) {
        LinearLayoutManager manager = null;
        if (pages.get(0).getPageWidth() < pages.get(0).getPageHeight()) {
            int numColumns = 2;
            GridLayoutManager glm = new GridLayoutManager(this, numColumns);
            glm.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // the first page takes the full row
                    if (position == 0) {
                        return numColumns;
                    }

                    // else 1 space is taken
                    return 1;
                }
            });
            manager = glm;
        } else {
            manager = new LinearLayoutManager(this);
        }
        // The decoration is added only once, so repeated calls keep the same spacing.
        if (recyclerView.getItemDecorationCount() == 0) {
            SpacingItemDecoration itemOfferDecoration = new SpacingItemDecoration(this, R.dimen.item_offset);
            recyclerView.addItemDecoration(itemOfferDecoration);
        }
        // The adapter is cleared and reattached before refilling, so the pages of a previously
        // loaded theme are dropped.
        recyclerView.setLayoutManager(manager);
        adapter.clear();
        recyclerView.setAdapter(adapter);
        // Each item gets the current theme position and the number of themes in the first
        // category, for example position 1 of 3.
        for (int i = 0; i < pages.size(); i++) {
            adapter.add(new CalendarPreviewItem(pages.get(i), themeIndex, themeCategories.get(0).getThemes().size()));
        }
        // Clicks are taken only from the back and forward buttons of CalenderViewHolder items. For
        // any other holder onBindMany returns null and no views are hooked.
        adapter.withEventHook(new ClickEventHook<CalendarPreviewItem>() {
            @Override
            public List<View> onBindMany(RecyclerView.ViewHolder holder) {
                List<View> views = null;
                if (holder instanceof CalendarPreviewItem.CalenderViewHolder) {
                    views = new ArrayList<>();
                    views.add(((CalendarPreviewItem.CalenderViewHolder)holder).ibBack);
                    views.add(((CalendarPreviewItem.CalenderViewHolder)holder).ibForward);
                }
                return views;
            }

            @Override
            public void onClick(View view, int position, FastAdapter<CalendarPreviewItem> item, CalendarPreviewItem calendarPreviewItem) {
                // Both branches first re-find themeIndex as the last position whose id equals
                // themeId, then step one theme and ask the presenter to load it. With themes A, B,
                // C and themeId B, back loads A and forward loads C; at either end nothing is
                // loaded.
                if (view.getId() == R.id.ib_back) {
                    // switch to the previous theme of the first category
                    showLoading();
                    for (int i = 0; i < themeCategories.get(0).getThemes().size(); i++) {
                        if (themeCategories.get(0).getThemes().get(i).getThemeId().equals(themeId)) {
                            themeIndex = i;
                        }
                    }
                    if (themeIndex > 0) {
                        themeId = themeCategories.get(0).getThemes().get(--themeIndex).getThemeId();
                        presenter.loadTheme(themeId);
                    }
                    hideLoading();
                } else if (view.getId() == R.id.ib_forward) {
                    // switch to the next theme of the first category
                    showLoading();
                    // If themeId matches no theme, this reset makes forward move from position 0
                    // to position 1.
                    themeIndex = 0;
                    for (int i = 0; i < themeCategories.get(0).getThemes().size(); i++) {
                        if (themeCategories.get(0).getThemes().get(i).getThemeId().equals(themeId)) {
                            themeIndex = i;
                        }
                    }
                    if (themeIndex < themeCategories.get(0).getThemes().size() - 1) {
                        themeId = themeCategories.get(0).getThemes().get(++themeIndex).getThemeId();
                        presenter.loadTheme(themeId);
                    }
                    hideLoading();
                }
            }
        });
        // Handing the subscription to the presenter lets it be disposed together with the
        // presenter's other work. Only the first call to showPages adds the subscription.
        if (!eventBusSubscribed) {
            eventBusSubscribed = true;
            presenter.addDisposable(RxEventBus.getInstance().observe()
                    .subscribe(object -> handleEvent(object),
                            throwable -> Logger.e(throwable)));
        }
    }

    /**
     * Stores the categories and aligns themeIndex with the current themeId. When no theme matches,
     * themeIndex keeps its previous value. The list must be non-empty.
     */
    @Override
    public void setThemeCategories(List<ThemeCategoriesItem> themeCategories) {
        this.themeCategories = themeCategories;
        for (int i = 0; i < themeCategories.get(0).getThemes().size(); i++) {
            if (themeCategories.get(0).getThemes().get(i).getThemeId().equals(themeId)) {
                themeIndex = i;
            }
        }
    }

    /**
     * Handler for the create button, wired by the view binding. It passes the catalogue objects
     * loaded in readIntentExtras, the theme resolved from the current themeId, and whether the
     * network is up.
     */
    @OnClick(R.id.btn_create)
    void onCreate() {
        boolean isInternetAvailable = NetworkUtils.isNetworkAvailable(this);
        ThemesItem theme = presenter.getTheme(themeId);
        presenter.createProject(category.getCategoryId(),
                category.getCategoryName(),
                subCategory.getSubCatId(),
                subCategory.getSubCategoryName(),
                productDetail.getProdCode(),
                productDetail.getProdSizeTitle(),
                productDetail.getProdSize(),
                isInternetAvailable,
                theme,
                projectAttributes);
    }

    /**
     * Opens the gallery at position 0 only when the project has photos; with zero photos nothing
     * happens.
     */
    @Override
    public void openGallery(String projectId, long totalPhotoCount) {
        if (totalPhotoCount > 0)
            GalleryActivity.start(this, projectId, 0);
    }

    /**
     * Picks the next step in a fixed order. No layouts opens the gallery, a non-empty themeId
     * applies that theme, more than one layout opens the layout chooser, and otherwise the single
     * layout is applied. For example, 3 layouts and no theme id open LayoutActivity, while 1
     * layout and no theme id apply getLayouts().get(0). The themeId parameter shadows the field.
     */
    @Override
    public void onProjectReady(String projectId, int productLayoutCount, ProductSpecs productSpecs, String themeId, long totalPhotoCount, String themeType) {
        FirebaseAnalyticsService.logProjectCreation(this,projectId,productSpecs.getProdCode(), themeType);
        if (productLayoutCount == 0)
            openGallery(projectId, totalPhotoCount);
        else if (!StringUtils.isNullOrEmpty(themeId))
            presenter.applyTheme(projectId, themeId, totalPhotoCount);
        else if (productLayoutCount > 1)
            LayoutActivity.start(this, projectId);
        else
            presenter.applyLayout(projectId, productSpecs.getLayouts().get(0), totalPhotoCount);
    }
}
