/*
 * Request body carrying a numeric user id under the userid key.
 */
package com.dalvobex.data.model.request;

import com.google.gson.annotations.SerializedName;

public class OrdersRequest {

    @SerializedName("userid")
    public int userid;

    public OrdersRequest(int userid) {
        this.userid = userid;
    }
}
