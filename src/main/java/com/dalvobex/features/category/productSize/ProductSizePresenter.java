package com.dalvobex.features.category.productSize;

import com.dalvobex.data.DataManager;
import com.dalvobex.data.model.db.SubCategory;
import com.dalvobex.data.model.db.ThemeCategoriesItem;
import com.dalvobex.features.base.BasePresenter;

import java.util.List;

import javax.inject.Inject;

/**
 * Finds the subcategory whose product sizes the size screen lists.
 */
public class ProductSizePresenter extends BasePresenter<ProductSizeView> {
    private final DataManager dataManager;

    @Inject
    public ProductSizePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /** Either key may be given; the subcategory id wins. */
    public void loadSizes(String subCategoryId, String productCode) {
        SubCategory subCategory = subCategoryId != null ? dataManager.getSubCategoryByPrimaryKey(subCategoryId)
                : productCode != null ? dataManager.getSubCategory(productCode) : null;
        if (subCategory == null || subCategory.getProductDetail().isEmpty()) {
            getView().showNotFound();
        } else {
            getView().showSizes(subCategory);
        }
    }

    public List<ThemeCategoriesItem> getThemeCategories(String productCode) {
        return dataManager.getThemeCategoriesItem(productCode);
    }
}
