/*
 * Runs the Create tab of the home screen, which shows a rotating promo banner, a vertical list of
 * categories, a horizontal strip of best sellers and a login prompt the user can dismiss.
 * onActivityCreated injects dependencies and attaches this fragment to the presenter as its
 * HomeView, then asks the presenter for categories, promos and best sellers. The HomeView show
 * methods implemented here fill adapters that are kept as fields, so the adapters survive when the
 * view is recreated. Taps on a category or a seller inspect its first sub-category and first
 * product detail, and use the product's flow, its theme flag and its theme categories to pick a
 * product, size, theme or details screen. A 4-second Rx interval held in disposables advances the
 * banner until onDestroyView clears it, and request code 901 links the login screen to the prompt
 * refresh in onActivityResult.
 */
package com.dalvobex.features.home.create;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.firebase.database.DatabaseReference;
import com.dalvobex.R;
import com.dalvobex.data.analytics.AnalyticService;
import com.dalvobex.data.analytics.AnalyticalConstants;
import com.dalvobex.data.model.db.APIErrorLog;
import com.dalvobex.data.model.db.BannerResponse;
import com.dalvobex.data.model.db.Category;
import com.dalvobex.data.model.db.ProductDetail;
import com.dalvobex.data.model.db.SubCategory;
import com.dalvobex.data.model.db.ThemeCategoriesItem;
import com.dalvobex.data.model.response.BestSellersResponse;
import com.dalvobex.data.model.response.PromoResponse;
import com.dalvobex.data.model.response.SellerResponse;
import com.dalvobex.data.remote.FirebaseAnalyticsService;
import com.dalvobex.data.remote.GoogleAnalyticsService;
import com.dalvobex.features.base.BaseFragment;
import com.dalvobex.features.category.product.ProductDetailsActivity;
import com.dalvobex.features.category.product.ProductsActivity;
import com.dalvobex.features.category.productSize.ProductSizeActivity;
import com.dalvobex.features.category.productTheme.ProductTheme2Activity;
import com.dalvobex.features.category.productTheme.ProductTheme3Activity;
import com.dalvobex.features.category.productTheme.ProductThemeActivity;
import com.dalvobex.features.category.subCategory.SubCategoryActivity;
import com.dalvobex.features.common.NoConnectionView;
import com.dalvobex.features.home.HomeActivity;
import com.dalvobex.features.items.CategoryItem;
import com.dalvobex.features.items.SellerItem;
import com.dalvobex.features.startup.login.LoginActivity;
import com.dalvobex.util.CartUtils;
import com.dalvobex.util.CirclePageIndicator;
import com.dalvobex.util.ProductCategory;
import com.dalvobex.util.ProjectUtils;
import com.dalvobex.util.StringUtils;

import app.home.HomePresenter;
import app.home.HomeView;
import app.items.ItemListAdapter;
import io.reactivex.Observable;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import com.mikepenz.fastadapter.IAdapter;
import textlink.TextButtonBuilder;
import textlink.ViewButtonHelper;
import logging.Logger;
import io.reactivex.disposables.CompositeDisposable;
import projects.FixedDurationScroller;
import promo.PromoBannerAdapter;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.Timed;
import scheduler.MainThreadScheduler;

/**
 * Implements HomeView for presenter callbacks, the retry listener of the no-connection view and
 * the banner click listener. The fragment must be hosted by HomeActivity, because
 * onActivityCreated casts getActivity() to it to reach its drawer and navigation view.
 */
