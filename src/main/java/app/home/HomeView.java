/*
 * Lists what HomePresenter shows on the home screen: categories, theme categories, banners, best
 * sellers, a loading state, and two error states, no internet and an API error log.
 */
package app.home;

import com.dalvobex.data.model.db.APIErrorLog;
import com.dalvobex.data.model.db.BannerResponse;
import com.dalvobex.data.model.db.Category;
import com.dalvobex.data.model.db.ThemeCategoriesItem;
import com.dalvobex.data.model.response.BestSellersResponse;
import com.dalvobex.util.ProductCategory;

import java.util.List;

import mvp.BaseView;

public interface HomeView extends BaseView {
    void showCategories(List<Category> categories);
    /**
     * product_code, productCategory and title come back unchanged from the loadThemeCategories
     * call.
     */
    void showThemeCategories(List<ThemeCategoriesItem> themeCategories,String product_code,ProductCategory productCategory,String title);
    void showBanner(BannerResponse banners);
    void showBestSellers(BestSellersResponse sellers);
    void showNoInternet();
    void showApiError(APIErrorLog error);
    void showLoading();
}
