/*
 * Body for a Paytm order status query, sent under the MID, ORDERID and CHECKSUMHASH keys; the Java
 * field behind CHECKSUMHASH is named checksum.
 */
package com.dalvobex.data.model.request;

import com.google.gson.annotations.SerializedName;

public class PaytmStatusRequest {

    @SerializedName("MID")
    private String mId;

    /**
     * The key is ORDERID with no underscore, unlike ORDER_ID in PaytmChecksumRequest; the
     * annotation must keep this exact spelling.
     */
    @SerializedName("ORDERID")
    private String orderId;

    @SerializedName("CHECKSUMHASH")
    private String checksum;

    public String getChecksum() {
        return checksum;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getmId() {
        return mId;
    }

    public void setChecksum(String checksum) {
        this.checksum = checksum;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setmId(String mId) {
        this.mId = mId;
    }
}
