/*
 * Carries a coupon result in public fields: discount amount and percentage, applied state,
 * messages, type, project ids and a short description.
 */
package com.dalvobex.data.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CouponResponse {

    /**
     * These doubles read as 0 when their key is absent.
     */
    @SerializedName("discount_amount")
    public double discountAmount;

    @SerializedName("discount_percentage")
    public double discountPercentage;

    /**
     * Kept as a String, so any true or false meaning must be parsed by the caller.
     */
    @SerializedName("applied")
    public String couponApplied;

    @SerializedName("messages")
    public String messages;

    @SerializedName("type")
    public String couponType;

    @SerializedName("projectIds")
    public List<String> projectIds;

    @SerializedName("short_desc")
    public String shortDesc;
}
