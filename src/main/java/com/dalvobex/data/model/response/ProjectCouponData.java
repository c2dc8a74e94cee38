/*
 * Read-only coupon share for one project. Gson fills the project id from projid and the discount
 * from amount; as a primitive double, the discount reads 0.0 when the key is absent.
 */
package com.dalvobex.data.model.response;

import com.google.gson.annotations.SerializedName;

public class ProjectCouponData {
    @SerializedName("projid")
    private String projectId;

    @SerializedName("amount")
    private double discountAmount;

    public double getDiscountAmount() {
        return discountAmount;
    }

    public String getProjectId() {
        return projectId;
    }
}
