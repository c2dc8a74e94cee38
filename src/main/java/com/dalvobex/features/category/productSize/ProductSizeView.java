/*
 * Callbacks that ProductSizePresenter drives: the sizes of a found subcategory, not-found
 * otherwise, and opening a tapped product.
 */
package com.dalvobex.features.category.productSize;

import com.dalvobex.data.model.db.ProductDetail;
import com.dalvobex.data.model.db.SubCategory;

import mvp.BaseView;

/**
 * What ProductSizePresenter shows on its screen.
 */
public interface ProductSizeView extends BaseView {
    void showSizes(SubCategory subCategory);

    void showNotFound();

    void openProduct(ProductDetail productDetail);
}
