// Stand-in for com.google.firebase.messaging.FirebaseMessaging (not served): no push service here; the token is
// the system property "dalvobex.fcm.token" (default "local-fcm-token").
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseMessaging {
    private static final FirebaseMessaging instance = new FirebaseMessaging();
    private boolean autoInitEnabled;

    public static FirebaseMessaging getInstance() {
        return instance;
    }

    public Task<String> getToken() {
        return Tasks.forResult(System.getProperty("dalvobex.fcm.token", "local-fcm-token"));
    }

    /**
     * Stored only here, while Firebase starts token generation when this is enabled.
     */
    public void setAutoInitEnabled(boolean enabled) {
        autoInitEnabled = enabled;
    }
}
