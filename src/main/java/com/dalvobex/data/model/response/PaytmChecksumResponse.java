/*
 * Reads a checksum reply with two keys: an error flag and the checksum string. The flag is boxed,
 * so it can be null when absent. The fields sit below the accessors, which makes no difference to
 * Gson.
 */
package com.dalvobex.data.model.response;

import com.google.gson.annotations.SerializedName;

public class PaytmChecksumResponse {
    public Boolean getError() {
        return error;
    }

    public String getCheckSum() {
        return checkSum;
    }

    public void setError(Boolean error) {
        this.error = error;
    }

    public void setCheckSum(String checkSum) {
        this.checkSum = checkSum;
    }

    @SerializedName("error")
    private Boolean error;

    @SerializedName("checkSum")
    private String checkSum;
}
