/*
 * Gson model for one discount entry: its type, amount and short description, the project ids it
 * covers, and per-project ProjectCouponData read from projectdata.
 */
package com.dalvobex.data.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class discountData {

    @SerializedName("type")
    private String type;

    /**
     * A primitive double, so a missing discount_amount key reads as 0.0 rather than null.
     */
    @SerializedName("discount_amount")
    private double discountAmount;

    @SerializedName("short_desc")
    private String shortDesc;

    @SerializedName("projectIds")
    private List<String> projectIds = null;

    /**
     * Written only by Gson, from the projectdata key; like projectIds, it stays null when that key
     * is absent.
     */
    @SerializedName("projectdata")
    private List<ProjectCouponData> projectCouponData = null;

    public String getType() {
        return type;
    }

    public double getDiscountAmount() {
        return discountAmount;
    }

    public List<ProjectCouponData> getProjectCouponData() { return projectCouponData; }

    public List<String> getProjectIds() { return projectIds;  }

    public String getShortDesc() {
        return shortDesc;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setDiscountAmount(double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setProjectIds(List<String> projectIds) { this.projectIds = projectIds;  }

    public void setShortDesc(String shortDesc) {
        this.shortDesc = shortDesc;
    }

}
