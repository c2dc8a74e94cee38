/*
 * Plain Gson model, not a Realm object, for one binding choice: the name, code, base price and
 * added price come from the keys name, code, base_price and addtn_price. Both prices are doubles
 * and stay 0.0 when their keys are absent.
 */
package com.dalvobex.data.model.db;

import com.google.gson.annotations.SerializedName;

import io.realm.annotations.PrimaryKey;

public class Binding {
    @SerializedName("name")
    private  String bindingName;

    @SerializedName("code")
    @PrimaryKey
    private  String bindingCode;

    @SerializedName("base_price")
    private  double bindingBasePrice;

    @SerializedName("addtn_price")
    private  double bindingAddtnPrice;

    /**
     * Gson uses this no-argument constructor, so every field starts at its default before JSON
     * values are copied in.
     */
    public Binding(){

    }



    public String getBindingName() {
        return bindingName;
    }

    public void setBindingName(String bindingName) {
        this.bindingName = bindingName;
    }

    public String getBindingCode() {
        return bindingCode;
    }

    public void setBindingCode(String bindingCode) {
        this.bindingCode = bindingCode;
    }

    public double getBindingBasePrice() {
        return bindingBasePrice;
    }

    public void setBindingBasePrice(double bindingBasePrice) {
        this.bindingBasePrice = bindingBasePrice;
    }

    public double getBindingAddtnPrice() {
        return bindingAddtnPrice;
    }

    public void setBindingAddtnPrice(double bindingAddtnPrice) {
        this.bindingAddtnPrice = bindingAddtnPrice;
    }
}
