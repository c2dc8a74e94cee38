package com.dalvobex.features.startup;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.Looper;
import android.view.View;

import com.dalvobex.DalvobexApplication;
import com.dalvobex.data.DataManager;

import org.robolectric.RuntimeEnvironment;

import butterknife.internal.DebouncingOnClickListener;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stubserver.ApiServer;

/** Waiting on the app's network calls (io threads, results posted to the main looper) and test data. */
public final class StartupTestSupport {

    private StartupTestSupport() {
    }

    public static DataManager dataManager() {
        return DalvobexApplication.from(RuntimeEnvironment.getApplication()).getAppComponent().dataManager();
    }

    /** Runs the main looper until the condition holds (10 s at most) and returns whether it holds. */
    public static boolean await(BooleanSupplier condition) {
        // Wall-clock deadline; the condition is checked once more after the loop, so one that
        // turns true at the deadline still counts.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Keeps the interrupt flag set; waiting goes on until the condition or the
                // deadline.
                Thread.currentThread().interrupt();
            }
        }
        return condition.getAsBoolean();
    }

    /** The next activity that the given screen (or the app) started, waiting for it; null if none came. */
    public static Intent awaitStartedActivity(Activity from) {
        Intent[] next = new Intent[1];
        // getNextStartedActivity takes the intent off its queue, so once one is found the check
        // short-circuits and no second intent is taken.
        await(() -> next[0] != null || (next[0] = startedActivity(from)) != null);
        return next[0];
    }

    /** The class name of the next activity started, waiting for it; null if none came. */
    public static String awaitStartedClass(Activity from) {
        Intent next = awaitStartedActivity(from);
        return next == null ? null : next.getComponent().getClassName();
    }

    /** The next activity started so far, without waiting. */
    public static Intent startedActivity(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // Activities started from the application context are recorded on the application, not on
        // the screen.
        return next != null ? next : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** A ZoomLayout draws its child wholly in its own height (it places the child as it draws, and again on each later frame). */
    public static void assertDrawnWithin(View zoom, View child) {
        // The first draw places the child; the second stands for a later frame and must keep it
        // inside.
        for (int i = 0; i < 2; i++) {
            zoom.draw(new Canvas(Bitmap.createBitmap(zoom.getWidth(), zoom.getHeight(), Bitmap.Config.ARGB_8888)));
        }
        RectF drawn = new RectF(0, 0, child.getWidth(), child.getHeight());
        // Maps the child's bounds through its scale and translation, then shifts by its layout
        // position into the zoom view's coordinates: a 1000 px tall child scaled 0.5 at top 100
        // covers 100 to 600.
        child.getMatrix().mapRect(drawn);
        drawn.offset(child.getLeft(), child.getTop());
        assertTrue(drawn + " in " + zoom.getHeight(), drawn.top >= 0 && drawn.bottom <= zoom.getHeight());
    }

    /**
     * Clicks a ButterKnife-bound view. ButterKnife drops clicks while its static debounce flag is off, and a click at
     * the end of an earlier test can leave it off (Robolectric drops the queued reset), so the flag is set first.
     */
    public static void click(View view) {
        try {
            // A private static field, set with a null target; if it is renamed, the test fails
            // with an AssertionError.
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        view.performClick();
        // Runs the work the click posted before returning.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks a control as a user can: it must be shown on the screen with a size (not 0 px). */
    public static void tap(View view) {
        // Hidden or zero-size views fail here instead of receiving a click a user could not make.
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            throw new AssertionError("a user can't tap " + view + " (" + view.getWidth() + "x" + view.getHeight() + ")");
        }
        click(view);
    }

    /** An account on the stand-in server, made through its own register call. */
    public static void registerUser(ApiServer server, String name, String email, String password) throws IOException {
        Request request = new Request.Builder().url(server.baseUrl() + "v3/register")
                .post(new FormBody.Builder().add("username", name).add("email", email).add("password", password)
                        .add("referredBy", "0").build())
                .build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // Any non-2xx status fails with its code; the response is closed either way.
            if (!response.isSuccessful()) throw new IOException("register: " + response.code());
        }
    }
}
