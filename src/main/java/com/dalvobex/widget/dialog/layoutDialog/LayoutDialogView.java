/*
 * Callbacks the layout picker receives: specs to list, the layout once it is saved, and the size
 * error when a photo is too small.
 */
package com.dalvobex.widget.dialog.layoutDialog;

import com.dalvobex.data.model.db.Layout;
import com.dalvobex.data.model.db.ProductSpecs;

import mvp.BaseView;

/**
 * What LayoutDialogPresenter calls on the layout picker.
 */
public interface LayoutDialogView extends BaseView {
    void setProductSpecs(ProductSpecs productSpecs);

    void setLayout(Layout layout);

    void showImageSizeError();
}
