/*
 * Unwraps a reply whose data key holds a list of S3Credentials. The list is null if the key is
 * missing and empty if the array is.
 */
package com.dalvobex.data.model.response;

import com.google.gson.annotations.SerializedName;
import com.dalvobex.data.model.S3Credentials;

import java.util.List;

public class S3CredentialsResponse {

    @SerializedName("data")
    private List<S3Credentials> s3Data;

    public List<S3Credentials> getS3Data() {
        return s3Data;
    }

    public void setS3Data(List<S3Credentials> s3Data) {
        this.s3Data = s3Data;
    }
}
