/*
 * Writes a given presenter directly into the activity's package-visible presenter field.
 */
package com.dalvobex.features.preview.squareprint;

import squareprintpreview.SquarePrintPreviewPresenter;

public final class SquarePrintPreviewInjector {

    public static void injectPresenter(final SquarePrintPreviewActivity target, final SquarePrintPreviewPresenter presenter) {
        target.presenter = presenter;
    }
}
