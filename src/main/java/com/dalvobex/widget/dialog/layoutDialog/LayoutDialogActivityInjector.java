/*
 * Assigns a presenter directly to the activity's package-visible field, without going through the
 * activity component.
 */
package com.dalvobex.widget.dialog.layoutDialog;

public final class  LayoutDialogActivityInjector {
    public static void injectPresenter(LayoutDialogActivity activity, LayoutDialogPresenter presenter) {
        activity.presenter = presenter;
    }
}
