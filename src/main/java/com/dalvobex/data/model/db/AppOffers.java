/*
 * Realm entity for a promotional offer parsed by Gson: descriptions, image URL, coupon code,
 * product ids, a show-in-cart flag and a validity time in epoch seconds. offerDate does not come
 * from the JSON; setValidity derives it through setOfferDate. Gson fills fields directly rather
 * than through setters, so after parsing offerDate stays null until setValidity or setOfferDate
 * runs.
 */
package com.dalvobex.data.model.db;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.text.SimpleDateFormat;
import java.util.TimeZone;
import java.util.UUID;

public class AppOffers extends RealmObject{
    @PrimaryKey
    private String id;

    @SerializedName("description")
    private String desc;

    @SerializedName("productid")
    private String productId;

    private String offerDate;

    @SerializedName("specific_description")
    private String specificDescription;

    @SerializedName("image_url")
    private String imgUrl;

    @SerializedName("couponcode")
    private String couponCode;

    @SerializedName("products")
    private RealmList<RealmString> products;

    /**
     * Boxed Boolean, so a missing show_cart key leaves it null rather than false, and a caller
     * that unboxes it must check for null first.
     */
    @SerializedName("show_cart")
    private Boolean showInCart;

    @SerializedName("validity")
    private long validity;

    /**
     * Each new offer gets a random UUID as its primary key, because the JSON carries no id.
     */
    public AppOffers(){

        setId(UUID.randomUUID().toString());
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSpecificDescription() {
        return specificDescription;
    }

    public void setSpecificDescription(String specificDescription) {
        this.specificDescription = specificDescription;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public RealmList<RealmString> getProducts() {
        return products;
    }

    public void setProducts(RealmList<RealmString> products) {
        this.products = products;
    }

    public Boolean getShowInCart() {
        return showInCart;
    }

    public void setShowInCart(Boolean showInCart) {
        this.showInCart = showInCart;
    }

    public long getValidity() {
        return validity;
    }

    /**
     * Keeps offerDate in step with validity; a value written to the field without this setter
     * leaves offerDate unchanged.
     */
    public void setValidity(long validity) {
        this.validity = validity;
        setOfferDate(validity);
    }

    public String getOfferDate() {
        return offerDate;
    }

    /**
     * Treats dateInt as seconds since the epoch, multiplies by 1000 for Date's milliseconds, and
     * formats day.month.year in GMT-4. An input of 0, midnight UTC at the epoch, is 20:00 of the
     * previous day in GMT-4, so any time before 04:00 UTC is shown as the day before its UTC date.
     */
    public void setOfferDate(long dateInt) {
        java.util.Date time=new java.util.Date((long)dateInt*1000);
        SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy");// the format of your date
        sdf.setTimeZone(TimeZone.getTimeZone("GMT-4")); // give a timezone reference for formatting
        String dateString = sdf.format(time);
        this.offerDate = dateString;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
