package com.dalvobex.data.model.request;

/**
 * Body of POST validatecoupon: the coupon, its type, the shipping type and the cart total.
 */
public class ValidateCouponRequest {

    /**
     * There are only setters. userid and cartTotal stay 0 and 0.0 if unset, and a cartTotal such
     * as 99.99 is held only approximately.
     */
    private int userid;
    private String couponCode;
    private String couponType;
    private String shippingType;
    private double cartTotal;

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public void setShippingType(String shippingType) {
        this.shippingType = shippingType;
    }

    public void setCartTotal(double cartTotal) {
        this.cartTotal = cartTotal;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }
}
