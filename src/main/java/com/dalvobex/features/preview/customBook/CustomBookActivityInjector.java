package com.dalvobex.features.preview.customBook;

import com.dalvobex.util.ProductCategory;

/**
 * Sets the presenter field directly, which is why the field is not private.
 */
public final class CustomBookActivityInjector {


    public static void injectPresenter(CustomBookProductOverviewActivity instance, ProductCategory presenter) {
        instance.presenter = presenter;
    }

}
