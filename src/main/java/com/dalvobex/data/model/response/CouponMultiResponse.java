/*
 * Wraps a reply's "data" member in a value of type data.
 */
package com.dalvobex.data.model.response;

import com.google.gson.annotations.SerializedName;

public class CouponMultiResponse {
    @SerializedName("data")
    private data data;

    public data getData() {
        return data;
    }

    public void setData(data data) {
        this.data = data;
    }
}
