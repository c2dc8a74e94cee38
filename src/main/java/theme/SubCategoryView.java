/*
 * Callbacks driven by SubCategoryPresenter: progress on and off, the synced theme categories along
 * with the product code, category and title passed to loadProductThemes, and logging and display
 * of sync errors.
 */
package theme;

import com.dalvobex.data.model.db.APIErrorLog;
import com.dalvobex.data.model.db.ThemeCategoriesItem;
import com.dalvobex.util.ProductCategory;

import java.util.List;

import mvp.BaseView;

public interface SubCategoryView extends BaseView {
    void showThemeCategories(List<ThemeCategoriesItem> themeCategories, String productCode, ProductCategory category, String title);

    void showProgress();

    void hideProgress();

    void logApiError(APIErrorLog apiErrorLog);

    void showSyncError();
}
