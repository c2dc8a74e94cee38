/*
 * Gson-mapped shipping option whose fields bind to desc, add_price, addtn_qty, min_qty and price.
 * The numeric fields are primitives, so any key missing from the JSON reads as 0 rather than null.
 */
package com.dalvobex.data.model.db;

import com.google.gson.annotations.SerializedName;

public class ShippingType {

    /**
     * The only field that can be null after parsing, since it is an object type and the other
     * fields are primitives.
     */
    @SerializedName("desc")
    private String shippingTypeDesc;

    @SerializedName("add_price")
    private double addPrice;

    @SerializedName("addtn_qty")
    private int addtnQty;

    @SerializedName("min_qty")
    private int minQty;

    @SerializedName("price")
    private double price;


    public double getAddPrice() {
        return addPrice;
    }

    public int getAddtnQty() {
        return addtnQty;
    }

    public int getMinQty() {
        return minQty;
    }

    public double getPrice() {
        return price;
    }

    public String getShippingTypeDesc() {
        return shippingTypeDesc;
    }

    public void setAddPrice(double addPrice) {
        this.addPrice = addPrice;
    }

    public void setAddtnQty(int addtnQty) {
        this.addtnQty = addtnQty;
    }

    public void setMinQty(int minQty) {
        this.minQty = minQty;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setShippingTypeDesc(String shippingTypeDesc) {
        this.shippingTypeDesc = shippingTypeDesc;
    }
}
