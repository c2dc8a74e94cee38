/*
 * Builds the OkHttp header set for API requests, taking session tokens from a UserData and
 * country, currency and auth-code values from PreferencesHelper. get() makes a fresh builder on
 * each call, so the next request picks up changed tokens or preferences.
 */
package com.dalvobex.data.model;

import android.text.TextUtils;

import com.dalvobex.data.local.PreferencesHelper;

import okhttp3.Headers;

public class RequestHeader{

    private final UserData userData;
    private final PreferencesHelper mPreferencesHelper;

    public RequestHeader(UserData userData,PreferencesHelper preferencesHelper) {
        this.userData = userData;
        this.mPreferencesHelper = preferencesHelper;
    }

    public Headers.Builder get() {
        Headers.Builder builder = new Headers.Builder();
        // A null userData or an empty token just leaves that header out, while the four headers
        // below are added in every case.
        if (userData != null) {
            if (!TextUtils.isEmpty(userData.authToken))
                builder.add("X-Auth-Token", userData.authToken);
            if (!TextUtils.isEmpty(userData.csrfToken))
                builder.add("X-Csrf-Token", userData.csrfToken);
        }
        // OkHttp's Headers.Builder.add rejects a null value, so each of these preference reads
        // must return a non-null string or get() throws.
        builder.add("X-Country", mPreferencesHelper.getString("countryId"));
        builder.add("INR", mPreferencesHelper.getString("countryCurrency"));
        builder.add("authCode",mPreferencesHelper.getString("google_photos_auth"));
        builder.add("Content-Type", "application/json");

        // The builder is returned unbuilt, so callers can add more headers before calling build().
        return builder;
    }
}
