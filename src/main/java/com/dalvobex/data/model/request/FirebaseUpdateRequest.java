/*
 * Plain holder for a firebase_id and firebase_token pair sent in an update request; the fields
 * keep snake_case names, and the accessors copy that spelling.
 */
package com.dalvobex.data.model.request;

public class FirebaseUpdateRequest {
    private String firebase_id;
    private String firebase_token;

    public String getFirebase_id() {
        return firebase_id;
    }

    public String getFirebase_token() {
        return firebase_token;
    }

    public void setFirebase_id(String firebase_id) {
        this.firebase_id = firebase_id;
    }

    public void setFirebase_token(String firebase_token) {
        this.firebase_token = firebase_token;
    }
}
