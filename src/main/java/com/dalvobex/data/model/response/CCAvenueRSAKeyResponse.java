/*
 * Carries an RSA key reply as a string under "rsakey", plus an error flag and a message.
 */
package com.dalvobex.data.model.response;

import com.google.gson.annotations.SerializedName;

public class CCAvenueRSAKeyResponse {
    @SerializedName("error")
    private Boolean error;
    @SerializedName("message")
    private String message;
    @SerializedName("rsakey")
    private String rsakey;

    public Boolean getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public String getRsakey() {
        return rsakey;
    }
}
