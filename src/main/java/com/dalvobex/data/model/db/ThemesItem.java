/*
 * Realm-stored theme that Gson fills from a theme JSON object, holding captions, a description, an
 * image URL, a nested ThemeJson and a RealmList of ThemePhotosItem records. theme_id serves as
 * both the JSON key and the Realm primary key, so two themes with the same theme_id cannot coexist
 * in one Realm.
 */
package com.dalvobex.data.model.db;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ThemesItem extends RealmObject {

    /**
     * Boxed Integer rather than int, so a missing photo_selection_height key leaves null instead
     * of 0; callers that unbox it must check for null first.
     */
    @SerializedName("photo_selection_height")
    private Integer photoSelectionHeight;

    @SerializedName("photo_selection_width")
    private Integer photoSelectionWidth;

    @SerializedName("theme_caption")
    private String themeCaption;

    @SerializedName("theme_description")
    private String themeDescription;

    /**
     * Unlike ThemePhotosItem, no constructor assigns this key, so it stays null until Gson or
     * setThemeId fills it.
     */
    @SerializedName("theme_id")
    @PrimaryKey
    private String themeId;

    @SerializedName("theme_img_url")
    private String themeImgUrl;

    @SerializedName("theme_json")
    private ThemeJson themeJson;

    /**
     * Photos are stored as their own ThemePhotosItem rows linked from this list; unless the JSON
     * supplies an id, each parsed photo gets a new random key.
     */
    @SerializedName("theme_photos")
    private RealmList<ThemePhotosItem> themePhotos;

    /**
     * Realm needs a public no-argument constructor to create instances; this one leaves every
     * field null.
     */
    public ThemesItem() {
    }

    public Integer getPhotoSelectionHeight() {
        return photoSelectionHeight;
    }

    public void setPhotoSelectionHeight(Integer photoSelectionHeight) {
        this.photoSelectionHeight = photoSelectionHeight;
    }

    public Integer getPhotoSelectionWidth() {
        return photoSelectionWidth;
    }

    public void setPhotoSelectionWidth(Integer photoSelectionWidth) {
        this.photoSelectionWidth = photoSelectionWidth;
    }

    public String getThemeCaption() {
        return themeCaption;
    }

    public void setThemeCaption(String themeCaption) {
        this.themeCaption = themeCaption;
    }

    public String getThemeDescription() {
        return themeDescription;
    }

    public void setThemeDescription(String themeDescription) {
        this.themeDescription = themeDescription;
    }

    public String getThemeId() {
        return themeId;
    }

    public void setThemeId(String themeId) {
        this.themeId = themeId;
    }

    public String getThemeImgUrl() {
        return themeImgUrl;
    }

    public void setThemeImgUrl(String themeImgUrl) {
        this.themeImgUrl = themeImgUrl;
    }

    public ThemeJson getThemeJson() {
        return themeJson;
    }

    public void setThemeJson(ThemeJson themeJson) {
        this.themeJson = themeJson;
    }

    /**
     * Returns the list field itself, so adding to or removing from it changes this theme's photos
     * directly.
     */
    public RealmList<ThemePhotosItem> getThemePhotos() {
        return themePhotos;
    }

    public void setThemePhotos(RealmList<ThemePhotosItem> themePhotos) {
        this.themePhotos = themePhotos;
    }

}
