/*
 * Wraps a SharedPreferences instance so every read and write is synchronized on the store object,
 * and every write is committed synchronously before the method returns.
 */
package com.amazon.payments.hosted.mobile;

import android.content.SharedPreferences;

import java.io.UnsupportedEncodingException;
import java.util.Map;

public class PreferencesStore {

    private SharedPreferences preferences;

    public PreferencesStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public synchronized void putString(String key, String value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.commit();
    }

    synchronized long getLong(String key) {
        // A missing key reads as 0, so use contains to tell an absent key from a stored zero.
        return preferences.getLong(key, 0L);
    }

    public synchronized boolean contains(String key) {
        return preferences.contains(key);
    }

    synchronized long getSizeInBytes() throws UnsupportedEncodingException {
        StringBuilder s = new StringBuilder();

        Map<String, ?> map = preferences.getAll();

        if (map != null) {
            for (Map.Entry<String, ?> entry : map.entrySet()) {
                s.append(entry.getValue().toString());
            }

            // Only values are counted, not keys: values "ab" and 5L concatenate to "ab5", which is
            // 3 bytes in UTF-8.
            return s.toString().getBytes("UTF-8").length;
        } else {
            return 0;
        }
    }

    synchronized void putLong(String key, long value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(key, value);
        editor.commit();
    }

    public synchronized String getString(String key) {
        return preferences.getString(key, null);
    }

    synchronized void clear() {
        SharedPreferences.Editor editor = preferences.edit();
        // clear empties the whole preferences file, including keys not written through this class.
        editor.clear();
        editor.commit();
    }
}
