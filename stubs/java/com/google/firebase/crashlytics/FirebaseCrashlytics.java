// Stand-in for com.google.firebase.crashlytics.FirebaseCrashlytics (not served): keeps log lines in memory
// and prints them to stderr; nothing is sent anywhere.
package com.google.firebase.crashlytics;

import java.util.ArrayList;
import java.util.List;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics instance = new FirebaseCrashlytics();
    public final List<String> lines = new ArrayList<>();
    private boolean collectionEnabled;

    public static FirebaseCrashlytics getInstance() {
        return instance;
    }

    public void log(String message) {
        synchronized (lines) { lines.add(message); }
        System.err.println("Crashlytics: " + message);
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    /**
     * Empty here, while Crashlytics uploads its cached reports.
     */
    public void sendUnsentReports() {
    }
}
