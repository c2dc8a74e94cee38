/*
 * Gson model for one photo attached to a theme, holding a caption, an id and a URL read from the
 * photo_* keys; every field is a String that stays null when its key is missing.
 */
package com.dalvobex.data.model.response;

import com.google.gson.annotations.SerializedName;

public class ThemePhotosItem {
    @SerializedName("photo_caption")
    private String photoCaption;
    @SerializedName("photo_id")
    private String photoId;
    @SerializedName("photo_url")
    private String photoUrl;

    public String getPhotoCaption() {
        return photoCaption;
    }

    public String getPhotoId() {
        return photoId;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoCaption(String photoCaption) {
        this.photoCaption = photoCaption;
    }

    public void setPhotoId(String photoId) {
        this.photoId = photoId;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    /**
     * Builds a debug string that labels each value with its JSON key rather than its field name.
     */
    @Override
    public String toString() {
        return "ThemePhotosItem{" +
                "photo_caption = '" + photoCaption + '\'' +
                ",photo_id = '" + photoId + '\'' +
                ",photo_url = '" + photoUrl + '\'' +
                "}";
    }
}
