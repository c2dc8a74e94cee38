/*
 * Holds one lamination option as parsed by Gson from JSON: a display name, a code and two double
 * prices.
 */
package com.dalvobex.data.model.db;

import com.google.gson.annotations.SerializedName;

import io.realm.annotations.PrimaryKey;

/**
 * Extends nothing, so unlike its sibling classes it is a plain Gson object rather than a Realm
 * object.
 */
public class Lamination {

    @SerializedName("name")
    private String laminationName;
    @SerializedName("code")
    @PrimaryKey
    private String laminationCode;
    /**
     * Primitive doubles, so a price missing from the JSON reads as 0.0 rather than null.
     */
    @SerializedName("base_price")
    private double basePrice;
    @SerializedName("addtn_price")
    private double addtnPrice;

    public double getAddtnPrice() {
        return addtnPrice;
    }

    public double getBasePrice() {
        return basePrice;
    }

    public String getLaminationCode() {
        return laminationCode;
    }

    public String getLaminationName() {
        return laminationName;
    }

    public void setAddtnPrice(double addtnPrice) {
        this.addtnPrice = addtnPrice;
    }

    public void setBasePrice(double basePrice) {
        this.basePrice = basePrice;
    }

    public void setLaminationCode(String laminationCode) {
        this.laminationCode = laminationCode;
    }

    public void setLaminationName(String laminationName) {
        this.laminationName = laminationName;
    }
}
