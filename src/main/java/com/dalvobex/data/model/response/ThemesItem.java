/*
 * Gson model for one theme entry: its id, caption and image URL strings, a list of ThemePhotosItem
 * read from theme_photos and a nested ThemeJson read from theme_json. Deserializing a theme
 * therefore also builds its photo list and its ThemeJson in one pass, and absent keys leave the
 * matching fields null.
 */
package com.dalvobex.data.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ThemesItem {
    @SerializedName("theme_photos")
    private List<ThemePhotosItem> themePhotos;
    @SerializedName("theme_json")
    private ThemeJson themeJson;
    @SerializedName("theme_id")
    private String themeId;
    @SerializedName("theme_caption")
    private String themeCaption;
    @SerializedName("theme_img_url")
    private String themeImgUrl;

    public String getThemeCaption() {
        return themeCaption;
    }

    public String getThemeId() {
        return themeId;
    }

    public String getThemeImgUrl() {
        return themeImgUrl;
    }

    public ThemeJson getThemeJson() {
        return themeJson;
    }

    public List<ThemePhotosItem> getThemePhotos() {
        return themePhotos;
    }

    public void setThemeCaption(String themeCaption) {
        this.themeCaption = themeCaption;
    }

    public void setThemeId(String themeId) {
        this.themeId = themeId;
    }

    public void setThemeImgUrl(String themeImgUrl) {
        this.themeImgUrl = themeImgUrl;
    }

    public void setThemeJson(ThemeJson themeJson) {
        this.themeJson = themeJson;
    }

    public void setThemePhotos(List<ThemePhotosItem> themePhotos) {
        this.themePhotos = themePhotos;
    }

    /**
     * Nests the toString output of the photo list and of the ThemeJson, so printing a theme also
     * prints its photos and every ThemeJson field.
     */
    @Override
    public String toString() {
        return "ThemesItem{" +
                "theme_photos = '" + themePhotos + '\'' +
                ",theme_json = '" + themeJson + '\'' +
                ",theme_id = '" + themeId + '\'' +
                ",theme_caption = '" + themeCaption + '\'' +
                ",theme_img_url = '" + themeImgUrl + '\'' +
                "}";
    }
}
