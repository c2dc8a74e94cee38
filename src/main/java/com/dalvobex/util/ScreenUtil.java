/*
 * Converts dp to pixels by delegating to KeyboardUtils.dpToPx, using the same system density.
 */
package com.dalvobex.util;


public final class ScreenUtil {

    private ScreenUtil() {
    }

    public static int dpToPx(int dp) {
        return KeyboardUtils.dpToPx(dp);
    }
}
