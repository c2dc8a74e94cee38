/*
 * Stores a CustomBookPresenter straight into the activity's package-visible presenter field.
 */
package com.dalvobex.features.preview.customBook;

import custombookoverview.CustomBookPresenter;

public final class CustomBookActivityInjector {


    public static void injectPresenter(CustomBookProductOverviewActivity instance, CustomBookPresenter presenter) {
        instance.presenter = presenter;
    }

}
