package com.dalvobex.features.preview.customBook;

import custombookoverview.ProjectFlow;

/**
 * Sets the presenter field directly, which is why the field is not private.
 */
public final class CustomBookActivityInjector {


    public static void injectPresenter(CustomBookProductOverviewActivity instance, ProjectFlow presenter) {
        instance.presenter = presenter;
    }

}
