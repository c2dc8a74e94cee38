/*
 * Holds a user session parsed by Gson from an API response: the error flag and message, the user
 * name and id, and the auth, CSRF and country values keyed by their header names. RequestHeader
 * reads authToken and csrfToken from it.
 */
package com.dalvobex.data.model;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class UserData {
    /**
     * These four fields have no SerializedName, so Gson matches them by their field names.
     */
    public String tokenId, type, email, deviceId;

    public boolean isError() {
        return isError;
    }

    public String getMessage() {
        return message;
    }

    @SerializedName("error")
    private boolean isError;
    @SerializedName("message")
    private String message;

    @SerializedName("username")
    public String username;
    @SerializedName("userid")
    public int userId;
    @SerializedName("X-Auth-Token")
    public String authToken;
    @SerializedName("X-Csrf-Token")
    public String csrfToken;
    @SerializedName("X-Country")
    public String country;
}
