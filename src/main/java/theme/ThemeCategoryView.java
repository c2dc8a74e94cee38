/*
 * Screen callbacks for theme categories: loading indicator on and off, a cover string, an
 * APIErrorLog on failure, and the category list to show.
 */
package theme;

import com.dalvobex.data.model.db.APIErrorLog;
import com.dalvobex.data.model.db.ThemeCategoriesItem;

import java.util.List;

import mvp.BaseView;

/**
 * What ThemeCategoryPresenter calls on the theme-category screen.
 */
public interface ThemeCategoryView extends BaseView {
    void onAttached();

    void showLoading();

    void hideLoading();

    void showCover(String cover);

    void showError(APIErrorLog errorLog);

    void showThemeCategories(List<ThemeCategoriesItem> themeCategories);
}