public class CategoryFragment extends BaseFragment implements HomeView, NoConnectionView.ConnectionRetryListener, PromoBannerAdapter.OnBannerClickListener {
    @BindView(R.id.txt_login)
    TextView txtLoginView;
    @BindView(R.id.view_login)
    LinearLayout viewLogin;
    @BindView(R.id.vp_banner_category)
    ViewPager viewPager;
    @BindView(R.id.indicator)
    CirclePageIndicator circlePageIndicator;
    /**
     * Stays null until getFragmentComponent().inject(this) runs in onActivityCreated, which is why
     * onDestroy and onResume check it for null.
     */
    @Inject
    HomePresenter presenter;
    @BindView(R.id.recycler_category)
    RecyclerView recyclerCategory;
    @BindView(R.id.recycler_best_seller)
    RecyclerView recyclerSeller;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.coordinator_layout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.txtBestSeller)
    TextView txtBestSeller;
    @BindView(R.id.view_error)
    NoConnectionView noConnectionView;
    /**
     * Reference under which showApiError writes each API error log as a new child.
     */
    @Inject
    public DatabaseReference database;
    @Inject
    public GoogleAnalyticsService googleAnalytics;
    @Inject
    AnalyticService analyticService;
    /**
     * Created with the fragment rather than with its view, so both adapters and their items
     * outlive onDestroyView; showLoading attaches them to the recyclers each time it runs.
     */
    ItemListAdapter<CategoryItem> categoryAdapter = new ItemListAdapter<>();
    ItemListAdapter<SellerItem> sellerAdapter = new ItemListAdapter<>();
    /**
     * Rebuilt in every onActivityCreated; onDestroyView clears its listener so the previous
     * adapter stops calling back into this fragment.
     */
    private PromoBannerAdapter bannerAdapter;
    /**
     * Holds the banner auto-scroll subscription. onDestroyView calls clear rather than dispose, so
     * the same container still accepts a new interval when the view is created again.
     */
    CompositeDisposable disposables=new CompositeDisposable();
    /**
     * Last best-seller list received by showBestSellers; it is assigned only when the response is
     * non-empty.
     */
    private List<SellerResponse> sellerResponses;
    /**
     * Cache of the last non-empty promo list. Because the cache lives on the fragment, a recreated
     * view can fill the banner from it without calling presenter.loadPromos again.
     */
    private List<PromoResponse> promoResponses;

    /**
     * The value is stored in the fragment arguments under "com.dalvobex.argsInstance".
     */
    public static CategoryFragment newInstance(int value)
    {
        // The value goes into the arguments bundle rather than a constructor parameter, so it
        // survives the framework recreating the fragment through its no-argument constructor.
        Bundle args=new Bundle();
        args.putInt("com.dalvobex.argsInstance",value);
        CategoryFragment fragment = new CategoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {

        return R.layout.fragment_category;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Injection has to come first: presenter, database and the analytics services are all null
        // until it runs.
        getFragmentComponent().inject(this);
        ((HomeActivity)getActivity()).setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(getResources().getColor(R.color.primary_dark));
        getActivity().setTitle("Create");


        // The toggle connects HomeActivity's drawer to this fragment's toolbar, and syncState
        // draws the drawer indicator for the drawer's current state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(getActivity(), ((HomeActivity)getActivity()).drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        ((HomeActivity)getActivity()).drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        ((HomeActivity)getActivity()).navigationView.setNavigationItemSelectedListener(((HomeActivity)getActivity()));
        // The view is attached before any load request so the presenter has a view to deliver
        // results to; detachView in onDestroy releases it.
        presenter.attachView(this);
        presenter.loadCategories(getActivity().getApplicationContext());
        presenter.refreshCategories();
        noConnectionView.setConnectionListener(this);
        // The same screen load is reported to three separate analytics services.
        googleAnalytics.logScreenLoad("Category Create Screen");
        FirebaseAnalyticsService.setScreenName(getActivity().getApplicationContext(), getActivity(), "Category Create Screen");
        analyticService.logScreenView(AnalyticalConstants.CATEGORY_CREATE_SCREEN, "");

        // A new banner adapter is made for the fresh view. If promoResponses survives from an
        // earlier view, it is applied at once and the progress bar is hidden; otherwise promos are
        // requested, and their arrival is handled by showBanner.
        bannerAdapter = new PromoBannerAdapter(this,getContext());
        if(promoResponses!=null) {
            progress.setVisibility(View.GONE);
            bannerAdapter.setPromos(promoResponses);
        }
        else
            presenter.loadPromos();

        // Best sellers are requested on every call, even when sellerResponses already holds an
        // earlier list.
        presenter.loadBestSellers();

        viewPager.setAdapter(bannerAdapter);
        // Lets pages draw into the pager's padding area instead of being clipped at it.
        viewPager.setClipToPadding(false);
        // The indicator is bound after the adapter is set; showBanner binds it again once new
        // promos arrive.
        circlePageIndicator.setViewPager(viewPager);

        // Swap the pager's internal scroller for one with a fixed, slower scroll duration
        try {
            // Reflection reaches a private field of ViewPager. If the field is missing or not
            // accessible, the exception is only printed and the pager keeps its own scroller.
            Field mScroller;
            mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            FixedDurationScroller scroller = new FixedDurationScroller(getContext(), new DecelerateInterpolator(), 600);
            mScroller.set(viewPager, scroller);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // Advance the banner every 4 seconds
        disposables.add(Observable.interval(4, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(MainThreadScheduler.mainThread())
                .timeInterval()
                .subscribe(this::scrollToNextBanner, Logger::error));


        // Builds the clickable "Login" styling that is applied to txtLoginView; its click handler
        // goes to openLoginScreen.
        TextButtonBuilder builder = new TextButtonBuilder("Login")
                .setTextColor(getResources().getColor(R.color.white))
                .setUnderlined(true)
                .setBold(true)
                .setOnClickListener(position -> openLoginScreen(position));
        ViewButtonHelper.forView(txtLoginView).addButton(builder).apply();


        // Sets the initial state of the prompt; onResume and onActivityResult repeat the same
        // check so the prompt follows changes in login state.
        if (presenter.isUserLoggedIn()) {
            viewLogin.setVisibility(View.GONE);
        } else {
            viewLogin.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Runs on the main thread for each 4-second tick (the interval is subscribed on io and
     * observed on the main thread), and the Timed wrapper added by timeInterval is not read. It
     * moves forward one page and wraps to the first page after the last. With 3 promos, page 0
     * goes to 1 and 1 goes to 2, while 2 equals count - 1 and goes back to 0. With no promos the
     * test 0 < -1 fails, so it simply sets page 0.
     */
    private void scrollToNextBanner(Timed<Long> value) throws Exception {
        // When no pager view is present, the tick does nothing.
        if (viewPager!=null) {
            if (viewPager.getCurrentItem() < bannerAdapter.getCount() - 1) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
            } else
                viewPager.setCurrentItem(0);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 901 is the request code used by openLoginScreen, so only a return from the login screen
        // triggers this re-check of the login state.
        if (requestCode == 901) {
            if (presenter.isUserLoggedIn()) {
                viewLogin.setVisibility(View.GONE);
            } else {
                viewLogin.setVisibility(View.VISIBLE);
            }
        }
    }

    private void openLoginScreen(String url) {
        // Logs the click, then starts login for a result, passing this class's simple name to
        // LoginActivity.createSourceIntent.
        FirebaseAnalyticsService.logButtonClickEvent(getContext(), "Home Screen Login Click", "Home Projects Screen");
        startActivityForResult(LoginActivity.createSourceIntent(getContext(),
                getClass().getSimpleName()), 901);
    }

    /**
     * Hides the prompt only for now; onResume shows it again while the user is still logged out.
     */
    @OnClick(R.id.btn_close)
    void onCloseClick() {
        viewLogin.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        // presenter is null if the fragment is destroyed before onActivityCreated injected it.
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // With the listener cleared, the adapter can no longer call onBannerClick on this fragment
        // after its view is gone.
        bannerAdapter.setListener(null);
        // Clearing here stops the banner interval. Without it, ticks would keep arriving for a
        // destroyed view.
        disposables.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A null presenter also leads to the else branch, which shows the prompt.
        if (presenter != null && presenter.isUserLoggedIn()) {

            viewLogin.setVisibility(View.GONE);
        } else {
            viewLogin.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showLoading() {
        // Despite its name, this method sets up both lists: the categories run vertically with
        // their click handler, and the best sellers form a horizontal strip. Nested scrolling is
        // turned off on both lists.
        recyclerCategory.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerCategory.setAdapter(categoryAdapter);
        recyclerCategory.setNestedScrollingEnabled(false);

        categoryAdapter.withOnClickListener(this::handleCategoryClick);

        recyclerSeller.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerSeller.setAdapter(sellerAdapter);
        recyclerSeller.setNestedScrollingEnabled(false);
        // This horizontal layout manager replaces the vertical one set two lines above, so the
        // seller strip scrolls sideways.
        recyclerSeller.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        sellerAdapter.withOnClickListener(this::handleSellerClick);
    }

    @Override
    public void showApiError(APIErrorLog errorLog) {
        // Each error log is written under a fresh key from CartUtils.randomUuid(), so entries are
        // added next to each other rather than overwriting one another.
        database.child(CartUtils.randomUuid()).setValue(errorLog);
    }
    /**
     * Routes a tapped category. A category with more than one sub-category opens the sub-category
     * list. Otherwise the method reads the first product detail of the first sub-category. Flows
     * BOOK, PRINT, CARDS, GIFT, CALENDAR, FRAMES and CUSTOM_PRINTS open the product list, and
     * CUSTOM_BOOK and NOTEBOOKS open the size screen. An empty flow, or a flow not listed, starts
     * nothing. Returns false, which tells the adapter's click listener that the event was not
     * consumed.
     */
    private boolean handleCategoryClick(View view, IAdapter<CategoryItem> itemViewHolder, CategoryItem categoryItem, int position) {

        // The drop-off is logged before routing, so every tap is recorded even when no screen
        // opens.
        FirebaseAnalyticsService.logDropOff(view.getContext(), "category_screen", categoryItem.category.getCategoryId(), categoryItem.category.getCategoryName());
        // With one sub-category or none, the branches below call get(0), so a category reaching
        // them needs at least one sub-category that holds at least one product detail.
        if(categoryItem.category.getSubCategory().size()>1){
            SubCategoryActivity.startWithCategory(getActivity(), categoryItem.category.getCategoryId());
        }else {
            // With several products, the first product's flow alone picks the screen and theme
            // data is not consulted.
            if (categoryItem.category.getSubCategory().get(0).getProductDetail().size() > 1) {
                if (!StringUtils.isNullOrEmpty(categoryItem.category.getSubCategory().get(0).getProductDetail().get(0).realmGet$flow())) {
                    switch (categoryItem.category.getSubCategory().get(0).getProductDetail().get(0).getFlow()) {
                        case BOOK:
                        case PRINT:
                        case CARDS:
                        case GIFT:
                        case CALENDAR:
                        case FRAMES:
                        case CUSTOM_PRINTS:
                            ProductsActivity.start(getContext(), categoryItem.category.getSubCategory().get(0).getSubCatId());
                            break;
                        case CUSTOM_BOOK:
                        case NOTEBOOKS:
                            ProductSizeActivity.startWithSubCategory(getActivity(), categoryItem.category.getSubCategory().get(0).getSubCatId());
                            break;
                    }
                }
            } else {
                // With a single product the routing is the same, except that CUSTOM_BOOK and
                // NOTEBOOKS also check the theme flag after opening the size screen.
                if (!StringUtils.isNullOrEmpty(categoryItem.category.getSubCategory().get(0).getProductDetail().get(0).realmGet$flow())) {
                    switch (categoryItem.category.getSubCategory().get(0).getProductDetail().get(0).getFlow()) {
                        case BOOK:
                        case PRINT:
                        case CARDS:
                        case GIFT:
                        case CALENDAR:
                        case FRAMES:
                        case CUSTOM_PRINTS:
                            ProductsActivity.start(getContext(), categoryItem.category.getSubCategory().get(0).getSubCatId());
                            break;
                        case CUSTOM_BOOK:
                        case NOTEBOOKS:
                            ProductSizeActivity.startWithSubCategory(getActivity(), categoryItem.category.getSubCategory().get(0).getSubCatId());
                            // getThemePresent() returns a Boolean, and the null check makes a
                            // missing flag count as false before it is unboxed. When the flag is
                            // true, the presenter is asked to refresh theme categories for the
                            // product code, the flow and the sub-category id; otherwise the
                            // product list is started as well. For example, one product with flow
                            // NOTEBOOKS and the flag set starts the size screen and then calls
                            // refreshThemeCategories(prodCode, NOTEBOOKS, subCatId).
                            if (categoryItem.category.getSubCategory().get(0).getProductDetail().get(0).getThemePresent() != null &&
                                    categoryItem.category.getSubCategory().get(0).getProductDetail().get(0).getThemePresent()) {
                                if(StringUtils.isNullOrEmpty(categoryItem.category.getSubCategory().get(0).getProductDetail().get(0).realmGet$flow())){
                                    presenter.refreshThemeCategories(categoryItem.category.getSubCategory().get(0).getProductDetail().get(0).getProdCode(), ProductCategory.OTHERS, categoryItem.category.getSubCategory().get(0).getSubCatId());
                                }else {
                                    presenter.refreshThemeCategories(categoryItem.category.getSubCategory().get(0).getProductDetail().get(0).getProdCode(), categoryItem.category.getSubCategory().get(0).getProductDetail().get(0).getFlow(), categoryItem.category.getSubCategory().get(0).getSubCatId());
                                }
                            } else {
                                ProductsActivity.start(getContext(), categoryItem.category.getSubCategory().get(0).getSubCatId());
                            }
                            break;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Picks a screen from the theme categories of a product. An empty list, or the CALENDAR
     * category, opens product details by code. With one theme category: exactly one theme opens
     * the product list filtered by that theme and sub-category for BOOK and CUSTOM_BOOK, and
     * product details with that theme for any other category; several themes go to
     * openThemeScreen; no themes open product details. Several theme categories go to
     * openThemeScreen. For example, one theme category holding two themes for NOTEBOOKS leads to
     * ProductTheme2Activity.
     */
    @Override
    public void showThemeCategories(List<ThemeCategoriesItem> themeCategoriesItems,String productCode, ProductCategory productCategory,String subCatId) {
        if (themeCategoriesItems.size() > 0) {
            if(productCategory!=ProductCategory.CALENDAR) {
                if (themeCategoriesItems.size() == 1) {
                    if (themeCategoriesItems.get(0).getThemes().size() > 0) {
                        if (themeCategoriesItems.get(0).getThemes().size() == 1) {
                            if(productCategory==ProductCategory.BOOK || productCategory==ProductCategory.CUSTOM_BOOK)
                                ProductsActivity.startWithTheme(getActivity(),subCatId,themeCategoriesItems.get(0).getThemes().get(0).getThemeId(),themeCategoriesItems.get(0).getThemeCatCaption(),themeCategoriesItems.get(0).getThemes().get(0).getThemeId());
                            else
                                ProductDetailsActivity.startWithTheme(getActivity(), productCode, themeCategoriesItems.get(0).getThemes().get(0).getThemeId(), themeCategoriesItems.get(0).getThemeCatCaption(), themeCategoriesItems.get(0).getThemes().get(0).getThemeId());
                        } else {
                                openThemeScreen(productCode, productCategory);
                        }
                    } else {
                        ProductDetailsActivity.startWithProductCode(getActivity(),productCode);
                    }
                }else {
                        openThemeScreen(productCode, productCategory);

                }
            }else {
                ProductDetailsActivity.startWithProductCode(getActivity(),productCode);
            }
        } else {
            ProductDetailsActivity.startWithProductCode(getActivity(),productCode);
        }


    }

    /**
     * Maps a product category to its theme screen: NOTEBOOKS goes to ProductTheme2Activity and
     * CALENDAR to ProductTheme3Activity, while CUSTOM_BOOK and every other category go to
     * ProductThemeActivity.
     */
    public void openThemeScreen(String productCode,ProductCategory productCategory) {
        if (productCategory == ProductCategory.CUSTOM_BOOK) {
            ProductThemeActivity.startProductTheme(getActivity(), productCode);
        } else if (productCategory == ProductCategory.NOTEBOOKS) {
            ProductTheme2Activity.start(getActivity(), productCode);
        }else if (productCategory == ProductCategory.CALENDAR) {
            ProductTheme3Activity.start(getActivity(), productCode);
        } else {
            ProductThemeActivity.startProductTheme(getActivity(), productCode);
        }

    }

    /**
     * Routes a tapped best seller by its type. The type string is lower-cased before
     * ProjectUtils.parseSellerType reads it, and the seller id is then resolved through
     * getCategoryByPrimaryKey, getCategoryFromSubCategory or getCategory for SELLER_TYPE1, 2 and 3
     * respectively. Any other parsed type opens nothing, although the drop-off is still logged.
     * Returns false, as handleCategoryClick does.
     */
    private boolean handleSellerClick(View view, IAdapter<SellerItem> itemViewHolder, SellerItem sellerItem, int position) {
        FirebaseAnalyticsService.logDropOff(view.getContext(), "category_screen", sellerItem.seller.getSellerId(), sellerItem.seller.getSellerDesc());
        switch (ProjectUtils.parseSellerType(sellerItem.seller.getSellerType().toLowerCase())) {

            case SELLER_TYPE1:
                openCategory(presenter.getCategoryByPrimaryKey(sellerItem.seller.getSellerId()));
                break;
            case SELLER_TYPE2:
                openSellerSubCategory(presenter.getCategoryFromSubCategory(sellerItem.seller.getSellerId()),sellerItem.seller.getSellerId());
                break;
            case SELLER_TYPE3:
                openSellerCategory(presenter.getCategory(sellerItem.seller.getSellerId()), sellerItem.seller.getSellerId());
                break;
        }
        return false;
    }

    /**
     * Opens the screen for a category found from a seller, building intents for startActivity
     * instead of calling the static start helpers; a null category does nothing. It branches on
     * sub-category count and the first product detail as handleCategoryClick does, but it reads
     * theme categories directly from presenter.getThemeCategories using the product code.
     */
    private void openCategory(Category category) {
        if (category != null) {
            if(category.getSubCategory().size()>1){
                startActivity(SubCategoryActivity.createCategoryIntent(getContext(), category.getCategoryId()));
            }else {
                // With several products, CUSTOM_BOOK consults themes, NOTEBOOKS goes to the size
                // screen, and the other listed flows open the product list.
                if (category.getSubCategory().get(0).getProductDetail().size() > 1) {
                    if (!StringUtils.isNullOrEmpty(category.getSubCategory().get(0).getProductDetail().get(0).realmGet$flow())) {
                        switch (category.getSubCategory().get(0).getProductDetail().get(0).getFlow()) {
                            case BOOK:
                            case PRINT:
                            case CARDS:
                            case GIFT:
                            case CALENDAR:
                            case FRAMES:
                            case CUSTOM_PRINTS:
                                startActivity(ProductsActivity.createIntent(getContext(), category.getSubCategory().get(0).getSubCatId()));
                                break;
                            case CUSTOM_BOOK:
                                // This theme rule recurs in every seller path. Exactly one theme
                                // category with exactly one theme opens the product list for that
                                // theme. One category with several themes opens a theme screen,
                                // and one category with no themes opens the plain product list.
                                // More than one category opens a theme screen. A null or empty
                                // list matches none of these cases and opens nothing here.
                                if (category.getSubCategory().get(0).getProductDetail().get(0).getThemePresent() != null &&
                                        category.getSubCategory().get(0).getProductDetail().get(0).getThemePresent()) {
                                    List<ThemeCategoriesItem> themeCategoriesItems = presenter.getThemeCategories(category.getSubCategory().get(0).getProductDetail().get(0).getProdCode());
                                    if (themeCategoriesItems != null) {
                                        if (themeCategoriesItems.size() == 1) {
                                            if (themeCategoriesItems.get(0).getThemes().size() > 0) {
                                                if (themeCategoriesItems.get(0).getThemes().size() == 1) {
                                                    startActivity(ProductsActivity.createThemeIntent(getContext(), category.getSubCategory().get(0).getSubCatId(), themeCategoriesItems.get(0).getThemes().get(0).getThemeId(), themeCategoriesItems.get(0).getThemeCatCaption(), themeCategoriesItems.get(0).getThemes().get(0).getThemeId()));
                                                } else {
                                                    startActivity(ProductThemeActivity.newProductIntent(getContext(), category.getSubCategory().get(0).getProductDetail().get(0).getProdCode()));
                                                }
                                            } else {
                                                startActivity(ProductsActivity.createIntent(getContext(), category.getSubCategory().get(0).getSubCatId()));
                                            }
                                        }
                                        // This is a separate if rather than an else, but a size
                                        // cannot be both 1 and greater than 1, so at most one of
                                        // the two blocks starts an activity.
                                        if (themeCategoriesItems.size() > 1) {
                                                startActivity(ProductThemeActivity.newProductIntent(getContext(), category.getSubCategory().get(0).getProductDetail().get(0).getProdCode()));

                                        }
                                    }
                                } else {
                                    startActivity(ProductsActivity.createIntent(getContext(), category.getSubCategory().get(0).getSubCatId()));
                                }
                                break;
                            case NOTEBOOKS:
                                startActivity(ProductSizeActivity.createSubCategoryIntent(getContext(), category.getSubCategory().get(0).getSubCatId()));
                                break;
                        }
                    }
                } else {
                    // With a single product, the theme flag is checked whatever the flow is, and a
                    // false or null flag opens the product list.
                    if (category.getSubCategory().get(0).getProductDetail().get(0).getThemePresent() != null &&
                            category.getSubCategory().get(0).getProductDetail().get(0).getThemePresent()) {
                        List<ThemeCategoriesItem> themeCategoriesItems = presenter.getThemeCategories(category.getSubCategory().get(0).getProductDetail().get(0).getProdCode());
                        if (themeCategoriesItems != null) {
                            if (themeCategoriesItems.size() == 1) {
                                if (themeCategoriesItems.get(0).getThemes().size() > 0) {
                                    if (themeCategoriesItems.get(0).getThemes().size() == 1) {
                                        startActivity(ProductsActivity.createThemeIntent(getContext(), category.getSubCategory().get(0).getSubCatId(), themeCategoriesItems.get(0).getThemes().get(0).getThemeId(), themeCategoriesItems.get(0).getThemeCatCaption(), themeCategoriesItems.get(0).getThemes().get(0).getThemeId()));
                                    } else {
                                        // With several themes, the theme screen depends on the
                                        // flows of all product details in the sub-category,
                                        // counted by a query on the flow field. Any BOOK or
                                        // CUSTOM_BOOK picks ProductThemeActivity; failing that,
                                        // any NOTEBOOKS picks ProductTheme2Activity with an empty
                                        // string and 0; with neither, nothing opens.
                                        if (category.getSubCategory().get(0).getProductDetail().where().equalTo("flow", ProductCategory.BOOK.getType()).or().equalTo("flow", ProductCategory.CUSTOM_BOOK.getType()).count() > 0)
                                          startActivity(ProductThemeActivity.newProductIntent(getContext(), category.getSubCategory().get(0).getProductDetail().get(0).getProdCode()));
                                          else if(category.getSubCategory().get(0).getProductDetail().where().equalTo("flow", ProductCategory.NOTEBOOKS.getType()).count() > 0){
                                            startActivity(ProductTheme2Activity.createIntent(getContext(), category.getSubCategory().get(0).getProductDetail().get(0).getProdCode(),"",0));
                                        }
                                    }
                                } else {
                                    startActivity(ProductsActivity.createIntent(getContext(), category.getSubCategory().get(0).getSubCatId()));
                                }
                            }
                            // The same flow query decides the screen when there are several theme
                            // categories.
                            if (themeCategoriesItems.size() > 1) {
                                if (category.getSubCategory().get(0).getProductDetail().where().equalTo("flow", ProductCategory.BOOK.getType()).or().equalTo("flow", ProductCategory.CUSTOM_BOOK.getType()).count() > 0) {
                                    startActivity(ProductThemeActivity.newProductIntent(getContext(), category.getSubCategory().get(0).getProductDetail().get(0).getProdCode()));
                                } else if (category.getSubCategory().get(0).getProductDetail().where().equalTo("flow", ProductCategory.NOTEBOOKS.getType()).count() > 0) {
                                    startActivity(ProductTheme2Activity.createIntent(getContext(), category.getSubCategory().get(0).getProductDetail().get(0).getProdCode(), "", 0));
                                }
                            }
                        }
                    } else {
                        startActivity(ProductsActivity.createIntent(getContext(), category.getSubCategory().get(0).getSubCatId()));
                    }
                }
            }
        }
    }


    /**
     * Handles SELLER_TYPE3. Only the category is checked for null. The sub-category, product
     * detail and theme categories are all fetched from the presenter by the seller id and shared
     * by every branch below, so the flow and the theme flag come from getProductDetail2 rather
     * than from the sub-category's first product.
     */
    private void openSellerCategory(Category category,String sellerId) {
        if (category != null) {
            SubCategory subCategory=presenter.getSubCategory(sellerId);
            ProductDetail productDetail=presenter.getProductDetail2(sellerId);
            List<ThemeCategoriesItem> themeCategoriesItems = presenter.getThemeCategories(sellerId);
            // With several products, the listed print-like flows open the product list.
            // CUSTOM_BOOK and NOTEBOOKS both apply the theme rule and differ only in their theme
            // screen (ProductThemeActivity or ProductTheme2Activity) and in where they go when the
            // theme flag is off (the product list or the size screen).
            if (subCategory.getProductDetail().size() > 1) {
                if (!StringUtils.isNullOrEmpty(productDetail.realmGet$flow())) {
                    switch (productDetail.getFlow()) {
                        case BOOK:
                        case PRINT:
                        case CARDS:
                        case GIFT:
                        case CALENDAR:
                        case FRAMES:
                        case CUSTOM_PRINTS:
                            startActivity(ProductsActivity.createIntent(getContext(), subCategory.getSubCatId()));
                            break;
                        case CUSTOM_BOOK:
                            if (productDetail.getThemePresent() != null &&
                                    productDetail.getThemePresent()) {

                                if (themeCategoriesItems != null) {
                                    if (themeCategoriesItems.size() == 1) {
                                        if (themeCategoriesItems.get(0).getThemes().size() > 0) {
                                            if (themeCategoriesItems.get(0).getThemes().size() == 1) {
                                                startActivity(ProductsActivity.createThemeIntent(getContext(), subCategory.getSubCatId(), themeCategoriesItems.get(0).getThemes().get(0).getThemeId(), themeCategoriesItems.get(0).getThemeCatCaption(), themeCategoriesItems.get(0).getThemes().get(0).getThemeId()));
                                            } else {
                                                startActivity(ProductThemeActivity.newProductIntent(getContext(), productDetail.getProdCode()));
                                            }
                                        } else {
                                            startActivity(ProductsActivity.createIntent(getContext(), subCategory.getSubCatId()));
                                        }
                                    }
                                    if (themeCategoriesItems.size() > 1) {
                                        startActivity(ProductThemeActivity.newProductIntent(getContext(), productDetail.getProdCode()));

                                    }
                                }
                            } else {
                                startActivity(ProductsActivity.createIntent(getContext(), subCategory.getSubCatId()));
                            }
                            break;
                        case NOTEBOOKS:
                            if (productDetail.getThemePresent() != null &&
                                    productDetail.getThemePresent()) {

                                if (themeCategoriesItems != null) {
                                    if (themeCategoriesItems.size() == 1) {
                                        if (themeCategoriesItems.get(0).getThemes().size() > 0) {
                                            if (themeCategoriesItems.get(0).getThemes().size() == 1) {
                                                startActivity(ProductsActivity.createThemeIntent(getContext(), subCategory.getSubCatId(), themeCategoriesItems.get(0).getThemes().get(0).getThemeId(), themeCategoriesItems.get(0).getThemeCatCaption(), themeCategoriesItems.get(0).getThemes().get(0).getThemeId()));
                                            } else {
                                                startActivity(ProductTheme2Activity.createIntent(getContext(), productDetail.getProdCode(),"",0));
                                            }
                                        } else {
                                            startActivity(ProductsActivity.createIntent(getContext(), subCategory.getSubCatId()));
                                        }
                                    }
                                    if (themeCategoriesItems.size() > 1) {
                                        startActivity(ProductTheme2Activity.createIntent(getContext(), productDetail.getProdCode(),"",0));
                                    }
                                }
                            } else {
                                startActivity(ProductSizeActivity.createSubCategoryIntent(getContext(), subCategory.getSubCatId()));
                            }
                            break;
                    }
                }
            } else {
                // With a single product the theme rule applies again, plus an extra check that
                // sends an empty theme list to the product list, so here, unlike in openCategory,
                // an empty list still opens a screen.
                if (productDetail.getThemePresent() != null &&
                        productDetail.getThemePresent()) {
                    if (themeCategoriesItems != null) {
                        if (themeCategoriesItems.size() == 1) {
                            if (themeCategoriesItems.get(0).getThemes().size() > 0) {
                                if (themeCategoriesItems.get(0).getThemes().size() == 1) {
                                    startActivity(ProductsActivity.createThemeIntent(getContext(), subCategory.getSubCatId(), themeCategoriesItems.get(0).getThemes().get(0).getThemeId(), themeCategoriesItems.get(0).getThemeCatCaption(), themeCategoriesItems.get(0).getThemes().get(0).getThemeId()));
                                } else {
                                    if (subCategory.getProductDetail().where().equalTo("flow", ProductCategory.BOOK.getType()).or().equalTo("flow", ProductCategory.CUSTOM_BOOK.getType()).count() > 0)
                                        startActivity(ProductThemeActivity.newProductIntent(getContext(), productDetail.getProdCode()));
                                    else if(subCategory.getProductDetail().where().equalTo("flow", ProductCategory.NOTEBOOKS.getType()).count() > 0)
                                        startActivity(ProductTheme2Activity.createIntent(getContext(), productDetail.getProdCode(),"",0));
                                }
                            } else {
                                startActivity(ProductsActivity.createIntent(getContext(), subCategory.getSubCatId()));
                            }
                        }
                        // Here the fetched product detail's flow decides, compared with equals
                        // against ProductCategory values, while the product code passed on comes
                        // from the sub-category's first product detail.
                        if (themeCategoriesItems.size() > 1) {
                            if (productDetail.getFlow().equals(ProductCategory.BOOK) || productDetail.getFlow().equals(ProductCategory.CUSTOM_BOOK))
                                startActivity(ProductThemeActivity.newProductIntent(getContext(), subCategory.getProductDetail().get(0).getProdCode()));
                            else if(productDetail.getFlow().equals(ProductCategory.NOTEBOOKS))
                                startActivity(ProductTheme2Activity.createIntent(getContext(), subCategory.getProductDetail().get(0).getProdCode(),"",0));
                        }
                        if (themeCategoriesItems.size() == 0) {
                            startActivity(ProductsActivity.createIntent(getContext(), subCategory.getSubCatId()));
                        }
                    }
                } else {
                    startActivity(ProductsActivity.createIntent(getContext(), subCategory.getSubCatId()));
                }
            }
        }
    }

    /**
     * Handles SELLER_TYPE2. The seller id serves directly as the sub-category's primary key, and
     * for the product-list and size screens it is also the sub-category id passed on. The
     * sub-category must be found, because its product details are read at once.
     */
    private void openSellerSubCategory(Category category,String sellerId) {
        if (category != null) {
            SubCategory subCategory=presenter.findSubCategoryByPrimaryKey(sellerId);
            // With several products, print-like flows open the product list by seller id, and
            // CUSTOM_BOOK applies the theme rule with ProductThemeActivity.
            if (subCategory.getProductDetail().size() > 1) {
                if (!StringUtils.isNullOrEmpty(subCategory.getProductDetail().get(0).realmGet$flow())) {
                    switch (subCategory.getProductDetail().get(0).getFlow()) {
                        case BOOK:
                        case PRINT:
                        case CARDS:
                        case GIFT:
                        case CALENDAR:
                        case FRAMES:
                        case CUSTOM_PRINTS:
                            startActivity(ProductsActivity.createIntent(getContext(), sellerId));
                            break;
                        case CUSTOM_BOOK:
                            if (subCategory.getProductDetail().get(0).getThemePresent() != null &&
                                    subCategory.getProductDetail().get(0).getThemePresent()) {
                                List<ThemeCategoriesItem> themeCategoriesItems = presenter.getThemeCategories(subCategory.getProductDetail().get(0).getProdCode());
                                if (themeCategoriesItems != null) {
                                    if (themeCategoriesItems.size() == 1) {
                                        if (themeCategoriesItems.get(0).getThemes().size() > 0) {
                                            if (themeCategoriesItems.get(0).getThemes().size() == 1) {
                                                startActivity(ProductsActivity.createThemeIntent(getContext(), subCategory.getSubCatId(), themeCategoriesItems.get(0).getThemes().get(0).getThemeId(), themeCategoriesItems.get(0).getThemeCatCaption(), themeCategoriesItems.get(0).getThemes().get(0).getThemeId()));
                                            } else {
                                                startActivity(ProductThemeActivity.newProductIntent(getContext(), subCategory.getProductDetail().get(0).getProdCode()));
                                            }
                                        } else {
                                            startActivity(ProductsActivity.createIntent(getContext(), subCategory.getSubCatId()));
                                        }
                                    }
                                    if (themeCategoriesItems.size() > 1) {
                                        startActivity(ProductThemeActivity.newProductIntent(getContext(), subCategory.getProductDetail().get(0).getProdCode()));
                                    }
                                }
                            } else {
                                startActivity(ProductsActivity.createIntent(getContext(), sellerId));
                            }
                            break;
                        case NOTEBOOKS:
                            // NOTEBOOKS starts the size screen first. When the first product's
                            // theme flag is set, the theme rule then runs and can start a second
                            // screen right after it, which is ProductTheme2Activity when there are
                            // several themes.
                            startActivity(ProductSizeActivity.createSubCategoryIntent(getContext(), sellerId));
                            if (subCategory.getProductDetail().get(0).getThemePresent() != null &&
                                    subCategory.getProductDetail().get(0).getThemePresent()) {
                                List<ThemeCategoriesItem> themeCategoriesItems = presenter.getThemeCategories(subCategory.getProductDetail().get(0).getProdCode());
                                if (themeCategoriesItems != null) {
                                    if (themeCategoriesItems.size() == 1) {
                                        if (themeCategoriesItems.get(0).getThemes().size() > 0) {
                                            if (themeCategoriesItems.get(0).getThemes().size() == 1) {
                                                startActivity(ProductsActivity.createThemeIntent(getContext(), subCategory.getSubCatId(), themeCategoriesItems.get(0).getThemes().get(0).getThemeId(), themeCategoriesItems.get(0).getThemeCatCaption(), themeCategoriesItems.get(0).getThemes().get(0).getThemeId()));
                                            } else {
                                                startActivity(ProductTheme2Activity.createIntent(getContext(), subCategory.getProductDetail().get(0).getProdCode(),"",0));
                                            }
                                        } else {
                                            startActivity(ProductsActivity.createIntent(getContext(), subCategory.getSubCatId()));
                                        }
                                    }
                                    if (themeCategoriesItems.size() > 1) {
                                        startActivity(ProductTheme2Activity.createIntent(getContext(), subCategory.getProductDetail().get(0).getProdCode(),"",0));
                                    }
                                }
                            }

                            break;
                    }
                }
            } else {
                // With a single product, the theme rule applies and the screen for several themes
                // is chosen by querying the flows of all product details, as in openCategory; a
                // false or null flag opens the product list by seller id.
                if (subCategory.getProductDetail().get(0).getThemePresent() != null &&
                        subCategory.getProductDetail().get(0).getThemePresent()) {
                    List<ThemeCategoriesItem> themeCategoriesItems = presenter.getThemeCategories(subCategory.getProductDetail().get(0).getProdCode());
                    if (themeCategoriesItems != null) {
                        if (themeCategoriesItems.size() == 1) {
                            if (themeCategoriesItems.get(0).getThemes().size() > 0) {
                                if (themeCategoriesItems.get(0).getThemes().size() == 1) {
                                    startActivity(ProductsActivity.createThemeIntent(getContext(), subCategory.getSubCatId(), themeCategoriesItems.get(0).getThemes().get(0).getThemeId(), themeCategoriesItems.get(0).getThemeCatCaption(), themeCategoriesItems.get(0).getThemes().get(0).getThemeId()));
                                } else {
                                    if (subCategory.getProductDetail().where().equalTo("flow", ProductCategory.BOOK.getType()).or().equalTo("flow", ProductCategory.CUSTOM_BOOK.getType()).count() > 0)
                                        startActivity(ProductThemeActivity.newProductIntent(getContext(), subCategory.getProductDetail().get(0).getProdCode()));
                                    else if(subCategory.getProductDetail().where().equalTo("flow", ProductCategory.NOTEBOOKS.getType()).count() > 0)
                                        startActivity(ProductTheme2Activity.createIntent(getContext(), subCategory.getProductDetail().get(0).getProdCode(),"",0));
                                }
                            } else {
                                startActivity(ProductsActivity.createIntent(getContext(), subCategory.getSubCatId()));
                            }
                        }
                        if (themeCategoriesItems.size() > 1) {
                            if (subCategory.getProductDetail().where().equalTo("flow", ProductCategory.BOOK.getType()).or().equalTo("flow", ProductCategory.CUSTOM_BOOK.getType()).count() > 0)
                                startActivity(ProductThemeActivity.newProductIntent(getContext(), subCategory.getProductDetail().get(0).getProdCode()));
                            else if(subCategory.getProductDetail().where().equalTo("flow", ProductCategory.NOTEBOOKS.getType()).count() > 0)
                                startActivity(ProductTheme2Activity.createIntent(getContext(), subCategory.getProductDetail().get(0).getProdCode(),"",0));
                        }
                    }
                } else {
                    startActivity(ProductsActivity.createIntent(getContext(), sellerId));
                }
            }
        }
    }

    @Override
    public void showNoInternet() {
        // This only shows the error view; onRetry hides it again.
        noConnectionView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRetry() {
        // Hides the error view and asks the presenter to display categories again; promos and best
        // sellers are not requested again here.
        noConnectionView.setVisibility(View.GONE);
        presenter.displayCategories(getContext());
    }

    @Override
    public void showCategories(List<Category> categories) {
        // The adapter is cleared first, so each call replaces the earlier items; a null list
        // leaves the adapter empty.
        categoryAdapter.clear();
        if (categories != null) {
            for (int i = 0; i < categories.size(); i++) {
                categoryAdapter.add(new CategoryItem(categories.get(i)));
            }
        }
    }

    @Override
    public void showBanner(BannerResponse bannerResponse) {
        // Only a non-empty promo list updates the banner. The list is cached in promoResponses for
        // the next view, and the indicator is rebound so it counts the new pages. An empty or null
        // response hides the indicator and leaves the progress bar as it is.
        if (bannerResponse != null && bannerResponse.getPromoResponses().size() > 0) {
            progress.setVisibility(View.GONE);
            promoResponses=bannerResponse.getPromoResponses();
            circlePageIndicator.setViewPager(viewPager);
            bannerAdapter.setPromos(bannerResponse.getPromoResponses());
            bannerAdapter.notifyDataSetChanged();
        } else {
            circlePageIndicator.setVisibility(View.GONE);
        }
    }

    @Override
    public void showBestSellers(BestSellersResponse bestSellersResponse) {
        // The adapter is cleared on every call, so an empty or null response leaves the strip
        // empty. The best-seller label changes only when there are sellers, and otherwise keeps
        // its current visibility.
        sellerAdapter.clear();
        if (bestSellersResponse != null && bestSellersResponse.getSellerResponses().size() > 0) {
            sellerResponses = bestSellersResponse.getSellerResponses();
            if (sellerResponses != null) {
                if (sellerResponses.size() > 0) {
                    txtBestSeller.setVisibility(View.VISIBLE);
                } else {
                    txtBestSeller.setVisibility(View.GONE);
                }
                for (int i = 0; i < sellerResponses.size(); i++) {
                    sellerAdapter.add(new SellerItem(sellerResponses.get(i)));
                }
            }
        }
    }

    @Override
    public void onBannerClick(int pos) {
        // pos indexes the adapter's current promo list. An open type of "App" hands the redirect
        // URL to the presenter as a deep link, and "Web" opens it with an ACTION_VIEW intent for
        // whichever app handles the URI; any other open type, or a null one, does nothing.
        if (bannerAdapter.getPromos().get(pos).getOpenType()!=null && bannerAdapter.getPromos().get(pos).getOpenType().equals("App")) {
            String url=bannerAdapter.getPromos().get(pos).getRedirectUrl();
            Uri uri=Uri.parse(url);
            // Last path segment without the query string
            int end = url.indexOf("?")==-1?url.length():url.indexOf("?");
            // Worked example: for "a/b/sale?id=3", end is 8 (the position of '?'),
            // lastIndexOf("/", 7) is 3, and substring(4, 8) gives "sale". With no '?', end is the
            // string's length; with no '/', lastIndexOf returns -1, so the segment starts at 0.
            String substring = url.substring(url.lastIndexOf("/", end - 1)+1,end);

            Logger.debug(substring);
            // The parsed Uri and the extracted segment both go to the presenter, together with the
            // activity.
            presenter.handleDeepLink(uri,substring,getActivity());
        } else if (bannerAdapter.getPromos().get(pos).getOpenType()!=null && bannerAdapter.getPromos().get(pos).getOpenType().equals("Web")) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(bannerAdapter.getPromos().get(pos).getRedirectUrl())));
        }

    }
}
