/*
 * Groups cart lines under an order id and a user id, with the lines held in the "data" array as
 * CartItemList values.
 */
package com.dalvobex.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CartProjectResponse {

    @SerializedName("order_id")
    @Expose
    private String orderId;
    @SerializedName("userid")
    @Expose
    private String userid;
    /**
     * Stays null until set or decoded, so a reply without "data" leaves it null and callers must
     * check before iterating.
     */
    @SerializedName("data")
    @Expose
    private List<CartItemList> data = null;

    public List<CartItemList> getData() {
        return data;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getUserid() {
        return userid;
    }

    public void setData(List<CartItemList> data) {
        this.data = data;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
