/*
 * Holds a product's minimum and additional order quantities as read from JSON. With no setters,
 * the values come only from deserialisation or Realm, and either may be null.
 */
package com.dalvobex.data.model.db;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class ProdMinOrderQty extends RealmObject {

    @SerializedName("min_qty")
    private Integer minQty;

    @SerializedName("addtn_qty")
    private Integer additionalQty;

    public Integer getAdditionalQty() {
        return additionalQty;
    }

    public Integer getMinQty() {
        return minQty;
    }

}
