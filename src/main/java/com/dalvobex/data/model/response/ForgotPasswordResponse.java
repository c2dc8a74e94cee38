/*
 * Read-only error flag and message from the password-reminder answer.
 */
package com.dalvobex.data.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the forgotpassword call.
 */
public class ForgotPasswordResponse {

    @SerializedName("error")
    private boolean isError;

    @SerializedName("message")
    private String message;

    public boolean isError() {
        return isError;
    }

    public String getMessage() {
        return message;
    }
}
