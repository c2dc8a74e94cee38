/*
 * Single logging entry point: queues a message for metrics upload when the config allows that
 * level, then writes it to the Android log at the matching priority.
 */
package com.amazon.payments.hosted.mobile;

import android.util.Log;

import com.amazon.pwain.sdk.PayWithAmazon;

public class PwainLogger {

    public static int log(LogLevel level, String tag, String message, Throwable e) {
        // Without a config or recorder, messages reach only the Android log.
        if (PayWithAmazon.config != null && PayWithAmazon.metricsRecorder != null && PayWithAmazon.config.shouldLog(level))
            PayWithAmazon.metricsRecorder.recordLog(tag, message, e);

        switch (level) {
            case INFO:
                return (e != null) ? Log.i(tag, message, e) : Log.i(tag, message);
            case WARNING:
                return (e != null) ? Log.w(tag, message, e) : Log.w(tag, message);
            case ERROR:
                return (e != null) ? Log.e(tag, message, e) : Log.e(tag, message);
            case WTF:
                return (e != null) ? Log.wtf(tag, message, e) : Log.wtf(tag, message);
            // VERBOSE and DEBUG are never written to the Android log and return -1, though they
            // may still be queued for upload.
            default:
                return -1;
        }
    }

    /**
     * Declaration order matters, because shouldLog compares ordinals against minimumLogLevel.
     */
    public enum LogLevel { VERBOSE, DEBUG, INFO, WARNING, ERROR, WTF}
}
