/*
 * Callbacks a theme selection screen implements for its presenter: loading state, theme
 * categories, project opening, the next button, an invalid-flow notice and API error display.
 */
package app.theme.select;

import com.dalvobex.data.model.db.APIErrorLog;
import com.dalvobex.data.model.db.ProductSpecs;
import com.dalvobex.data.model.db.ThemeCategoriesItem;

import java.util.List;

import mvp.BaseView;

public interface ThemeSelectView
         extends BaseView {
    void onAttached();

    void showLoading();

    void hideLoading();

    void showThemeCategories(List<ThemeCategoriesItem> themeCategories);

    /**
     * The presenter passes its caption2 argument as coverImage.
     */
    void openNewProject(String projectId, int layoutsCount, ProductSpecs productSpecs, String defaultLayout, long imgCount,String coverImage);

    void openProject(String projectId, long imgCount);

    void setNextButtonEnabled(boolean enabled);

    void showInvalidFlow();

    void showError(APIErrorLog errorLog);
}
