/*
 * Gson response model that maps a JSON object's "theme_categories" array onto a list of
 * ThemeCategoriesItem; the list stays null when that key is absent.
 */
package com.dalvobex.data.model.response;

import com.google.gson.annotations.SerializedName;
import com.dalvobex.data.model.db.ThemeCategoriesItem;

import java.util.List;

public class ThemeCategoryResponse {

    @SerializedName("theme_categories")
    private List<ThemeCategoriesItem> themeCategories;


    public List<ThemeCategoriesItem> getThemeCategories() {
        return themeCategories;
    }

    public void setThemeCategories(List<ThemeCategoriesItem> themeCategories) {
        this.themeCategories = themeCategories;
    }
}
