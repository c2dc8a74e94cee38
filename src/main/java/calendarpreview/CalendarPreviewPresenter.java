/*
 * Drives the calendar theme preview. Specs and theme categories come from the local store when
 * present, otherwise from the API on an I/O thread, with results stored and shown on the main
 * thread. createProject needs stored specs before it builds a project; applyTheme or applyLayout
 * then sets the project's layout and opens the gallery. Both API calls report failures through one
 * handler that only acts while the view is attached.
 */
package calendarpreview;

import com.dalvobex.data.DataManager;
import com.dalvobex.data.model.UserData;
import com.dalvobex.data.model.db.APIErrorLog;
import com.dalvobex.data.model.db.Category;
import com.dalvobex.data.model.db.Layout;
import com.dalvobex.data.model.db.ProductDetail;
import com.dalvobex.data.model.db.ProductSpecs;
import com.dalvobex.data.model.db.ProjectAttribute;
import com.dalvobex.data.model.db.SubCategory;
import com.dalvobex.data.model.db.ThemeCategoriesItem;
import com.dalvobex.data.model.db.ThemesItem;
import com.dalvobex.features.base.BasePresenter;
import com.dalvobex.util.ProductCategory;

import io.reactivex.schedulers.Schedulers;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import scheduler.MainThreadScheduler;

/**
 * Calendar theme preview: loads the product's specs and theme categories, pages one theme at a
 * time and creates a project from the theme shown.
 */
public class CalendarPreviewPresenter extends BasePresenter<CalendarPreviewView> {
    private final DataManager dataManager;

    @Inject
    public CalendarPreviewPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * These four getters pass straight through to the store and do no network work.
     */
    public ProductDetail getProductDetail(String productCode) {
        return dataManager.getProductDetail(productCode);
    }

    public Category getCategory(String productCode) {
        return dataManager.getcategory(productCode);
    }

    public SubCategory getSubCategory(String productCode) {
        return dataManager.getSubCategory(productCode);
    }

    public ThemesItem getTheme(String themeId) {
        return dataManager.getThemesItem(themeId);
    }

    /** Product specs and theme categories, each from the store or else from the API. */
    public void loadProduct(String productCode) {
        // Specs are synced only when absent and are stored without being shown. The request runs
        // alongside the theme request below, and both share the same error path.
        if (dataManager.getProductSpecsDB(productCode) == null) {
            addDisposable(dataManager.syncProductSpecs(productCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(MainThreadScheduler.mainThread())
                    .subscribe(dataManager::insertProductSpecs, throwable -> onApiError("product/details", productCode, throwable)));
        }
        // A stored, non-empty category list is shown at once, with no loading state and no network
        // call.
        List<ThemeCategoriesItem> themeCategories = dataManager.getThemeCategoriesItem(productCode);
        if (themeCategories != null && !themeCategories.isEmpty()) {
            getView().setThemeCategories(themeCategories);
            return;
        }
        getView().showLoading();
        addDisposable(dataManager.syncProductThemes(productCode)
                .subscribeOn(Schedulers.io())
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(response -> {
                    // The categories are stored before the attachment check, so they are cached
                    // even if the screen has gone.
                    dataManager.insertThemeCategory(response.getThemeCategories(), productCode);
                    if (isViewAttached()) {
                        getView().hideLoading();
                        getView().setThemeCategories(response.getThemeCategories());
                    }
                }, throwable -> onApiError("producttheme/{product_code}", productCode, throwable)));
    }

    public void loadTheme(String themeId) {
        // An unknown theme id shows nothing and reports no error.
        if (dataManager.getThemesItem(themeId) != null) {
            getView().showPages(dataManager.getPreviewPageResourceForCalendar(new ArrayList<>(), themeId));
        }
    }

    public void createProject(String categoryId, String categoryName, String subCategoryId, String subCategoryName,
                              String productCode, String productDescription, String productSize, boolean isNetworkAvailable,
                              ThemesItem theme, List<ProjectAttribute> projectAttributes) {
        ProductSpecs productSpecs = dataManager.getProductSpecsDB(productCode);
        // Without stored specs no project is made; showError gets true when the device reports no
        // network.
        if (productSpecs == null) {
            getView().showError(!isNetworkAvailable);
            return;
        }
        // Products with the OTHERS flow get the update dialog instead of a project.
        if (productSpecs.getFlow() == ProductCategory.OTHERS) {
            getView().showUpdateDialog();
            return;
        }
        // With a theme, the count is the number of its pages matched by item.itemType equal to
        // "image"; for example, 12 such pages give 12. Without a theme it is 1.
        long photoCount = theme != null ? theme.getThemeJson().getPage().where().equalTo("item.itemType", "image").count() : 1;
        String layoutId = theme != null ? theme.getThemeJson().getDefaultLayout() : productSpecs.getDefaultLayout();
        String projectId = dataManager.createNewProject(categoryId, categoryName, subCategoryId, subCategoryName, productCode,
                productDescription, productSize, theme, projectAttributes);
        // Specs with no layout list give a count of 0.
        int layoutCount = productSpecs.getLayouts() != null ? productSpecs.getLayouts().size() : 0;
        // The layout id fills the view's themeId argument and the product description fills its
        // themeType argument.
        getView().onProjectReady(projectId, layoutCount, productSpecs, layoutId, photoCount, productDescription);
    }

    /** Applies the theme's layout (by id) to the new project. */
    public void applyTheme(String projectId, String layoutId, long totalPhotoCount) {
        // The layout is looked up by id among stored theme layouts before it is written to the
        // project.
        dataManager.updateProjectLayout(projectId, dataManager.getThemeLayout(layoutId));
        getView().openGallery(projectId, totalPhotoCount);
    }

    public void applyLayout(String projectId, Layout layout, long totalPhotoCount) {
        dataManager.updateProjectLayout(projectId, layout);
        getView().openGallery(projectId, totalPhotoCount);
    }

    /**
     * Shared by both API calls, so either failure hides the loading state even while the other
     * call is still running.
     */
    private void onApiError(String api, String productCode, Throwable throwable) {
        if (!isViewAttached()) {
            return;
        }
        getView().hideLoading();
        UserData user = dataManager.getUser();
        if (user != null) {
            // String.valueOf turns a null message into "null"; for example, "timeout" with code
            // CAL01 becomes "timeout=>product_code=CAL01". The log is sent only when a user is
            // stored.
            getView().showApiError(new APIErrorLog(user.deviceId, api, String.valueOf(throwable.getMessage()).concat("=>product_code=").concat(productCode),
                    user.userId, user.authToken, user.csrfToken));
        }
        // UnknownHostException, the usual result of a failed DNS lookup when offline, is treated
        // as a network error.
        getView().showError(throwable instanceof UnknownHostException);
    }
}
