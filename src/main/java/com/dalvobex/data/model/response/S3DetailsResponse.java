/*
 * Unwraps a reply whose data key holds a single S3Credentials object, where S3CredentialsResponse
 * expects a list.
 */
package com.dalvobex.data.model.response;

import com.google.gson.annotations.SerializedName;
import com.dalvobex.data.model.S3Credentials;

public class S3DetailsResponse {

    @SerializedName("data")
    private S3Credentials data;

    public S3Credentials getData() {
        return data;
    }

    public void setData(S3Credentials data) {
        this.data = data;
    }
}
