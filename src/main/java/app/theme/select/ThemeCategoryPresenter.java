/*
 * Presenter that loads a product's theme categories for its attached view. loadThemes fetches them
 * on an IO thread, stores them under the product code and hands them to the view on the main
 * thread, with a loading indicator around the request. reloadThemes deletes stored theme details
 * before fetching again. It also passes one bus event to the view as a cover and forwards lookups
 * and a cover replacement to the data manager.
 */
package app.theme.select;

import com.dalvobex.StringPair;
import com.dalvobex.data.DataManager;
import com.dalvobex.data.model.UserData;
import com.dalvobex.data.model.db.APIErrorLog;
import com.dalvobex.data.model.db.ProductDetail;
import com.dalvobex.data.model.db.SubCategory;
import com.dalvobex.data.model.response.ThemeCategoryResponse;
import com.dalvobex.features.base.BasePresenter;
import com.dalvobex.util.RxEventBus;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;

import javax.inject.Inject;

import theme.ThemeCategoryView;

import logging.Logger;

public class ThemeCategoryPresenter
        extends BasePresenter<ThemeCategoryView> {

    private final DataManager dataManager;

    @Inject
    public ThemeCategoryPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    public void onAttach(ThemeCategoryView themeSelectView) {
        // The view must be attached before onAttached is called and before loadThemes, whose first
        // step checks for an attached view.
        attachView(themeSelectView);
        getView().onAttached();
    }

    public ProductDetail getProductDetail(String productCode){
        return dataManager.getProductDetail(productCode);
    }

    public void loadThemes(final String productCode) {
        checkViewAttached();
        getView().showLoading();
        final UserData user = dataManager.getUser();
        // subscribeOn places the request on the IO scheduler wherever it appears in the chain,
        // while observeOn delivers results on the main thread.
        addDisposable(dataManager.syncProductThemes(productCode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnError(throwable -> handleThemesError(user, productCode, throwable))
                .subscribeWith(new DisposableSingleObserver<ThemeCategoryResponse>() {
                    @Override
                    public void onSuccess(ThemeCategoryResponse o) {
                        dataManager.insertThemeCategory(o.getThemeCategories(), productCode);
                        checkViewAttached();
                        getView().hideLoading();
                        checkViewAttached();
                        getView().showThemeCategories(o.getThemeCategories());
                    }

                    // Hides the loading indicator for every error, including when no user is stored.
                    @Override
                    public void onError(Throwable e) {
                        // On failure doOnError has already run handleThemesError, so with a user
                        // present hideLoading is called a second time here.
                        checkViewAttached();
                        getView().hideLoading();
                    }
                })
        );
    }

    /**
     * The error is shown only when a user exists; a null throwable message is logged as "null".
     */
    private void handleThemesError(UserData user, String productCode, Throwable th) throws Exception {
        if (user != null) {
            // The log message appends the product code to the error text, e.g. message timeout and
            // code P1 give timeout=>product_code=P1.
            APIErrorLog errorLog = new APIErrorLog(user.deviceId, "producttheme/{product_code}", String.valueOf(th.getMessage()).concat("=>product_code=").concat(productCode), user.userId, user.authToken, user.csrfToken);
            checkViewAttached();
            getView().hideLoading();
            checkViewAttached();
            getView().showError(errorLog);
        }
    }

    public SubCategory getSubCategory(String subCategory) {
        return dataManager.getSubCategory(subCategory);
    }

    public void reloadThemes(String productCode) {
        // Both branches end in loadThemes; stored theme details are deleted first only when a
        // stored category item exists for the product.
        if (dataManager.getThemeCategoriesItem(productCode) != null) {
            this.dataManager.deleteProductThemeDetails(productCode);
            loadThemes(productCode);
        } else {
            loadThemes(productCode);
        }
    }

    public void subscribeEvents() {
        // take(1) completes the subscription after the first event of any type, so an event that
        // is not a StringPair is ignored and later events are never seen.
        RxEventBus.getInstance().observe()
                .take(1L)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleEvent, Logger::e);
    }

    private void handleEvent(Object event) throws Exception {
        if (event instanceof StringPair) {
            checkViewAttached();
            getView().showCover(((StringPair)event).getSecond());
        }
    }
    public void replaceCover(String projectId, String cover){
        this.dataManager.replaceProjectCover(projectId,cover);
    }
}
