/*
 * Carries a password-change reply: an error flag and the server's message text.
 */
package com.dalvobex.data.model.response;

import com.google.gson.annotations.SerializedName;

public class ChangePasswordResponse {
    @SerializedName("error")
    private boolean isError;

    /**
     * The "message" key is stored here, so getPassword returns the message text, not a password.
     */
    @SerializedName("message")
    private String password;


    public String getPassword() {
        return password;
    }

    public boolean isError() {
        return isError;
    }

    public void setError(boolean error) {
        isError = error;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
