// Stand-in for com.google.firebase.messaging.RemoteMessage (not served): data are the bundle's string extras;
// "gcm.notification.body" gives the notification body.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private final Map<String, String> data = new HashMap<>();
    private final Notification notification;
    private final String from;

    public RemoteMessage(Bundle bundle) {
        for (String key : bundle.keySet()) {
            Object v = bundle.get(key);
            // Only gcm. keys are left out of the data here; Firebase's getData also leaves out
            // google. keys and from.
            if (v instanceof String && !key.startsWith("gcm.")) data.put(key, (String) v);
        }
        String body = bundle.getString("gcm.notification.body");
        notification = body == null ? null : new Notification(body);
        from = bundle.getString("from");
    }

    public String getFrom() {
        return from;
    }

    public Map<String, String> getData() {
        return data;
    }

    public Notification getNotification() {
        return notification;
    }

    public static class Notification {
        private final String body;

        Notification(String body) { this.body = body; }

        public String getBody() { return body; }
    }
}
