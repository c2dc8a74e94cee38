/*
 * Callbacks through which ProductPresenter drives its screen: progress, theme category listing,
 * and opening the project editor with page count, specs, default layout and image count. It also
 * covers layout update acknowledgement, the unsupported-flow screen, loading outcome and error
 * logging. Unlike ProductDetailView, it has no openTheme.
 */
package app.product;

import com.dalvobex.data.model.db.APIErrorLog;
import com.dalvobex.data.model.db.ProductSpecs;
import com.dalvobex.data.model.db.ThemeCategoriesItem;
import com.dalvobex.util.ProductCategory;

import java.util.List;

import mvp.BaseView;

public interface ProductView extends BaseView {

    void showProgress();

    void hideProgress();

    void showThemeCategories(List<ThemeCategoriesItem> themeCategoryItems, String productCode, ProductCategory flowType);

    void openProjectEditor(String projectId, int totalPages, ProductSpecs productSpecs, String defaultLayout, long noOfImages, String projectType);

    void onLayoutUpdated(String projectId, long timestamp);

    void showUnsupportedFlow();

    void setLoadingSuccess(boolean b);

    void logError(APIErrorLog errorLog);
}
