/*
 * Feeds the home screen with categories, theme categories, promo banners and best sellers, and
 * routes incoming deep links to the matching screen. Categories come from the local store first
 * and are fetched from the server only when the store is empty; the last list read is kept in a
 * field that the display and refresh methods replace. Server fetches run on the io scheduler,
 * deliver on the main thread, and report failures through per-feed handlers that build an
 * APIErrorLog when a user is stored; banners and best sellers then fall back to what is already
 * stored. Deep links are resolved synchronously from local data and launched through
 * NavigationIntents.
 */
package app.home;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import com.dalvobex.data.DataManager;
import com.dalvobex.data.model.UserData;
import com.dalvobex.data.model.db.APIErrorLog;
import com.dalvobex.data.model.db.Category;
import com.dalvobex.data.model.db.ProductDetail;
import com.dalvobex.data.model.db.SubCategory;
import com.dalvobex.data.model.db.ThemeCategoriesItem;
import com.dalvobex.data.model.response.CategoryNewResponse;
import com.dalvobex.data.model.response.ThemeCategoryResponse;
import com.dalvobex.data.remote.FirebaseAnalyticsService;
import com.dalvobex.features.base.BasePresenter;
import com.dalvobex.util.NavigationIntents;
import com.dalvobex.util.NetworkUtils;
import com.dalvobex.util.ProductCategory;
import com.dalvobex.util.StringUtils;

import java.util.List;

import javax.inject.Inject;

import logging.Logger;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;
import scheduler.MainThreadScheduler;

public class HomePresenter extends BasePresenter<HomeView> {


    /**
     * Most recent category list read from the local store; the success callback in loadCategories
     * checks it to decide whether to show the server result.
     */
    private List<Category> categories;
    private final DataManager dataManager;
    /**
     * Set by loadPromos and loadBestSellers just before each request.
     */
    String sellerId;



    @Inject
    public HomePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void attachView(HomeView mvpView) {
        super.attachView(mvpView);
        // The loading state appears on attach, before any category, banner or theme request
        // starts.
        getView().showLoading();
    }

