/*
 * Shows a product's details and turns a tap on the create button into a new project. In onCreate
 * the injected presenter is attached, then the intent extras are read: the product code, plus an
 * optional theme id, description and caption. These are used to look up the product, category,
 * subcategory and theme, which fill a list with a slideshow, a header and description rows, and
 * the screen view is then logged. The create button branches on the product's flow: notebooks
 * first ask for a page-layout option, calendars with themes ask the presenter to refresh themes,
 * and others start a project at once. The presenter calls back through the view methods to pick
 * themes or layouts, open the gallery or overview, and report errors.
 */
package com.dalvobex.features.category.product;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.firebase.database.DatabaseReference;
import com.dalvobex.R;
import com.dalvobex.data.analytics.AnalyticService;
import com.dalvobex.data.analytics.AnalyticalConstants;
import com.dalvobex.data.model.db.APIErrorLog;
import com.dalvobex.data.model.db.Category;
import com.dalvobex.data.model.db.Layout;
import com.dalvobex.data.model.db.ProductDetail;
import com.dalvobex.data.model.db.ProductDetailAttribute;
import com.dalvobex.data.model.db.ProductSpecs;
import com.dalvobex.data.model.db.ProjectAttribute;
import com.dalvobex.data.model.db.RealmString;
import com.dalvobex.data.model.db.SubCategory;
import com.dalvobex.data.model.db.ThemeCategoriesItem;
import com.dalvobex.data.model.db.ThemesItem;
import com.dalvobex.data.remote.FirebaseAnalyticsService;
import com.dalvobex.data.remote.GoogleAnalyticsService;
import com.dalvobex.features.base.BaseActivity;
import com.dalvobex.features.category.productLayout.LayoutActivity;
import com.dalvobex.features.category.productTheme.ProductTheme2Activity;
import com.dalvobex.features.category.productTheme.ProductTheme3Activity;
import com.dalvobex.features.category.productTheme.ProductThemeActivity;
import com.dalvobex.features.gallery.GalleryActivity;
import com.dalvobex.features.home.HomeActivity;
import com.dalvobex.features.items.DescriptionItem;
import com.dalvobex.features.items.HeaderItem;
import com.dalvobex.features.items.SlideshowItem;
import com.dalvobex.features.preview.notebook.NoteBookOverviewActivity;
import com.dalvobex.util.CartUtils;
import com.dalvobex.util.CodeType;
import com.dalvobex.util.DialogUtils;
import com.dalvobex.util.NetworkUtils;
import com.dalvobex.util.ProductCategory;
import com.dalvobex.util.ProjectUtils;
import com.dalvobex.util.StringUtils;

