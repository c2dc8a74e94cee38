/*
 * Holds one promotion entry read from JSON and storable in Realm: image, open type, redirect
 * target and description. Its id is set only in the constructor and has no getter.
 */
package com.dalvobex.data.model.response;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.util.UUID;

public class PromoResponse extends RealmObject {
    private String id;

    @SerializedName("img_url")
    private String imageUrl;

    @SerializedName("open_type")
    private String openType;

    @SerializedName("redirect_url")
    private String redirectUrl;

    @SerializedName("description")
    private String description;

    /**
     * Each instance starts with a fresh random UUID string, so parsed entries never share an id
     * unless the JSON supplies one.
     */
    public PromoResponse() {
        this.id = UUID.randomUUID().toString();
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getOpenType() {
        return openType;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setOpenType(String openType) {
        this.openType = openType;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }
}
