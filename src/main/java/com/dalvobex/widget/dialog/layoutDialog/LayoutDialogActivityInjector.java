package com.dalvobex.widget.dialog.layoutDialog;

import presenter.NotificationsPresenter;

public final class  LayoutDialogActivityInjector {
    /**
     * Sets the presenter field directly, so it needs package access to LayoutDialogActivity.
     */
    public static void injectPresenter(LayoutDialogActivity activity, NotificationsPresenter presenter) {
        activity.presenter = presenter;
    }
}
