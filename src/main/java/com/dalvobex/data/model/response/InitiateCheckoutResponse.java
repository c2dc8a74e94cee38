package com.dalvobex.data.model.response;

/**
 * Answer of POST initiatecheckout: the order id and number the payment then uses; kept in the cart as JSON.
 */
public class InitiateCheckoutResponse {

    /**
     * Every field has both a getter and a setter, so the object survives a round trip to and from
     * JSON. uniqueNo reads 0 if the key is absent.
     */
    private String orderid;
    private String orderno;
    private int uniqueNo;

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getOrderno() {
        return orderno;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public int getUniqueNo() {
        return uniqueNo;
    }

    public void setUniqueNo(int uniqueNo) {
        this.uniqueNo = uniqueNo;
    }
}
