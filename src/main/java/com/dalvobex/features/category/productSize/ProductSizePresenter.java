package com.dalvobex.features.category.productSize;

import com.dalvobex.data.DataManager;
import com.dalvobex.data.model.db.ProductDetail;
import com.dalvobex.data.model.db.SubCategory;
import com.dalvobex.data.model.db.ThemeCategoriesItem;
import com.dalvobex.features.base.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.schedulers.Schedulers;
import logging.Logger;
import scheduler.MainThreadScheduler;

/**
 * Finds the subcategory whose product sizes the size screen lists, and refreshes a tapped
 * product's themes before the screen opens it.
 */
public class ProductSizePresenter extends BasePresenter<ProductSizeView> {
    private final DataManager dataManager;

    @Inject
    public ProductSizePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /** Either key may be given; the subcategory id wins. */
    public void loadSizes(String subCategoryId, String productCode) {
        // A given subCategoryId always decides, even when its lookup finds nothing; productCode is
        // read only when subCategoryId is null, and both null means not found.
        SubCategory subCategory = subCategoryId != null ? dataManager.getSubCategoryByPrimaryKey(subCategoryId)
                : productCode != null ? dataManager.getSubCategory(productCode) : null;
        // A subcategory with no product details counts as not found, so showSizes never gets an
        // empty size list.
        if (subCategory == null || subCategory.getProductDetail().isEmpty()) {
            getView().showNotFound();
        } else {
            getView().showSizes(subCategory);
        }
    }

    public List<ThemeCategoriesItem> getThemeCategories(String productCode) {
        return dataManager.getThemeCategoriesItem(productCode);
    }

    /**
     * A product with themes has them refreshed first, as the home screen's refreshThemeCategories
     * does (a fresh install has none stored), then the view opens it; others open at once.
     */
    public void openProduct(ProductDetail productDetail) {
        // getThemePresent is a Boolean, so null is taken as no themes and the product opens at
        // once.
        if (!Boolean.TRUE.equals(productDetail.getThemePresent())) {
            getView().openProduct(productDetail);
            return;
        }
        String productCode = productDetail.getProdCode();
        addDisposable(dataManager.syncProductThemes(productCode)
                .subscribeOn(Schedulers.io())
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(response -> {
                    // The product's stored themes are cleared before the response's are inserted,
                    // so a refresh replaces them rather than adding to them.
                    dataManager.deleteProductThemeDetails(productCode);
                    dataManager.insertThemeCategory(response.getThemeCategories(), productCode);
                    // This callback runs after the request, when the view may already be gone, so
                    // attachment is checked before the view is used.
                    checkViewAttached();
                    getView().openProduct(productDetail);
                }, throwable -> {
                    // A failed refresh still opens the product, with whatever themes were stored
                    // before.
                    Logger.error(throwable);
                    checkViewAttached();
                    getView().openProduct(productDetail);
                }));
    }
}
