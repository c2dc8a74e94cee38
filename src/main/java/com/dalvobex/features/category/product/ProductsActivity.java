/*
 * Shows one product of a sub-category, lets the user switch between its size and cover-type
 * variants, and starts a new project from the chosen variant. loadProductDetails reads the
 * sub-category id from the launching intent, asks the presenter for the size and cover-type
 * variant lists, resolves the ProductDetail for the current size and cover pair and renders it
 * through showProduct, and each variant click resolves and renders again. The create button either
 * opens a page layout dialog, asks the presenter to refresh themes, or starts the project
 * directly. The presenter answers through the ProductDetailView callbacks such as
 * showThemeCategories, openProjectEditor and onLayoutUpdated, which route to theme, layout,
 * gallery or overview screens.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.listeners.OnClickListener;
import com.google.firebase.database.DatabaseReference;
import com.dalvobex.Defaults;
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
import com.dalvobex.features.items.CoverTypeItem;
import com.dalvobex.features.items.DescriptionItem;
import com.dalvobex.features.items.SizeItem;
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
import app.product.ProductDetailPresenter;
import app.product.ProductDetailView;
import app.theme.select.AttributeOptionAdapter;


import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ProductsActivity extends BaseActivity implements ProductDetailView {
    /**
     * The four adapters live as long as the activity, so a re-render reuses them: showProduct
     * clears detailsAdapter and descriptionAdapter before refilling, while sizeAdapter and
     * coverTypeAdapter are filled only once in loadProductDetails.
     */
    private final ItemListAdapter<SizeItem> sizeAdapter = new ItemListAdapter<>();
    private final ItemListAdapter<CoverTypeItem> coverTypeAdapter = new ItemListAdapter<>();
    private final ItemListAdapter<DescriptionItem> descriptionAdapter = new ItemListAdapter<>();
    private final ItemListAdapter<SlideshowItem> detailsAdapter = new ItemListAdapter<>();
    /**
     * Filled by activityComponent().inject in onCreate, which runs before attachView and
     * loadProductDetails, so nothing may use it before that call.
     */
    @Inject
    public ProductDetailPresenter presenter;
    /**
     * Root under which logError stores each APIErrorLog as a new child.
     */
    @Inject
    public DatabaseReference databaseReference;
    @Inject
    public GoogleAnalyticsService googleAnalyticsService;
    @Inject
    AnalyticService analyticService;
    @BindView(R.id.recycler_product_details)
    RecyclerView recyclerProductDetails;
    @BindView(R.id.btn_create)
    Button btnCreate;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler_product_desc)
    RecyclerView recyclerProductDesc;
    @BindView(R.id.recycler_product_coverType)
    RecyclerView recyclerProductCoverType;
    @BindView(R.id.recycler_product_size)
    RecyclerView recyclerProductSize;
    @BindView(R.id.text_short_description)
    AppCompatTextView txtShortDescription;
    @BindView(R.id.text_price)
    AppCompatTextView txtPrice;
    @BindView(R.id.text_main_description)
    AppCompatTextView txtDescription;
    @BindView(R.id.text_cover_type_title)
    TextView txtCoverType;
    @BindView(R.id.text_size_title)
    TextView txtSize;
    /**
     * One instance reused across all taps in the notebook layout dialog: the item listener
     * overwrites its fields and Apply adds this same object to selectedAttributes.
     */
    ProjectAttribute selectedAttribute = new ProjectAttribute();
    /**
     * Handed to every startNewProject call; it stays empty unless the notebook layout dialog was
     * applied, and then holds exactly one attribute.
     */
    List<ProjectAttribute> selectedAttributes = new ArrayList<>();
    /**
     * The variant on screen, replaced by loadProductDetails and by each size or cover click;
     * onClick and showThemeCategories read it when starting a project.
     */
    private ProductDetail productDetail;
    /**
     * Stays null unless the launching intent carried a PRODUCT_THEME_ID extra; showProduct sets it
     * again on every render.
     */
    private String themeId = null;
    private String themeCaption = "";
    private String productCode;
    /**
     * Set from the launching theme extras, from openTheme, or from showThemeCategories when only
     * one theme exists; it is passed to SlideshowItem and to every startNewProject call.
     */
    private ThemesItem selectedTheme;
    private Category category;
    private SubCategory subCategory;
    /**
     * Kept as a field so the dialog's item and Apply listeners reach the adapter built for the
     * last LCODE attribute.
     */
    private AttributeOptionAdapter layoutAdapter;

    /**
     * Carries only the sub-category id, so showProduct finds no theme and selectedTheme stays null
     * until a theme callback sets it.
     */
    public static void start(Context context, String subCategoryId) {
        Intent intent = new Intent(context, ProductsActivity.class);
        intent.putExtra("SUB_CATEGORY_ID", subCategoryId);
        context.startActivity(intent);
    }

    /**
     * Adds the theme id, description and caption; showProduct reads the id and caption to
     * preselect the theme.
     */
    public static void startWithTheme(Context context, String subCategoryId, String productThemeId, String productThemeDesc, String productThemeCaption) {
        Intent intent = new Intent(context, ProductsActivity.class);
        intent.putExtra("SUB_CATEGORY_ID", subCategoryId);
        intent.putExtra("PRODUCT_THEME_ID", productThemeId);
        intent.putExtra("PRODUCT_THEME_DESC", productThemeDesc);
        intent.putExtra("PRODUCT_THEME_CAPTION", productThemeCaption);
        context.startActivity(intent);
    }

    /**
     * Same extra as start, but returns the Intent instead of launching it.
     */
    public static Intent createIntent(Context context, String subCategoryId) {
        Intent intent = new Intent(context, ProductsActivity.class);
        intent.putExtra("SUB_CATEGORY_ID", subCategoryId);
        return intent;
    }

    /**
     * Same extras as startWithTheme, returned without launching.
     */
    public static Intent createThemeIntent(
            Context context,
            String subCategoryId,
            String productThemeId,
            String productThemeDesc,
            String productThemeCaption
    ) {
        Intent intent = new Intent(context, ProductsActivity.class);
        intent.putExtra("SUB_CATEGORY_ID", subCategoryId);
        intent.putExtra("PRODUCT_THEME_ID", productThemeId);
        intent.putExtra("PRODUCT_THEME_DESC", productThemeDesc);
        intent.putExtra("PRODUCT_THEME_CAPTION", productThemeCaption);
        return intent;
    }

    private Intent createMarketIntent(String url) {
        final Intent updateIntent = new Intent(Intent.ACTION_VIEW,
                Uri.parse(String.format("%s?id=%s", url, getPackageName())));
        updateIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        updateIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        updateIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        return updateIntent;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_products;
    }

    /**
     * Chooses the theme picker by flow: NOTEBOOKS uses ProductTheme2Activity, CALENDAR uses
     * ProductTheme3Activity, and CUSTOM_BOOK and every other flow share ProductThemeActivity.
     * showThemeCategories calls it when the user has more than one theme to pick from.
     */
    public void openThemeScreen(String code, ProductCategory flow) {
        if (flow == ProductCategory.CUSTOM_BOOK) {
            ProductThemeActivity.startProductTheme(this, code);
        } else if (flow == ProductCategory.NOTEBOOKS) {
            ProductTheme2Activity.start(ProductsActivity.this, code);
        } else if (flow == ProductCategory.CALENDAR) {
            ProductTheme3Activity.start(ProductsActivity.this, code);
        } else {
            ProductThemeActivity.startProductTheme(this, code);
        }
    }

    /**
     * Renders one variant and refreshes the state that project creation needs: the theme from the
     * launch extras, and category and subCategory looked up by product code. It runs on the first
     * load and again after every size or cover click.
     */
    void showProduct(ProductDetail product) {
        setTitle(product.getProdName());
        productCode = product.getProdCode();
        Intent intent1 = getIntent();
        // Only launches through startWithTheme or createThemeIntent carry a theme id; without one,
        // themeId ends up null and selectedTheme keeps whatever value it already had.
        if (intent1 != null) {
            if (intent1.getExtras() != null) {
                themeId = intent1.getExtras().getString("PRODUCT_THEME_ID");
                if (themeId != "PRODUCT_THEME_ID" && themeId != null) {
                    selectedTheme = presenter.getThemesItem(themeId);
                    themeCaption = intent1.getExtras().getString("PRODUCT_THEME_CAPTION");
                } else {
                    themeId = null;
                }
            }
        }
        // Looked up by product code, not by the SUB_CATEGORY_ID extra; category supplies the
        // slideshow's remote URL, and both feed every startNewProject call.
        category = presenter.getCategory(productCode);
        subCategory = presenter.getSubCategory(productCode);

        txtShortDescription.setText(product.getProdName());
        // Defaults.ENABLED picks the currency symbol, the rupee string when true and the dollar
        // string otherwise, followed by the formatted price.
        String price = Defaults.ENABLED ? getString(R.string.rupee) + CartUtils.formatAmount(product.getProdPrice()) : getString(R.string.dollar) + CartUtils.formatAmount(product.getProdPrice());
        txtPrice.setText(price);
        // Section titles follow the flow: BOOK falls through to the same book labels as
        // CUSTOM_BOOK, FRAMES gets frame labels, and every other flow gets generic ones.
        switch (product.getFlow()) {
            case BOOK:
            case CUSTOM_BOOK:
                txtCoverType.setText("Cover Type");
                txtSize.setText("Book Size");
                break;
            case FRAMES:
                txtCoverType.setText("Frame Type");
                txtSize.setText("Frame Size");
                break;
            default:
                txtCoverType.setText("Type");
                txtSize.setText("Size");
        }

        // The product must have at least one description entry, or get(0) throws. Any "<rs>"
        // marker is replaced with the rupee string whatever Defaults.ENABLED says.
        String s = product.getDescription().get(0).getValue();
        if (s.contains("<rs>")) {
            s = s.replace("<rs>", getString(R.string.rupee));
        }
        txtDescription.setText(s);

        // Clearing first makes a variant switch replace the single slideshow item instead of
        // stacking another.
        detailsAdapter.clear();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Auto-measure together with disabled nested scrolling lets the list take the height of
        // its content and leaves scrolling to the enclosing layout.
        linearLayoutManager.setAutoMeasureEnabled(true);
        recyclerProductDetails.setLayoutManager(linearLayoutManager);
        recyclerProductDetails.setNestedScrollingEnabled(false);
        recyclerProductDetails.setAdapter(detailsAdapter);
        detailsAdapter.add(new SlideshowItem(product, category.getRemoteUrl(), selectedTheme));

        descriptionAdapter.clear();
        recyclerProductDesc.setLayoutManager(new LinearLayoutManager(this));
        recyclerProductDesc.setAdapter(descriptionAdapter);
        // The first description entry is shown as the main description above
        int count = 0;
        for (RealmString descript : product.getDescription()) {
            // count skips only index 0; with three entries, the entries at indices 1 and 2 become
            // two DescriptionItems.
            if (count != 0) {
                descriptionAdapter.add(new DescriptionItem(descript.getValue()));
            }
            count++;
        }

        // Logs the screen to several analytics sinks plus a drop-off event keyed by product code;
        // this runs on every render, so each variant switch logs again.
        googleAnalyticsService.logScreenLoad("Products Screen-".concat(product.getProdName()));
        FirebaseAnalyticsService.setScreenName(this, this, "Products Screen-".concat(product.getProdName()));
        analyticService.logScreenView(AnalyticalConstants.PRODUCT_SCREEN, product.getProdName());
        FirebaseAnalyticsService.logDropOff(this, "product_screen", product.getProdCode(), product.getProdName());
    }

    /**
     * Only records the theme for the next startNewProject call; it opens no screen.
     */
    @Override
    public void openTheme(String productThemeCode) {
        selectedTheme = presenter.getThemesItem(productThemeCode);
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
     * Offers an app update. The positive button opens the store listing and tries the market
     * scheme first; any other button returns to HomeActivity as the only activity in a new task
     * and finishes this screen.
     */
    @Override
    public void showUnsupportedFlow() {
        DialogUtils.showAlertDialog(this,
                "Update Found",
                getString(R.string.new_update_product_layout_msg),
                R.string.btn_update_app,
                R.string.btn_later_update_app,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            try {
                                Intent intent = createMarketIntent("market://details");
                                startActivity(intent);
                            } catch (ActivityNotFoundException anfe) {
                                Intent intent = createMarketIntent("https://play.google.com/store/apps/details");
                                startActivity(intent);
                            }
                        } else {
                            Intent intent = new Intent(ProductsActivity.this, HomeActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            finish();
                        }
                    }
                }
        );
    }

    /**
     * count is the image total passed on from openProjectEditor. A positive count opens the
     * gallery for the project at position 0. Zero records an empty image list and goes straight to
     * NoteBookOverviewActivity, passing this activity's class.
     */
    @Override
    public void onLayoutUpdated(String projectId, long count) {
        if (count > 0) {
            GalleryActivity.start(this, projectId, 0);
        } else {
            presenter.addImages(projectId, new ArrayList<>());
            startActivity(NoteBookOverviewActivity.createIntent(ProductsActivity.this, projectId, getClass()));
        }
    }

    @Override
    public void setLoadingSuccess(boolean success) {
        // Dismisses the progress dialog first on both paths; true shows the need-internet dialog
        // and false a short generic error toast.
        hideProgress();
        if (success) {
            DialogUtils.showOkDialog(this, R.string.dialog_error_title, R.string.message_need_internet, true);
        } else {
            Toast.makeText(this, R.string.error_something_went_wrong, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Logs the creation, then routes by flow. Flow 0 goes straight to onLayoutUpdated. Otherwise a
     * given layoutId is applied through changeLayout. With no layoutId, a flow above 1 opens
     * LayoutActivity for a manual choice, and any other flow applies the event's first layout,
     * which needs at least one layout. For example, flow 2 with a null layoutId opens
     * LayoutActivity.
     */
    @Override
    public void openProjectEditor(String projectId, int flow, ProductSpecs event, String layoutId, long totalImages, String productSubject) {
        FirebaseAnalyticsService.logProjectCreation(this, projectId, event.getProdCode(), productSubject);
        if (flow == 0) {
            onLayoutUpdated(projectId, totalImages);
        } else if (layoutId != null) {
            presenter.changeLayout(projectId, layoutId, totalImages, event);
        } else {
            if (flow > 1) {
                LayoutActivity.start(ProductsActivity.this, projectId);
            } else {
                Layout layout = event.getLayouts().get(0);
                presenter.updateLayout(projectId, layout, totalImages);
            }
        }
    }

    @OnClick(R.id.btn_create)
    public void onClick() {
        // Connectivity is read once at tap time and reused by whichever startNewProject runs,
        // including the dialog's Apply if it is pressed later.
        boolean hasNetwork = NetworkUtils.isConnected(this);
        // An empty or null flow string skips the switch and starts the project at once.
        if (!StringUtils.isNullOrEmpty(productDetail.realmGet$flow())) {
            switch (productDetail.getFlow()) {
                case NOTEBOOKS:
                    final Dialog dialog = new Dialog(ProductsActivity.this);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.page_layout_dialog);
                    // Only attributes whose code parses as LCODE set up the dialog; if none do,
                    // this tap changes nothing on screen. Each LCODE attribute rebinds the same
                    // dialog views and calls show.
                    final List<ProductDetailAttribute> attributes = productDetail.getAttributes();
                    if (attributes.size() > 0) {
                        for (int i = 0; i < attributes.size(); i++) {
                            CodeType codeType = ProjectUtils.parseCodeType(attributes.get(i).getAttributeCode());
                            if (codeType == CodeType.LCODE) {
                                TextView dialogTitle = dialog.findViewById(R.id.textDialogTitle);
                                dialogTitle.setText(attributes.get(i).getAttributeDescription());
                                AppCompatButton btnCancle = dialog.findViewById(R.id.btn_cancel);
                                AppCompatButton btnApply = dialog.findViewById(R.id.btn_apply);
                                RecyclerView attrRecyclerView = dialog.findViewById(R.id.page_layout_recycler_view);
                                // Layout options are shown two per row.
                                attrRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
                                // Starts with no selection (-1), so Apply prompts for a page
                                // layout until an option is tapped.
                                layoutAdapter = new AttributeOptionAdapter(this, attributes.get(i).getAttributeOptions(), -1);
                                attrRecyclerView.setAdapter(layoutAdapter);
                                // A final copy of the loop index lets the anonymous listener read
                                // the attribute it was built for after the loop moves on.
                                final int index = i;
                                layoutAdapter.setOnItemClickListener(new AttributeOptionAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(int position, View itemView) {
                                        // Negative positions are ignored; a valid tap redraws the
                                        // options and copies the attribute and chosen option codes
                                        // and names into selectedAttribute.
                                        if (position >= 0) {
                                            layoutAdapter.refresh();
                                            selectedAttribute.setAttributeCode(attributes.get(index).getAttributeCode());
                                            selectedAttribute.setAttributeName(attributes.get(index).getAttributeName());
                                            selectedAttribute.setOptionCode(attributes.get(index).getAttributeOptions().get(position).getOptionCode());
                                            selectedAttribute.setOptionName(attributes.get(index).getAttributeOptions().get(position).getOptionName());
                                        }
                                    }
                                });

                                btnCancle.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }
                                });

                                btnApply.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // A position above -1 means an option was chosen; clearing
                                        // before adding keeps exactly one attribute in the list.
                                        if (layoutAdapter.getSelectedPosition() > -1) {
                                            selectedAttributes.clear();
                                            selectedAttributes.add(selectedAttribute);
                                            dialog.dismiss();
                                            presenter.startNewProject(category.getCategoryId(), category.getCategoryName(), subCategory.getSubCatId(), subCategory.getSubCategoryName(), productDetail.getProdCode(), productDetail.getProdSizeTitle(), productDetail.getProdSize(), hasNetwork, selectedTheme, selectedAttributes);
                                        } else {
                                            DialogUtils.showGalleryDialog(v.getContext(), "Select Page Layout");
                                        }
                                    }
                                });
                                dialog.show();
                            }

                        }
                    }
                    break;
                // Themed products ask the presenter to refresh themes with the "create" action,
                // and the answer comes back through showThemeCategories. Products without themes
                // start a project directly with the current selectedTheme.
                default:
                    if (productDetail.getThemePresent() != null && productDetail.getThemePresent()) {
                        if (StringUtils.isNullOrEmpty(productDetail.realmGet$flow())) {
                            presenter.refreshThemes(productDetail.getProdCode(), ProductCategory.OTHERS, subCategory.getSubCatId(), "create");
                        } else {
                            presenter.refreshThemes(productDetail.getProdCode(), productDetail.getFlow(), subCategory.getSubCatId(), "create");
                        }
                    } else {
                        presenter.startNewProject(category.getCategoryId(), category.getCategoryName(), subCategory.getSubCatId(), subCategory.getSubCategoryName(), productDetail.getProdCode(), productDetail.getProdSizeTitle(), productDetail.getProdSize(), hasNetwork, selectedTheme, selectedAttributes);
                    }
            }
        } else {
            presenter.startNewProject(category.getCategoryId(), category.getCategoryName(), subCategory.getSubCatId(), subCategory.getSubCategoryName(), productDetail.getProdCode(), productDetail.getProdSizeTitle(), productDetail.getProdSize(), hasNetwork, selectedTheme, selectedAttributes);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: injection fills presenter and the other fields, binding fills the
        // views, and the view is attached before loadProductDetails calls the presenter and
        // renders into the views.
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        ButterKnife.bind(this);
        presenter.attachView(this);
        loadProductDetails();
    }

    @Override
    protected void onDestroy() {
        // Detaches the view before teardown, pairing the attachView in onCreate.
        presenter.detachView();
        super.onDestroy();
    }

    public void loadProductDetails() {
        setupToolbar(toolbar);
        // One-element arrays let the anonymous click listeners change the current size and cover
        // pair. Each listener changes its own half and keeps the other, so picking a size keeps
        // the chosen cover type, and the reverse.
        final String[] size = {""};
        final String[] coverType = {""};
        if (getIntent().getExtras() != null) {
            String productId = getIntent().getExtras().getString("SUB_CATEGORY_ID");
            if (productId != null) {
                final List<ProductDetail> prodSizeList = presenter.getSubCategoryBySize(getIntent().getExtras().getString("SUB_CATEGORY_ID"));
                if (prodSizeList != null) {
                    // The first entry's size is the initial pick, which matches the size item
                    // selected by default below.
                    size[0] = prodSizeList.get(0).getProdSize();
                }
                final List<ProductDetail> prodCoverTypeList = presenter.getSubCategoryByCoverType(getIntent().getExtras().getString("SUB_CATEGORY_ID"));
                if (prodCoverTypeList != null) {
                    coverType[0] = prodSizeList.get(0).getCoverType();
                }
                // If no variant matches the pair, nothing is rendered and neither variant list is
                // set up.
                productDetail = presenter.getProductDetailBySizeAndCover(getIntent().getExtras().getString("SUB_CATEGORY_ID"), size[0], coverType[0]);
                if (productDetail != null) {
                    showProduct(productDetail);
                    // The size list appears only with more than one variant. Up to four sizes use
                    // a single horizontal row; more use a two-row horizontal grid, so six sizes
                    // show as two rows of three.
                    if (prodSizeList.size() > 1) {
                        txtSize.setVisibility(View.VISIBLE);
                        recyclerProductSize.setVisibility(View.VISIBLE);
                        if (prodSizeList.size() <= 4) {
                            recyclerProductSize.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                        } else {
                            recyclerProductSize.setLayoutManager(new GridLayoutManager(this, 2, LinearLayoutManager.HORIZONTAL, false));
                        }
                        recyclerProductSize.setAdapter(sizeAdapter);
                        // Single selection keeps exactly one size highlighted.
                        sizeAdapter.withSelectable(true);
                        sizeAdapter.withMultiSelect(false);
                        sizeAdapter.withOnClickListener(new OnClickListener<SizeItem>() {
                            @Override
                            public boolean onClick(View view, IAdapter<SizeItem> holder, SizeItem item, int position) {
                                size[0] = item.sizeText;
                                productDetail = presenter.getProductDetailBySizeAndCover(getIntent().getExtras().getString("SUB_CATEGORY_ID"), size[0], coverType[0]);
                                if (productDetail != null) {
                                    showProduct(productDetail);
                                    // As in onClick, getThemePresent() is null-checked here
                                    // before unboxing.
                                    if (productDetail.getThemePresent() != null && productDetail.getThemePresent()) {
                                        // Themed variants trigger a theme refresh tagged "select",
                                        // unlike the "create" action sent from the create button.
                                        showProgress();
                                        presenter.refreshThemes(productDetail.getProdCode(), productDetail.getFlow(), subCategory.getSubCatId(), "select");
                                    }
                                }
                                return false;
                            }
                        });

                        // Logs a product-view event with the code and price of each size variant
                        // while adding its item.
                        for (int i = 0; i < prodSizeList.size(); i++) {
                            analyticService.logProductViewContentEvent(AnalyticalConstants.PRODUCT_SCREEN, prodSizeList.get(i).getProdCode(), prodSizeList.get(i).getProdPrice());
                            sizeAdapter.add(new SizeItem(prodSizeList.get(i)));
                        }

                        // Highlights the first size to match the initial pick taken from the
                        // list's first entry.
                        sizeAdapter.select(0, true);
                    } else {
                        txtSize.setVisibility(View.GONE);
                        recyclerProductSize.setVisibility(View.GONE);
                    }

                    // Cover types are shown in a single horizontal row, and only when there is
                    // more than one.
                    if (prodCoverTypeList.size() > 1) {
                        txtCoverType.setVisibility(View.VISIBLE);
                        recyclerProductCoverType.setVisibility(View.VISIBLE);
                        recyclerProductCoverType.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                        recyclerProductCoverType.setAdapter(coverTypeAdapter);
                        coverTypeAdapter.withSelectable(true);
                        coverTypeAdapter.withMultiSelect(false);
                        coverTypeAdapter.withOnClickListener(new OnClickListener<CoverTypeItem>() {
                            @Override
                            public boolean onClick(View view, IAdapter<CoverTypeItem> holder, CoverTypeItem item, int position) {
                                coverType[0] = item.coverType;
                                productDetail = presenter.getProductDetailBySizeAndCover(getIntent().getExtras().getString("SUB_CATEGORY_ID"), size[0], coverType[0]);
                                if (productDetail != null) {
                                    showProduct(productDetail);
                                    if (productDetail.getThemePresent() != null && productDetail.getThemePresent()) {
                                        showProgress();
                                        presenter.refreshThemes(productDetail.getProdCode(), productDetail.getFlow(), subCategory.getSubCatId(), "select");
                                    }
                                }
                                return false;
                            }
                        });

                        for (int i = 0; i < prodCoverTypeList.size(); i++) {
                            coverTypeAdapter.add(new CoverTypeItem(prodCoverTypeList.get(i)));
                        }
                        coverTypeAdapter.select(0, true);

                    } else {
                        txtCoverType.setVisibility(View.GONE);
                        recyclerProductCoverType.setVisibility(View.GONE);
                    }
                }

            }

        }
    }

    @Override
    public void logError(APIErrorLog realmLog) {
        // A fresh random key gives each error log its own child instead of writing over an earlier
        // one.
        String key = CartUtils.randomUuid();
        databaseReference.child(key).setValue(realmLog);
    }

    @Override
    public void showThemeCategories(List<ThemeCategoriesItem> categoriesItems, final String code, final ProductCategory flow) {
        boolean hasNetwork = NetworkUtils.isConnected(ProductsActivity.this);
        if (categoriesItems.size() > 0) {
            if (categoriesItems.size() == 1) {
                if (categoriesItems.get(0).getThemes().size() > 0) {
                    if (categoriesItems.get(0).getThemes().size() == 1) {
                        selectedTheme = presenter.getThemesItem(categoriesItems.get(0).getThemes().get(0).getThemeId());
                        presenter.startNewProject(category.getCategoryId(), category.getCategoryName(), subCategory.getSubCatId(), subCategory.getSubCategoryName(), productDetail.getProdCode(), productDetail.getProdSizeTitle(), productDetail.getProdSize(), hasNetwork, selectedTheme, selectedAttributes);
                    } else {
                        openThemeScreen(code, flow);
                    }
                } else {
                    presenter.startNewProject(category.getCategoryId(), category.getCategoryName(), subCategory.getSubCatId(), subCategory.getSubCategoryName(), productDetail.getProdCode(), productDetail.getProdSizeTitle(), productDetail.getProdSize(), hasNetwork, selectedTheme, selectedAttributes);
                }
            } else {
                openThemeScreen(code, flow);
            }
        }
    }
}
