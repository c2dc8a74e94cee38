package com.dalvobex.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * Bucket settings of the "data" object of GET s3details, used to queue the upload jobs.
 */
public class S3Credentials {

    /**
     * These names map the server's snake_case keys. All three values go into every UploadJob that
     * is queued.
     */
    @SerializedName("access_key")
    private String accessKey;

    @SerializedName("secret_key")
    private String secretKey;

    @SerializedName("bucket_name")
    private String bucketName;

    public String getAccessKey() {
        return accessKey;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public String getBucketName() {
        return bucketName;
    }
}
