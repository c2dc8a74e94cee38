/*
 * Holds a theme category with its image and remote URLs, caption, description and list of
 * ThemesItem entries, stored as a Realm object. The primary key is not taken from JSON: setId()
 * builds it from themeCatId and productCode. Both of those values must be set before setId() is
 * called. Because productCode is part of the key, one category used under two products is stored
 * as two rows.
 */
package com.dalvobex.data.model.db;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ThemeCategoriesItem extends RealmObject {

    @SerializedName("img_url")
    private String imgUrl;

    @PrimaryKey
    private String id;

    @SerializedName("theme_cat_caption")
    private String themeCatCaption;

    @SerializedName("theme_cat_id")
    private String themeCatId;

    @SerializedName("theme_cat_description")
    private String themeCatDescription;

    @SerializedName("remote_url")
    private String remoteUrl;

    private String productCode;

    @SerializedName("themes")
    private RealmList<ThemesItem> themes;

    public ThemeCategoriesItem() {
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }

    public String getThemeCatCaption() {
        return themeCatCaption;
    }

    public String getThemeCatDescription() {
        return themeCatDescription;
    }

    public String getThemeCatId() {
        return themeCatId;
    }

    public RealmList<ThemesItem> getThemes() {
        return themes;
    }

    /**
     * Example: themeCatId "12" and productCode "PB01" give "12_PB01". Calling this before either
     * value is set puts the text "null" into the key, for example "12_null".
     */
    public void setId() {
        this.id = this.getThemeCatId() + "_" + this.getProductCode();
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setRemoteUrl(String remoteUrl) {
        this.remoteUrl = remoteUrl;
    }

    public void setThemeCatCaption(String themeCatCaption) {
        this.themeCatCaption = themeCatCaption;
    }

    public void setThemeCatDescription(String themeCatDescription) {
        this.themeCatDescription = themeCatDescription;
    }

    public void setThemeCatId(String themeCatId) {
        this.themeCatId = themeCatId;
    }

    public void setThemes(RealmList<ThemesItem> themes) {
        this.themes = themes;
    }
}
