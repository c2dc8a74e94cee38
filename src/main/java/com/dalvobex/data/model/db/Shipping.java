/*
 * Plain Gson-mapped shipping record, not a Realm object: JSON keys combined_group, shippable and
 * type bind to the three fields, with type arriving as a list of ShippingType entries.
 */
package com.dalvobex.data.model.db;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Shipping {

    @SerializedName("combined_group")
    private String combinedGroup;

    /**
     * Boxed Boolean, so it is null when the JSON omits shippable, and unboxing it then throws.
     */
    @SerializedName("shippable")
    private Boolean shippable;

    @SerializedName("type")
    private List<ShippingType> shippingType;

    public String getCombinedGroup() {
        return combinedGroup;
    }

    public Boolean getShippable() {
        return shippable;
    }

    public List<ShippingType> getShippingType() {
        return shippingType;
    }

    public void setCombinedGroup(String combinedGroup) {
        this.combinedGroup = combinedGroup;
    }

    public void setShippable(Boolean shippable) {
        this.shippable = shippable;
    }

    public void setShippingType(List<ShippingType> shippingType) {
        this.shippingType = shippingType;
    }
}
