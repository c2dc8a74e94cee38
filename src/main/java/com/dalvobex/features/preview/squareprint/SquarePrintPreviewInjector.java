package com.dalvobex.features.preview.squareprint;

import squareprintpreview.NotificationsPresenter;

public final class SquarePrintPreviewInjector {

    public static void injectPresenter(final SquarePrintPreviewActivity target, final NotificationsPresenter presenter) {
        target.presenter = presenter;
    }
}
