/*
 * Static helpers for the soft keyboard and for dp conversion. hideKeyboard(Activity) falls back to
 * the window's decor view when nothing has focus, so a window token is still there, and then hides
 * the keyboard through the InputMethodManager. showKeyboard requests focus before asking for the
 * keyboard. dpToPx and resolve use the system display density, not a context's.
 */
package com.dalvobex.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.dalvobex.R;

/** Soft keyboard, dp and notification-icon helpers shared by the screens. */
public final class KeyboardUtils {

    private KeyboardUtils() {
    }

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        hideKeyboard(view);
    }

    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showKeyboard(View view) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static int dpToPx(int dp) {
        // Rounds to the nearest pixel, so 3 dp at density 2.625 gives 7.875 and then 8 px.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int resolve(int dp) {
        return dpToPx(dp);
    }

    public static int getNotificationIcon() {
        return R.mipmap.ic_launcher;
    }
}
