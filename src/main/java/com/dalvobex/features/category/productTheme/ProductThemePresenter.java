/*
 * Presenter for a ProductThemeView, backed by DataManager. Attaching a view at once asks it to
 * populate itself. loadProductThemes fetches a product's theme categories, stores them locally and
 * passes them to the view, with the loading indicator shown around the request. Failures build an
 * API error record for the view to save. refreshThemes removes stored theme details before
 * reloading. The remaining methods pass through to DataManager for product details,
 * sub-categories, projects and theme or cover replacement.
 */
package com.dalvobex.features.category.productTheme;

import com.dalvobex.data.DataManager;
import com.dalvobex.data.model.UserData;
import com.dalvobex.data.model.db.APIErrorLog;
import com.dalvobex.data.model.db.ImageResource;
import com.dalvobex.data.model.db.PageResource;
import com.dalvobex.data.model.db.ProductDetail;
import com.dalvobex.data.model.db.Project;
import com.dalvobex.data.model.db.SubCategory;
import com.dalvobex.data.model.db.ThemesItem;
import com.dalvobex.data.model.response.ThemeCategoryResponse;
import com.dalvobex.features.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class ProductThemePresenter extends BasePresenter<ProductThemeView> {

    private final DataManager dataManager;

    @Inject
    public ProductThemePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void attachView(ProductThemeView mvpView) {
        // The view is attached first, so that getView returns it inside populateScreen.
        super.attachView(mvpView);
        getView().populateScreen();
    }

    public ProductDetail getProductDetail(String productCode) {
        return dataManager.getProductDetail(productCode);
    }

    /**
     * Without user data, nothing is logged and the loading indicator is left for onError to hide.
     * The message is built as, for example, "timeout" plus code "P1", giving
     * "timeout=>product_code=P1". String.valueOf turns a null message into "null".
     */
    private void logApiError(UserData userData, String productCode, Throwable e) throws Exception {
        if (userData != null) {
            APIErrorLog errorLog = new APIErrorLog(userData.deviceId, "producttheme/{product_code}",
                    String.valueOf(e.getMessage()).concat("=>product_code=").concat(productCode), userData.userId,
                    userData.authToken, userData.csrfToken);
            checkViewAttached();
            getView().hideLoading();
            checkViewAttached();
            getView().saveErrorLog(errorLog);
        }
    }

    public void loadProductThemes(final String productCode) {
        checkViewAttached();
        getView().showLoading();
        final UserData userData = dataManager.getUser();
        // doOnError runs before the observer's onError. On failure the view first saves the error
        // log, then loading is hidden again in onError.
        addDisposable(dataManager.syncProductThemes(productCode)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .doOnError((Throwable e) -> logApiError(userData, productCode, e))
        .subscribeWith(new DisposableSingleObserver<ThemeCategoryResponse>() {
            @Override
            public void onSuccess(ThemeCategoryResponse themeResponse) {
                // The categories are stored locally before the view receives the same list.
                dataManager.insertThemeCategory(themeResponse.getThemeCategories(), productCode);
                checkViewAttached();
                getView().hideLoading();
                checkViewAttached();
                getView().showThemeCategories(themeResponse.getThemeCategories());
            }

            @Override
            public void onError(Throwable t) {
                checkViewAttached();
                getView().hideLoading();
            }
        }));
    }

    public SubCategory getSubCategory(String productCode) {
        return dataManager.getSubCategory(productCode);
    }

    public ThemesItem getThemesItem(String themeId){
        return dataManager.getThemesItem(themeId);
    }

    public void refreshThemes(String productCode){
        // Stored theme details are deleted only if some exist for the product. The reload runs
        // either way.
        if(dataManager.getThemeCategoriesItem(productCode) != null){
            dataManager.deleteProductThemeDetails(productCode);
        }
        loadProductThemes(productCode);

    }

    public Project getProject(String projectId) {
        return dataManager.getProjectByPrimaryKey(projectId);
    }

    public void updateProjectTheme(String projectId, String themeId) {
        java.util.List<ImageResource> images = new java.util.ArrayList<>();
        // From each cover page of the project, only image resources with itemType "image" are
        // collected, as unmanaged copies. With no cover pages the theme is replaced with an empty
        // image list.
        for (PageResource page : dataManager.getAllCoverPageResourceByProject(projectId)) {
            images.addAll(dataManager.getUnmanagedRealmObject(page.getImageResource().where().equalTo("itemType", "image").findAll()));
        }
        dataManager.replaceProjectTheme(projectId, themeId, images);
    }

    public void replaceProjectCover(String projectId, String imagePath) {
        dataManager.replaceProjectCover(projectId, imagePath);
    }
}
