/*
 * Describes one paper option as Gson reads it from JSON, pairing code strings with display strings
 * for binding, lamination and substrate, and carrying a base price, a rate per additional sheet
 * and a currency. ProductDetails holds a list of these. The class only stores and returns values
 * and does no price arithmetic itself.
 */
package com.dalvobex.data.model;

import com.google.gson.annotations.SerializedName;

public class Paper {
    /**
     * Both prices are doubles and default to 0.0 when their JSON key is missing, so a zero here
     * cannot be told apart from an absent value.
     */
    @SerializedName("base_price")
    private double basePrice;
    /**
     * The JSON key is addtn_sheet_rate, spelled exactly so; renaming the field keeps working only
     * if the annotation string stays the same.
     */
    @SerializedName("addtn_sheet_rate")
    private double addtnSheetRate;
    @SerializedName("bind_code")
    private String bindCode;
    @SerializedName("binding")
    private String binding;
    @SerializedName("lam_code")
    private String lamCode;
    @SerializedName("lamination")
    private String lamination;
    @SerializedName("currency")
    private String currency;
    @SerializedName("sub_code")
    private String subCode;
    @SerializedName("substrate")
    private String substrate;

    public String getSubstrate() {
        return substrate;
    }

    public String getSubCode() {
        return subCode;
    }

    public String getCurrency() {
        return currency;
    }

    public String getLamination() {
        return lamination;
    }

    public String getLamCode() {
        return lamCode;
    }

    public String getBinding() {
        return binding;
    }

    public String getBindCode() {
        return bindCode;
    }

    public double getAddtnSheetRate() {
        return addtnSheetRate;
    }

    public double getBasePrice() {
        return basePrice;
    }

    public void setAddtnSheetRate(double addtnSheetRate) {
        this.addtnSheetRate = addtnSheetRate;
    }

    public void setBasePrice(double basePrice) {
        this.basePrice = basePrice;
    }

    public void setBindCode(String bindCode) {
        this.bindCode = bindCode;
    }

    public void setBinding(String binding) {
        this.binding = binding;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setLamCode(String lamCode) {
        this.lamCode = lamCode;
    }

    public void setLamination(String lamination) {
        this.lamination = lamination;
    }

    public void setSubCode(String subCode) {
        this.subCode = subCode;
    }

    public void setSubstrate(String substrate) {
        this.substrate = substrate;
    }
}
