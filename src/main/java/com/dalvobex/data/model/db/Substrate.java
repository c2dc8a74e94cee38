/*
 * Describes a substrate option read from JSON: its code, name, base and additional prices, and its
 * available laminations. It does not extend RealmObject, so it is not stored as a Realm row of its
 * own. Every field has a getter and a setter.
 */
package com.dalvobex.data.model.db;

import com.google.gson.annotations.SerializedName;

import io.realm.annotations.PrimaryKey;

import java.util.List;

public class Substrate {
    @SerializedName("Lamination")
    private List<Lamination> lamination;
    @SerializedName("addtn_price")
    private double substrateAddtnPrice;
    @SerializedName("base_price")
    private double substrateBasePrice;
    @SerializedName("code")
    @PrimaryKey
    private String substrateCode;
    @SerializedName("name")
    private String substrateName;

    public List<Lamination> getLamination() {
        return lamination;
    }

    public double getSubstrateAddtnPrice() {
        return substrateAddtnPrice;
    }

    public double getSubstrateBasePrice() {
        return substrateBasePrice;
    }

    public String getSubstrateCode() {
        return substrateCode;
    }

    public String getSubstrateName() {
        return substrateName;
    }

    public void setLamination(List<Lamination> lamination) {
        this.lamination = lamination;
    }

    public void setSubstrateAddtnPrice(double substrateAddtnPrice) {
        this.substrateAddtnPrice = substrateAddtnPrice;
    }

    public void setSubstrateBasePrice(double substrateBasePrice) {
        this.substrateBasePrice = substrateBasePrice;
    }

    public void setSubstrateCode(String substrateCode) {
        this.substrateCode = substrateCode;
    }

    public void setSubstrateName(String substrateName) {
        this.substrateName = substrateName;
    }
}
