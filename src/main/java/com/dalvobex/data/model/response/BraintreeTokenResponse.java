/*
 * Carries a payment client-token reply along with its message and error flag.
 */
package com.dalvobex.data.model.response;

import com.google.gson.annotations.SerializedName;

public class BraintreeTokenResponse {

    @SerializedName("message")
    private String message;

    @SerializedName("error")
    private Boolean error;

    /**
     * The JSON key "clienttoken" fills this field, which is read through getClient_token.
     */
    @SerializedName("clienttoken")
    private String client_token;

    public String getClient_token() {
        return client_token;
    }

    public Boolean getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }
}
