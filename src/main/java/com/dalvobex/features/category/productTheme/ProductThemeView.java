/*
 * Callbacks that ProductThemePresenter drives: populate on attach, show fetched categories, save
 * an error log, and show or hide loading.
 */
package com.dalvobex.features.category.productTheme;

import mvp.BaseView;

import com.dalvobex.data.model.db.APIErrorLog;
import com.dalvobex.data.model.db.ThemeCategoriesItem;

import java.util.List;

interface ProductThemeView extends BaseView {

    void populateScreen();

    void showThemeCategories(List<ThemeCategoriesItem> themeCategories);

    void saveErrorLog(APIErrorLog errorLog);

    void showLoading();

    void hideLoading();

}