import app.items.ItemListAdapter;
import app.product.ProductPresenter;
import app.product.ProductView;
import app.theme.select.AttributeOptionAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ProductDetailsActivity extends BaseActivity implements ProductView {

    @Inject
    public ProductPresenter presenter;
    @Inject
    public DatabaseReference databaseRef;
    @Inject
    public GoogleAnalyticsService googleAnalyticsService;
    @Inject
    AnalyticService analyticService;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler_product_details)
    RecyclerView recyclerProductDetails;
    @BindView(R.id.btn_create)
    Button btnCreate;
    /**
     * Read from the PRODUCT_CODE extra and used to look up the product detail, category and
     * subcategory.
     */
    private String productCode;
    private SubCategory subCategory;
    private ProductDetail productDetail;
    private final ItemListAdapter adapter = new ItemListAdapter<>();
    private Category category;
    /**
     * Stays null when no theme extra was passed; onCreate checks it for emptiness to choose which
     * screen name to log.
     */
    private String themeId = null;
    /**
     * Looked up from themeId when one was given, and may be set later by showThemeCategories. It
     * is passed to every startNewProject call, including as null.
     */
    private ThemesItem theme;
    /**
     * Empty unless a theme id was given; appended to the logged screen names only when it is not
     * empty.
     */
    private String themeCaption = "";
    /**
     * Attributes sent with every new project. Only the notebook dialog fills it, and it clears the
     * list first, so it then holds exactly one entry.
     */
    List<ProjectAttribute> projectAttributes = new ArrayList<>();
    /**
     * Adapter of the page-layout dialog shown most recently; both the option-click and Apply
     * listeners read it.
     */
    private AttributeOptionAdapter pageLayoutAdapter;
    /**
     * One shared instance that every option click overwrites; Apply adds this same object to
     * projectAttributes rather than a copy.
     */
    ProjectAttribute selectedAttribute=new ProjectAttribute();

    /**
     * Reads the start extras and fills the list. Without extras it shows an error and goes back,
     * leaving the fields below unset. It must run after injection, because every lookup goes
     * through the presenter.
     */
    private void loadProductDetails() {
        setupToolbar(toolbar);
        Intent startIntent = getIntent();

        if (startIntent == null || startIntent.getExtras() == null) {
            showMessage(getString(R.string.error_something_went_wrong), true);
            onBackPressed();
            return;
        }
        productCode = startIntent.getExtras().getString("PRODUCT_CODE");
        // The product detail is dereferenced right away, so the code must match a product the
        // presenter can find.
        productDetail = presenter.getProductDetail(productCode);
        setTitle(productDetail.getProdName());
        themeId = startIntent.getExtras().getString("PRODUCT_THEME_ID");
        // With no theme id, theme and themeCaption keep their defaults and the plain product
        // screen is shown.
        if (themeId == "PRODUCT_THEME_ID" || themeId == null) {
            themeId = null;
        } else {
            theme = presenter.getThemesItem(themeId);
            themeCaption = startIntent.getExtras().getString("PRODUCT_THEME_CAPTION");
        }
        category = presenter.getCategory(productCode);
        subCategory = presenter.getSubCategory(productCode);
        recyclerProductDetails.setLayoutManager(new LinearLayoutManager(this));
        recyclerProductDetails.setAdapter(adapter);
        // The slideshow is the first row; theme may be null here.
        adapter.add(new SlideshowItem(productDetail, category.getRemoteUrl(), theme));
        String themeDescription = "";
        String description = "";
        // With a theme, the description extra is shown. The theme's own description is added only
        // when it differs ignoring case: extra "Red" against theme "red" leaves themeDescription
        // empty.
        if (theme != null) {
            description = startIntent.getExtras().getString("PRODUCT_THEME_DESC");
            if (!description.equalsIgnoreCase(theme.getThemeDescription())) {
                themeDescription = theme.getThemeDescription();
            }
        }
        adapter.add(new HeaderItem(productDetail, themeDescription, description));
        // Adds one row for each description line except the first. For example, three strings give
        // two DescriptionItems; the counter only serves to skip index 0.
        int counter = 0;
        for (RealmString item : productDetail.getDescription()) {
            if (counter != 0) {
                adapter.add(new DescriptionItem(item.getValue()));
            }
            counter++;
        }
    }

    /**
     * Opens this screen for a product with no theme, so loadProductDetails takes the plain path.
     */
    public static void startWithProductCode(Context context, String productCode) {
        Intent intent = new Intent(context, ProductDetailsActivity.class);
        intent.putExtra("PRODUCT_CODE", productCode);
        context.startActivity(intent);
    }

    /**
     * Opens this screen with a theme. The four extras are the keys that loadProductDetails reads
     * back.
     */
    public static void startWithTheme(Context context, String productCode, final String themeId, final String themeDesc, String themCaption) {
        Intent intent = new Intent(context, ProductDetailsActivity.class);
        intent.putExtra("PRODUCT_CODE", productCode);
        intent.putExtra("PRODUCT_THEME_ID", themeId);
        intent.putExtra("PRODUCT_THEME_DESC", themeDesc);
        intent.putExtra("PRODUCT_THEME_CAPTION", themCaption);
        context.startActivity(intent);
    }

    /**
     * Same extras as startWithProductCode, but the intent is returned for the caller to start.
     */
    public static Intent createIntent(Context context, String productCode) {
        Intent intent = new Intent(context, ProductDetailsActivity.class);
        intent.putExtra("PRODUCT_CODE", productCode);
        return intent;
    }

    /**
     * Same extras as startWithTheme, but the intent is returned for the caller to start.
     */
    public static Intent createThemeIntent(Context context, String productCode, final String themeId, final String themeDesc, String themeCaption) {
        Intent intent = new Intent(context, ProductDetailsActivity.class);
        intent.putExtra("PRODUCT_CODE", productCode);
        intent.putExtra("PRODUCT_THEME_ID", themeId);
        intent.putExtra("PRODUCT_THEME_DESC", themeDesc);
        intent.putExtra("PRODUCT_THEME_CAPTION", themeCaption);
        return intent;
    }

    private Intent createMarketIntent(String marketUrl) {
        Intent marketIntent = new Intent(Intent.ACTION_VIEW,
                Uri.parse(String.format("%s?id=%s", marketUrl, getPackageName())));
        marketIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        marketIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        marketIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        return marketIntent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_product_details;
    }

    /**
     * Picks the theme picker by category. Notebooks and calendars have their own screens; custom
     * books and every other category use ProductThemeActivity.
     */
    public void openThemeScreen(String prodCode, ProductCategory productCategory) {
        if (productCategory == ProductCategory.CUSTOM_BOOK) {
            ProductThemeActivity.startProductTheme(this, prodCode);
        } else if (productCategory == ProductCategory.NOTEBOOKS) {
            ProductTheme2Activity.start(this, prodCode);
        } else if (productCategory == ProductCategory.CALENDAR) {
            ProductTheme3Activity.start(this, prodCode);
        } else {
            ProductThemeActivity.startProductTheme(this, prodCode);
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

    /**
     * Offers an app update. The positive button tries the market: scheme first and, if no app
     * handles it, falls back to the web store page. Any other button returns to HomeActivity and
     * finishes this screen.
     */
    @Override
    public void showUnsupportedFlow() {
        DialogUtils.showAlertDialog(this, "Update Found", getString(R.string.new_update_product_layout_msg), R.string.btn_update_app, R.string.btn_later_update_app, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    String BASE_MARKET_URL = "market://details";
                    try {
                        Intent marketIntent = createMarketIntent(BASE_MARKET_URL);
                        startActivity(marketIntent);
                    } catch (ActivityNotFoundException anfe) {
                        BASE_MARKET_URL = "https://play.google.com/store/apps/details";
                        Intent marketIntent = createMarketIntent(BASE_MARKET_URL);
                        startActivity(marketIntent);
                    }
                } else {
                    // CLEAR_TASK together with NEW_TASK empties the back stack, so Home becomes
                    // the only screen.
                    Intent intent = new Intent(ProductDetailsActivity.this, HomeActivity.class);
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
     * Continues once a layout is set. A project that already has images opens the gallery at
     * position 0. An empty one first gets an empty image list added, then goes to the notebook
     * overview, with this class passed along.
     */
    @Override
    public void onLayoutUpdated(String projectId, long projectImageCount) {
        if (projectImageCount > 0) {
            GalleryActivity.start(this, projectId, 0);
        } else {
            presenter.addImages(projectId, new ArrayList<>());
            startActivity(NoteBookOverviewActivity.createIntent(this, projectId,getClass()));
        }
    }

    /**
     * Hides the progress dialog first. When the flag is true it shows a dialog asking for
     * internet; when false it shows a short generic error toast.
     */
    @Override
    public void setLoadingSuccess(boolean isNetworkAvailable) {
        hideProgress();
        if (isNetworkAvailable) {
            DialogUtils.showOkDialog(this, R.string.dialog_error_title, R.string.message_need_internet, true);
        } else {
            Toast.makeText(this, R.string.error_something_went_wrong, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Logs project creation, then routes by layout count. Zero layouts go straight to
     * onLayoutUpdated, and a given layoutCode asks the presenter to change to it. With no code,
     * more than one layout opens LayoutActivity for a choice, while exactly one is applied
     * directly.
     */
    @Override
    public void openProjectEditor(String projectId, int layoutSize, ProductSpecs productSpecs, String layoutCode, long size, String prodName) {
        FirebaseAnalyticsService.logProjectCreation(this, projectId, productSpecs.getProdCode(), prodName);
        if (layoutSize == 0) {
            onLayoutUpdated(projectId, size);
        } else {
            if (!StringUtils.isNullOrEmpty(layoutCode)) {
                presenter.changeLayout(projectId, layoutCode, size, productSpecs);
            } else {
                if (layoutSize > 1) {
                    LayoutActivity.start(this, projectId);
                } else {
                    // Reached only when layoutSize is 1 and no layout code was given, so the first
                    // layout is the one to use.
                    Layout layout = productSpecs.getLayouts().get(0);
                    presenter.updateLayout(projectId, layout, size);
                }
            }
        }
    }

    @OnClick(R.id.btn_create)
    public void onClick() {
        boolean isOnline = NetworkUtils.isNetworkAvailable(this);
        if (!StringUtils.isNullOrEmpty(productDetail.realmGet$flow())) {
            switch (productDetail.getFlow()) {
                case NOTEBOOKS:
                    // For notebooks, a dialog lists the options of the page-layout attribute. A
                    // project starts only when Apply is pressed with an option selected; Cancel
                    // just closes the dialog.
                    final Dialog dialog = new Dialog(this);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.page_layout_dialog);

                    //Page Layout
                    List<ProductDetailAttribute> attributes = productDetail.getAttributes();
                    if (attributes.size() > 0) {
                        for (int i = 0; i < attributes.size(); i++) {
                            // Only attributes whose code parses to CodeType.LCODE get a dialog.
                            // Each such attribute reconfigures and shows the same dialog instance.
                            if (ProjectUtils.parseCodeType(attributes.get(i).getAttributeCode()) == CodeType.LCODE) {
                                TextView textDialogTitle = dialog.findViewById(R.id.textDialogTitle);
                                textDialogTitle.setText(attributes.get(i).getAttributeDescription());
                                AppCompatButton btnCancel= dialog.findViewById(R.id.btn_cancel);
                                AppCompatButton btnApply=dialog.findViewById(R.id.btn_apply);
                                RecyclerView pageLayoutRecycler = dialog.findViewById(R.id.page_layout_recycler_view);
                                // Options are shown in two columns. The adapter is created with
                                // -1, and Apply later tests for a selected position above -1.
                                pageLayoutRecycler.setLayoutManager(new GridLayoutManager(ProductDetailsActivity.this, 2));
                                pageLayoutAdapter = new AttributeOptionAdapter(ProductDetailsActivity.this, attributes.get(i).getAttributeOptions(), -1);
                                pageLayoutRecycler.setAdapter(pageLayoutAdapter);
                                // The loop index is copied to a final local so the anonymous
                                // listener can read it.
                                final int index = i;
                                pageLayoutAdapter.setOnItemClickListener(new AttributeOptionAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(int position, View v) {
                                        // A tapped option refreshes the adapter, then the
                                        // attribute's code and name and the option's code and name
                                        // are copied into selectedAttribute. A negative position
                                        // is ignored.
                                        if (position >= 0) {
                                            pageLayoutAdapter.refresh();

                                            selectedAttribute.setAttributeCode(attributes.get(index).getAttributeCode());
                                            selectedAttribute.setAttributeName(attributes.get(index).getAttributeName());
                                            selectedAttribute.setOptionCode(attributes.get(index).getAttributeOptions().get(position).getOptionCode());
                                            selectedAttribute.setOptionName(attributes.get(index).getAttributeOptions().get(position).getOptionName());

                                        }
                                    }
                                });
                                btnCancel.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }
                                });
                                btnApply.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                       // Apply needs a selection. With one, projectAttributes is
                                       // replaced by the single selectedAttribute, the dialog
                                       // closes and a project starts. Without one, a dialog asks
                                       // the user to select a page layout.
                                       if (pageLayoutAdapter.getSelectedPosition()>-1){
                                           projectAttributes.clear();
                                        projectAttributes.add(selectedAttribute);
                                        dialog.dismiss();
                                        presenter.startNewProject(category.getCategoryId(), category.getCategoryName(),
                                                subCategory.getSubCatId(), subCategory.getSubCategoryName(),
                                                productDetail.getProdCode(), productDetail.getProdSizeTitle(),
                                                productDetail.getProdSize(), isOnline, theme,projectAttributes);
                                       }
                                       else {
                                           DialogUtils.showGalleryDialog(view.getContext(),"Select Page Layout");
                                       }
                                    }
                                });
                                dialog.show();
                            }
                            

                        }
                    }

                    break;
                // For calendars, a themePresent of null or false does nothing on tap. Otherwise
                // the presenter refreshes themes and can answer through showThemeCategories.
                case CALENDAR:
                    if (productDetail.getThemePresent() == null || !productDetail.getThemePresent()) {
                        break;
                    }
                    if (StringUtils.isNullOrEmpty(productDetail.realmGet$flow())) {
                        presenter.refreshThemes(productDetail.getProdCode(), ProductCategory.OTHERS);
                    } else {
                        presenter.refreshThemes(productDetail.getProdCode(), productDetail.getFlow());
                    }
                    break;
                // Other flows start a project at once, with the theme from the intent or null.
                default:
                    presenter.startNewProject(category.getCategoryId(), category.getCategoryName(),
                            subCategory.getSubCatId(), subCategory.getSubCategoryName(),
                            productDetail.getProdCode(), productDetail.getProdSizeTitle(),
                            productDetail.getProdSize(), isOnline, theme,projectAttributes);
                    break;
            }
        } else {
            // A product with no flow also starts a project at once, with the same arguments as the
            // default case.
            presenter.startNewProject(category.getCategoryId(), category.getCategoryName(),
                    subCategory.getSubCatId(), subCategory.getSubCategoryName(),
                    productDetail.getProdCode(), productDetail.getProdSizeTitle(),
                    productDetail.getProdSize(), isOnline, theme,projectAttributes);
        }

    }

    /**
     * Order matters here: injection must come before attachView and loadProductDetails, which both
     * use the presenter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getActivityComponent().inject(this);

        presenter.attachView(this);

        loadProductDetails();

        //Log Screen Load
        if (StringUtils.isNullOrEmpty(themeId)) {
            // With no theme, the product name alone names the screen in each analytics call.
            googleAnalyticsService.logScreenLoad("Product Detail Screen-" + productDetail.getProdName());
            FirebaseAnalyticsService.setScreenName(this, this, "Product Screen-" + productDetail.getProdName());
            //Log Product Screen Load
            analyticService.logScreenView(AnalyticalConstants.PRODUCT_SCREEN, productDetail.getProdName());
            FirebaseAnalyticsService.logDropOff(this, "product_screen", productDetail.getProdCode(), productDetail.getProdName());
        } else {
            // With a theme, the id and then any caption are appended. For example, product X,
            // theme T and caption C log "Product Detail Screen-X Theme :T C".
            if (StringUtils.isNullOrEmpty(themeCaption)) {
                googleAnalyticsService.logScreenLoad("Product Detail Screen-" + productDetail.getProdName() + " Theme :" + themeId);
                FirebaseAnalyticsService.setScreenName(this, this, "Product Screen-" + productDetail.getProdName() + " Theme :" + themeId);
                //Log Product Screen Load
                analyticService.logScreenView(AnalyticalConstants.PRODUCT_SCREEN, productDetail.getProdName() + " Theme :" + themeId);
                FirebaseAnalyticsService.logDropOff(this, "product_screen", productDetail.getProdCode(), productDetail.getProdName() + " Theme :" + themeId);
            } else {
                googleAnalyticsService.logScreenLoad("Product Detail Screen-" + productDetail.getProdName() + " Theme :" + themeId + " " + themeCaption);
                FirebaseAnalyticsService.setScreenName(this, this, "Product Screen-" + productDetail.getProdName() + " Theme :" + themeId + " " + themeCaption);
                //Log Product Screen Load
                analyticService.logScreenView(AnalyticalConstants.PRODUCT_SCREEN, productDetail.getProdName() + " Theme :" + themeId + " " + themeCaption);
                FirebaseAnalyticsService.logDropOff(this, "product_screen", productDetail.getProdCode(), productDetail.getProdName() + " Theme :" + themeId + " " + themeCaption);
            }
        }

        //Log Product Screen Load Event
        analyticService.logProductViewContentEvent(AnalyticalConstants.PRODUCT_SCREEN, productDetail.getProdCode(), productDetail.getProdPrice());

    }

    @Override
    protected void onDestroy() {
        // Undoes the attachView from onCreate before the activity is torn down.
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void logError(APIErrorLog errorLog) {
        // Each error log is written under a new child key from CartUtils.randomUuid() instead of
        // one fixed key.
        databaseRef.child(CartUtils.randomUuid()).setValue(errorLog);
    }

    /**
     * Chooses between starting a project directly and opening a theme picker. One category with
     * exactly one theme sets that theme and starts. One category with no themes starts with the
     * current theme. More themes or more categories open openThemeScreen, and an empty list does
     * nothing. For example, one category with three themes opens the picker.
     */
    @Override
    public void showThemeCategories(List<ThemeCategoriesItem> themeCategoriesItems, String prodCode, ProductCategory productCategory) {
        // Network state is read at callback time and passed as the online flag.
        boolean flag = NetworkUtils.isNetworkAvailable(this);
        if (themeCategoriesItems.size() > 0) {
            if (themeCategoriesItems.size() == 1) {
                if (themeCategoriesItems.get(0).getThemes().size() > 0) {
                    if (themeCategoriesItems.get(0).getThemes().size() == 1) {
                        theme = presenter.getThemesItem(themeCategoriesItems.get(0).getThemes().get(0).getThemeId());
                        presenter.startNewProject(category.getCategoryId(), category.getCategoryName(),
                                subCategory.getSubCatId(), subCategory.getSubCategoryName(),
                                productDetail.getProdCode(), productDetail.getProdSizeTitle(),
                                productDetail.getProdSize(), flag, theme,projectAttributes);
                    } else {
                        openThemeScreen(prodCode, productCategory);
                    }
                } else {
                    presenter.startNewProject(category.getCategoryId(), category.getCategoryName(),
                            subCategory.getSubCatId(), subCategory.getSubCategoryName(),
                            productDetail.getProdCode(), productDetail.getProdSizeTitle(),
                            productDetail.getProdSize(), flag, theme,projectAttributes);
                }
            } else {
                openThemeScreen(prodCode, productCategory);
            }
        }

    }

}
