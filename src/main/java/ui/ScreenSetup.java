/*
 * Puts the activity's window in full-screen mode. The mask and the flags are both FLAG_FULLSCREEN,
 * so only that bit changes and the other window flags stay as they were.
 */
package ui;

import android.app.Activity;
import android.view.WindowManager;

/** Full-screen window for the splash screen. */
public final class ScreenSetup {

    private ScreenSetup() {
    }

    public static void apply(Activity activity) {
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
