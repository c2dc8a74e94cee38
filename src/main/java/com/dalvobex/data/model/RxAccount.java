/*
 * A mutable bean for the Google account produced by a sign-in. GooglePhotosAuthManager.saveAccount
 * copies its token, display name, email and first name into the preferences.
 */
package com.dalvobex.data.model;

import android.net.Uri;

/**
 * The Google account that a sign-in produced, with its Google Photos access token.
 */
public class RxAccount {

    /**
     * The Google Photos access token, stored by saveAccount as the Google token and used for later
     * photo requests.
     */
    private String accessToken;
    private String id;
    private String email;
    private String firstname;
    private String displayName;
    /**
     * Neither the photo uri nor the id nor the auth code is read by GooglePhotosAuthManager.
     */
    private Uri photoUri;
    private String authCode;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public Uri getPhotoUri() {
        return photoUri;
    }

    public void setPhotoUri(Uri photoUri) {
        this.photoUri = photoUri;
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }
}
