// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (not served): values come from the
// system properties "dalvobex.remoteconfig.<key>" (e.g. -Ddalvobex.remoteconfig.gallery_google_photos=true);
// an unset key gives "" / 0 as Remote Config does.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig instance = new FirebaseRemoteConfig();

    public static FirebaseRemoteConfig getInstance() {
        return instance;
    }

    public String getString(String key) {
        return System.getProperty("dalvobex.remoteconfig." + key, "");
    }

    public long getLong(String key) {
        try {
            return Long.parseLong(getString(key).trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
