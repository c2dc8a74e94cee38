/*
 * Holds one seller's details, read from JSON and stored in Realm under the seller id.
 */
package com.dalvobex.data.model.response;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class SellerResponse extends RealmObject{

    /**
     * The seller id from JSON doubles as the Realm primary key, so a later reply for the same
     * seller maps onto the stored row. A plain insert of a duplicate key fails, while
     * copyToRealmOrUpdate replaces the stored row.
     */
    @PrimaryKey
    @SerializedName("seller_id")
    private String sellerId;

    @SerializedName("seller_type")
    private String sellerType;

    @SerializedName("seller_image_url")
    private String sellerImageUrl;

    @SerializedName("seller_desc")
    private String sellerDesc;


    /**
     * Primitive double: a missing seller_price reads as 0.0, which cannot be told apart from a
     * real price of zero.
     */
    @SerializedName("seller_price")
    private double sellerPrice;

    public String getSellerDesc() {
        return sellerDesc;
    }

    public String getSellerId() {
        return sellerId;
    }

    public String getSellerImageUrl() {
        return sellerImageUrl;
    }

    public double getSellerPrice() {
        return sellerPrice;
    }

    public String getSellerType() {
        return sellerType;
    }
    public void setSellerDesc(String sellerDesc) {
        this.sellerDesc = sellerDesc;
    }

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }

    public void setSellerImageUrl(String sellerImageUrl) {
        this.sellerImageUrl = sellerImageUrl;
    }

    public void setSellerPrice(double sellerPrice) {
        this.sellerPrice = sellerPrice;
    }

    public void setSellerType(String sellerType) {
        this.sellerType = sellerType;
    }
}
