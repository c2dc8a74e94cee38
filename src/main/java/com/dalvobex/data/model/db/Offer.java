/*
 * Holds one offer read by Gson from JSON as a Realm object with no primary key and only getters.
 */
package com.dalvobex.data.model.db;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class Offer extends RealmObject {

    @SerializedName("offer_type")
    private String offerType;

    /**
     * JSON keys here must match exactly, including the space and capitals in Coupon Code and
     * Validity.
     */
    @SerializedName("Coupon Code")
    private String couponCode;

    @SerializedName("Validity")
    private  String validity;

    @SerializedName("offer_desc")
    private String offerDesc;

    public String getCouponCode() {
        return couponCode;
    }

    public String getOfferDesc() {
        return offerDesc;
    }

    public String getOfferType() {
        return offerType;
    }

    public String getValidity() {
        return validity;
    }
}
