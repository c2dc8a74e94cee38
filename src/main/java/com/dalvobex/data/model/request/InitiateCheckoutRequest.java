package com.dalvobex.data.model.request;

/**
 * Body of POST initiatecheckout: the user and the cart total.
 */
public class InitiateCheckoutRequest {

    /**
     * Both fields are primitives, so unset values stay 0 and 0.0, never null.
     */
    private int userid;
    private double cartTotal;

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public void setCartTotal(double cartTotal) {
        this.cartTotal = cartTotal;
    }
}
