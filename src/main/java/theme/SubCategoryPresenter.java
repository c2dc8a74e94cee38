/*
 * Loads theme categories for a product. loadProductThemes syncs them through DataManager on the io
 * scheduler, then stores and shows them on the main thread; failures go to handleSyncError, which
 * logs an API error and shows a sync error. attachView shows progress right away, and only those
 * two paths hide it. refreshProductThemes clears stored theme details before reloading. The find
 * methods return unmanaged copies, or null when nothing is found.
 */
package theme;

import com.dalvobex.data.DataManager;
import com.dalvobex.data.model.UserData;
import com.dalvobex.data.model.db.APIErrorLog;
import com.dalvobex.data.model.db.Category;
import com.dalvobex.data.model.response.ThemeCategoryResponse;
import com.dalvobex.features.base.BasePresenter;
import com.dalvobex.util.ProductCategory;

import javax.inject.Inject;

import io.reactivex.observers.DisposableSingleObserver;

import io.reactivex.schedulers.Schedulers;

import scheduler.MainThreadScheduler;

public class SubCategoryPresenter extends BasePresenter<SubCategoryView> {

    private final DataManager dataManager;

    @Inject
    public SubCategoryPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * With no user nothing happens, so the view keeps showing progress.
     */
    private void handleSyncError(UserData user, String productCode, Throwable throwable) throws Exception {
        if (user != null) {
            // The message goes through String.valueOf, so a null error message becomes the text
            // null. For example, message timeout and product P1 give timeout=>product_code=P1.
            APIErrorLog apiErrorLog = new APIErrorLog(user.deviceId, "producttheme/{product_code}",
                    String.valueOf(throwable.getMessage()).concat("=>product_code=").concat(productCode), user.userId, user.authToken, user.csrfToken);
            checkViewAttached();
            getView().hideProgress();
            getView().logApiError(apiErrorLog);
            getView().showSyncError();
            return;
        }
    }

    public void attachView(SubCategoryView view) {
        super.attachView(view);
        getView().showProgress();
    }

    public Category findCategoryById(String categoryCode) {
        Category category = dataManager.getCategoryByPrimaryKey(categoryCode);
        return category == null ? null : dataManager.getUnmanagedRealmObject(category);
    }

    public Category findCategory(String productCode) {
        Category category = dataManager.getcategory(productCode);
        return category == null ? null : dataManager.getUnmanagedRealmObject(category);
    }

    public void loadProductThemes(String productCode, ProductCategory category, String title) {
        UserData user = dataManager.getUser();
        // The user is read once here, before the request starts, and that snapshot goes into any
        // error log.
        addDisposable(dataManager.syncProductThemes(productCode)
                .observeOn(MainThreadScheduler.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnError(throwable -> handleSyncError(user, productCode, throwable))
                .subscribeWith(new DisposableSingleObserver<ThemeCategoryResponse>() {
                    // syncs and loads the themeCategory items
                    @Override
                    public void onSuccess(ThemeCategoryResponse themeCategoryResponse) {
                        // Runs on the main thread because of observeOn, and the data is stored
                        // before the view updates.
                        dataManager.insertThemeCategory(themeCategoryResponse.getThemeCategories(), productCode);
                        checkViewAttached();
                        getView().hideProgress();
                        checkViewAttached();
                        getView().showThemeCategories(themeCategoryResponse.getThemeCategories(), productCode, category, title);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // errors are handled by handleSyncError
                    }
                }));
    }

    /**
     * Deletes stored theme details only when a theme categories item exists for the code, then
     * syncs again in either case.
     */
    public void refreshProductThemes(String code, ProductCategory category, String title) {
        if (dataManager.getThemeCategoriesItem(code) != null)
            dataManager.deleteProductThemeDetails(code);

        loadProductThemes(code, category, title);
    }
}
