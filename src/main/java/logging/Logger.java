/*
 * Each public method only picks a log priority (debug, info, warn or error) and passes its
 * arguments to write. write joins them into one message and logs it under a single fixed tag. At
 * most one Throwable is treated as an exception, and its stack trace goes after the text.
 */
package logging;

import android.util.Log;

/** The app's static log front: a message with format args, or a Throwable with an optional message. */
public final class Logger {
    private static final String TAG = "Dalvobex";

    private Logger() {
    }

    public static void log(Object first, Object... rest) { write(Log.DEBUG, first, rest); }
    public static void d(Object first, Object... rest) { write(Log.DEBUG, first, rest); }
    public static void a(Object first, Object... rest) { write(Log.DEBUG, first, rest); }
    public static void debug(Object first, Object... rest) { write(Log.DEBUG, first, rest); }
    public static void debugValue(Object first, Object... rest) { write(Log.DEBUG, first, rest); }
    public static void logMessage(Object first, Object... rest) { write(Log.DEBUG, first, rest); }
    public static void info(Object first, Object... rest) { write(Log.INFO, first, rest); }
    public static void infoFormat(Object first, Object... rest) { write(Log.INFO, first, rest); }
    public static void warn(Object first, Object... rest) { write(Log.WARN, first, rest); }
    public static void warning(Object first, Object... rest) { write(Log.WARN, first, rest); }
    public static void e(Object first, Object... rest) { write(Log.ERROR, first, rest); }
    public static void error(Object first, Object... rest) { write(Log.ERROR, first, rest); }
    public static void exception(Object first, Object... rest) { write(Log.ERROR, first, rest); }
    public static void failure(Object first, Object... rest) { write(Log.ERROR, first, rest); }
    public static void logError(Object first, Object... rest) { write(Log.ERROR, first, rest); }
    public static void logErrorMessage(Object first, Object... rest) { write(Log.ERROR, first, rest); }
    public static void logException(Object first, Object... rest) { write(Log.ERROR, first, rest); }
    public static void logThrowable(Object first, Object... rest) { write(Log.ERROR, first, rest); }

    private static void write(int priority, Object first, Object[] rest) {
        Throwable t = null;
        StringBuilder msg = new StringBuilder();
        // A Throwable as the first argument supplies the trace, and the text then starts with the
        // remaining arguments.
        if (first instanceof Throwable) {
            t = (Throwable) first;
        } else {
            // append(Object) writes a null first argument as "null".
            msg.append(first);
        }
        for (Object o : rest) {
            // Only the first Throwable is kept for its trace; a later one is appended as text, so
            // e("Load failed", ex, 42) logs "Load failed 42" followed by the trace of ex.
            if (o instanceof Throwable && t == null) {
                t = (Throwable) o;
            } else {
                // Spaces go only between parts, so an empty first text gives no leading space.
                if (msg.length() > 0) msg.append(' ');
                msg.append(o);
            }
        }
        if (t != null) {
            if (msg.length() > 0) msg.append('\n');
            msg.append(Log.getStackTraceString(t));
        }
        Log.println(priority, TAG, msg.toString());
    }
}
