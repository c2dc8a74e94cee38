/*
 * Holds a tax entry parsed from JSON: a percentage, a description and a taxable flag.
 */
package com.dalvobex.data.model.db;

import com.google.gson.annotations.SerializedName;

public class Tax {

    @SerializedName("perc")
    private Double percentageValue;
    @SerializedName("desc")
    private String taxDesc;
    @SerializedName("taxable")
    private Boolean taxable;

    public Double getPercentageValue() {
        return percentageValue;
    }

    public String getTaxDesc() {
        return taxDesc;
    }

    public Boolean getTaxable() {
        return taxable;
    }

    public void setPercentageValue(Double percentageValue) {
        this.percentageValue = percentageValue;
    }

    public void setTaxDesc(String taxDesc) {
        this.taxDesc = taxDesc;
    }

    public void setTaxable(Boolean taxable) {
        this.taxable = taxable;
    }
}
