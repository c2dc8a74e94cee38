/*
 * Holds the message, order id and order number returned when an order is created. With no
 * @SerializedName tags, Gson matches JSON keys to these exact field names.
 */
package com.dalvobex.data.model.response;

import io.realm.RealmObject;

public class OrderCreationResponse extends RealmObject {

    private String message;

    private String orderid;

    private String orderno;

    public String getMessage() {
        return message;
    }

    public String getOrderid() {
        return orderid;
    }

    public String getOrderno() {
        return orderno;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

}