    /**
     * Does nothing when the store already has categories. With an empty store it syncs from the
     * server; doOnError reports the failure through onCategoriesError before the observer's
     * onError logs it.
     */
    public void loadCategories(Context context){
        categories = dataManager.getCategoriesDB();
        if(categories.size() == 0) {
            UserData user = dataManager.getUser();
            addDisposable(dataManager.syncCategories().observeOn(MainThreadScheduler.mainThread())
                    .subscribeOn(Schedulers.io())
                    .doOnError((Throwable t) -> {
                        onCategoriesError(context,user,t);

                    })
                    .subscribeWith(new DisposableSingleObserver<CategoryNewResponse>() {
                        @Override
                        public void onSuccess(CategoryNewResponse model) {
                            // A null response is dropped without storing anything or reaching the
                            // view.
                            if(model != null) {
                                dataManager.insertCategory(model.getCategories());
                                // Checks the field, not the response: if displayCategories or
                                // refreshCategories has meanwhile read a non-empty list into it,
                                // the server list is stored but not shown here.
                                if(categories.size() == 0) {
                                    checkViewAttached();
                                    getView().showCategories(model.getCategories());
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            Logger.e(e);
                        }
                    }));
        }
    }


    /**
     * Picks the message by connectivity: with a network the failure is treated as a server error
     * and reported as an APIErrorLog when a user is stored; without one the view shows its
     * no-internet state. Either way the message goes to the debug log.
     */
    private void onCategoriesError(Context context, UserData user, Throwable t) throws Exception {
        if (NetworkUtils.isNetworkConnected(context)) {
            if (user != null) {
                APIErrorLog apiErrorLog = new APIErrorLog(user.deviceId, "categories", t.getMessage(), user.userId, user.authToken, user.csrfToken);
                checkViewAttached();
                getView().showApiError(apiErrorLog);
            }
        } else {
            checkViewAttached();
            getView().showNoInternet();
        }
        logging.Logger.d(t.getMessage());
    }

    /**
     * Shows stored categories when there are any; otherwise loadCategories finds the store still
     * empty and fetches from the server.
     */
    public void displayCategories(Context context) {
        categories = dataManager.getCategoriesDB();
        if (categories.size() > 0) {
            getView().showCategories(categories);
        } else {
            loadCategories(context);
        }
    }

    /**
     * Only rereads the store: with no stored categories nothing is shown and no fetch starts.
     */
    public  void refreshCategories(){
        checkViewAttached();
        categories = dataManager.getCategoriesDB();
        if(categories.size() > 0)
            getView().showCategories(categories);

    }

    public Category getCategoryByPrimaryKey(String primaryKey){
        return dataManager.getCategoryByPrimaryKey(primaryKey);
    }

    public SubCategory getSubCategory(String subCategoryId) {
        return dataManager.getSubCategory(subCategoryId);
    }

    public List<ThemeCategoriesItem> getThemeCategories(String product_code){
        return dataManager.getThemeCategoriesItem(product_code);
    }

    /**
     * Stored theme details for the product are deleted before the reload, so the fetched list
     * replaces them; a null lookup skips the delete.
     */
    public void refreshThemeCategories(String product_code,ProductCategory categories,String title){
        if(getThemeCategories(product_code)!=null) {
            dataManager.deleteProductThemeDetails(product_code);
        }
        loadThemeCategories(product_code,categories,title);
    }

    public boolean isUserLoggedIn(){
        return dataManager.getUserLoggedInStatus();
    }

    public void loadThemeCategories(String product_code, ProductCategory categories,String title){
        UserData user = dataManager.getUser();
        addDisposable(dataManager.syncProductThemes(product_code)
                .observeOn(MainThreadScheduler.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnError((Throwable t) -> {
                    onProductThemeError(user,product_code, t);
                })
                .subscribeWith(new DisposableSingleObserver<ThemeCategoryResponse>() {
                    @Override
                    public void onSuccess(ThemeCategoryResponse model) {
                        // Stored under product_code before the view receives them.
                        dataManager.insertThemeCategory(model.getThemeCategories(),product_code);
                        checkViewAttached();
                        getView().showThemeCategories(model.getThemeCategories(),product_code,categories,title);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // failures are reported through onProductThemeError
                    }
                }));
    }

    private void onProductThemeError(UserData user, String product_code, Throwable t) throws Exception {
        if (user != null) {
            APIErrorLog apiErrorLog = new APIErrorLog(user.deviceId, "producttheme/{product_code}", String.valueOf(t.getMessage()).concat("=>product_code=").concat(product_code), user.userId, user.authToken, user.csrfToken);
            checkViewAttached();
            getView().showApiError(apiErrorLog);
        }
    }

    /**
     * Reports the failure as an APIErrorLog only when a user is stored; the stored-banner display
     * below runs either way.
     */
    private  void onPromosError(UserData user, Throwable t) throws Exception {
        if (user != null) {

            APIErrorLog apiErrorLog = new APIErrorLog(user.deviceId, "promos", t.getMessage(), user.userId, user.authToken, user.csrfToken);
            checkViewAttached();
            getView().showApiError(apiErrorLog);

        }

        // fall back to the banners stored locally
        checkViewAttached();
        getView().showBanner(dataManager.getUnmanagedRealmObject(dataManager.getBannerItems()));
        checkViewAttached();
        logging.Logger.d(t.getMessage());
    }
    /**
     * Writes the fetched banners to the store, then shows the stored copy through
     * getUnmanagedRealmObject rather than the raw response.
     */
    private void onPromosSuccess(List bannerResponses) throws Exception {
        dataManager.updateBannerItems(bannerResponses);
        checkViewAttached();
        getView().showBanner(dataManager.getUnmanagedRealmObject(dataManager.getBannerItems()));
    }


    private static void ignorePromosResult(List bannerResponse) throws Exception {
        // the result is handled in onPromosSuccess
    }


    /**
     * The work happens in the side-effect steps: doOnError shows stored banners and doOnSuccess
     * stores and shows new ones, while the final subscriber ignores the value and only logs
     * errors. Because doOnError sits upstream of doOnSuccess, an exception thrown while storing or
     * showing new banners reaches only the logging consumer, not onPromosError.
     */
    public void loadPromos() {
        UserData user = dataManager.getUser();
        sellerId = "YOUR_SELLER_ID";
        dataManager.getPromos(sellerId)
                .subscribeOn(Schedulers.io())
                .observeOn(MainThreadScheduler.mainThread())
                .doOnError((Throwable t) -> {
                    onPromosError(user, t);
                })
                .doOnSuccess(bannerResponse -> {
                    onPromosSuccess(bannerResponse);

                })
                .subscribe(bannerResponse -> {
                    ignorePromosResult(bannerResponse);

                }, throwable -> {
                    Logger.e(throwable);

                });
    }
    /**
     * Same pattern as onPromosError, but the fallback shows stored best sellers through
     * showBestSellers.
     */
    private  void onBestSellersError(UserData user, Throwable t) throws Exception {
        if (user != null) {

            APIErrorLog apiErrorLog = new APIErrorLog(user.deviceId, "promos", t.getMessage(), user.userId, user.authToken, user.csrfToken);
            checkViewAttached();
            getView().showApiError(apiErrorLog);

        }
        checkViewAttached();
        getView().showBestSellers(dataManager.getUnmanagedRealmObject(dataManager.getBestSellersItems()));
        checkViewAttached();
        logging.Logger.d(t.getMessage());
    }
    /**
     * Stores the fetched best sellers, then shows the stored copy rather than the raw response.
     */
    private void onBestSellersSuccess(List bannerResponses) throws Exception {
        dataManager.updateBestSellersItems(bannerResponses);
        checkViewAttached();
        getView().showBestSellers(dataManager.getUnmanagedRealmObject(dataManager.getBestSellersItems()));
    }
    private static void ignoreBestSellersResult(List bannerResponse) throws Exception {
        // the result is handled in onBestSellersSuccess
    }

    /**
     * Mirrors loadPromos: doOnError falls back to stored best sellers, doOnSuccess stores and
     * shows new ones, and the subscriber only logs; for the same upstream ordering, an exception
     * from onBestSellersSuccess skips onBestSellersError.
     */
    public void loadBestSellers() {
        UserData user = dataManager.getUser();
        sellerId = "YOUR_SELLER_ID";
        dataManager.getBestSellers(sellerId)
                .subscribeOn(Schedulers.io())
                .observeOn(MainThreadScheduler.mainThread())
                .doOnError((Throwable t) -> {
                    onBestSellersError(user, t);
                })
                .doOnSuccess(bestSellersResponses -> {
                    onBestSellersSuccess(bestSellersResponses);

                })
                .subscribe(bestSellersResponse -> {
                    ignoreBestSellersResult(bestSellersResponse);

                }, throwable -> {
                    Logger.e(throwable);

                });
    }




    /**
     * Campaign details are logged first when the link carries a source and a campaign; the switch
     * then picks the target screen, and a type matching no case launches nothing.
     */
    public void handleDeepLink(Uri data, String deeplinkType, Activity aty) {

        String source = String.valueOf(data.getQueryParameter("utm_source"));
        String campaign = String.valueOf(data.getQueryParameter("utm_campaign"));
        String medium = String.valueOf(data.getQueryParameter("utm_medium"));
        if(!StringUtils.isNullOrEmpty(source) && !StringUtils.isNullOrEmpty(campaign)){
            FirebaseAnalyticsService.logCampaignDetails(aty,source,campaign,medium);
        }
        switch (deeplinkType) {

            // The id parameter serves as both the category key and the subcategory key; without it
            // nothing is launched.
            case "theme":
                if (data.getQueryParameter("id") != null) {

                    Category category = dataManager.getcategory(data.getQueryParameter("id"));
                    SubCategory view = dataManager.getSubCategory(data.getQueryParameter("id"));
                    NavigationIntents.launchThemeStack(category, view, data.getQueryParameter("id"), aty, 1);
                }
                break;
            // id picks the category and subcategory, and t_id picks the theme item handed to the
            // product detail screen.
            case "themeDetail":
                Category category = dataManager.getcategory(data.getQueryParameter("id"));
                SubCategory subCategory = dataManager.getSubCategory(data.getQueryParameter("id"));
                NavigationIntents.launchProductDetail(category, subCategory, dataManager.getThemesItem(data.getQueryParameter("t_id")), data.getQueryParameter("id"),data.getQueryParameter("t_id"), aty, 1);

                break;
            // The same id is used as category key, subcategory key, product code and
            // theme-category key before the product flow is launched.
            case "productDetail":
                if (data.getQueryParameter("id") != null) {

                    Category category1 = dataManager.getcategory(data.getQueryParameter("id"));
                    SubCategory view = dataManager.getSubCategory(data.getQueryParameter("id"));
                    ProductDetail productDetail = getProductDetail2(data.getQueryParameter("id"));
                    List<ThemeCategoriesItem> themeCategoriesItemList = getThemeCategories(data.getQueryParameter("id"));
                    NavigationIntents.launchProductFlow(category1, view, data.getQueryParameter("id"), aty, 1, productDetail,themeCategoriesItemList);
                }
                break;
            case "subCategory":
                if (data.getQueryParameter("id") != null) {

                    // Takes the first subcategory and its first product, so a category with no
                    // subcategories or products opens nothing.
                    Category category1=getCategoryFromSubCategory(data.getQueryParameter("id"));
                    if (category1 == null || category1.getSubCategory() == null || category1.getSubCategory().isEmpty()) break;
                    SubCategory view = category1.getSubCategory().get(0);
                    List<ProductDetail> productDetailList=view.getProductDetail();
                    if (productDetailList == null || productDetailList.isEmpty()) break;
                    List<ThemeCategoriesItem> themeCategoriesItemList = getThemeCategories(productDetailList.get(0).getProdCode());
                    NavigationIntents.launchCategoryFlow(category1,  aty, 1,themeCategoriesItemList);
                }
                break;
            case "checkout":
                NavigationIntents.launchCart(aty, 1);
                break;
            case "referAndEarn":
                NavigationIntents.launchReferAndEarn(aty,1);
                    break;
            // Looks the id up as a subcategory, takes theme categories from its first product's
            // code, and resolves the parent category from the same id; a missing subcategory or
            // empty product list opens nothing.
            case "prodSize":
                    if(data.getQueryParameter("id")!=null){
                        SubCategory subCategory1=findSubCategoryByPrimaryKey(data.getQueryParameter("id"));
                        if (subCategory1 == null || subCategory1.getProductDetail() == null || subCategory1.getProductDetail().isEmpty()) break;
                        List<ThemeCategoriesItem> themeCategoriesItems = getThemeCategories(subCategory1.getProductDetail().get(0).getProdCode());
                        NavigationIntents.launchSubCategoryFlow(getCategoryFromSubCategory(data.getQueryParameter("id")), subCategory1, data.getQueryParameter("id"), aty , 1,themeCategoriesItems);
                    }
                break;
        }
    }

    public ProductDetail getProductDetail2(String productCode){
        return dataManager.getProductDetail(productCode);
    }

    public SubCategory findSubCategoryByPrimaryKey(String productDetailKey){
        return dataManager.getSubCategoryByPrimaryKey(productDetailKey);
    }

    public Category getCategory(String categoryId) {
        return dataManager.getcategory(categoryId);
    }
    public Category getCategoryFromSubCategory(String id){
        return dataManager.getCategoryFromSubCategory(id);
    }

}
