/*
 * Realm-stored photo entry of a theme, whose caption, photo id and URL Gson reads from the
 * photo_caption, photo_id and photo_url keys.
 */
package com.dalvobex.data.model.db;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.UUID;

public class ThemePhotosItem extends RealmObject {

    @PrimaryKey
    private String id;

    @SerializedName("photo_caption")
    private String photoCaption;

    @SerializedName("photo_id")
    private String photoId;

    @SerializedName("photo_url")
    private String photoUrl;

    /**
     * Gives each new item a random UUID key, which stays in place when the parsed JSON carries no
     * id field.
     */
    public ThemePhotosItem() {
        this.id = UUID.randomUUID().toString();
    }

    public String getId() {
        return this.id;
    }

    /**
     * Overwrites the generated key; as the primary key it must stay unique among stored photo
     * items.
     */
    public void setId(String id) {

        this.id = id;
    }

    public String getPhotoCaption() {
        return photoCaption;
    }

    public void setPhotoCaption(String photoCaption) {
        this.photoCaption = photoCaption;
    }

    public String getPhotoId() {
        return photoId;
    }

    public void setPhotoId(String photoId) {
        this.photoId = photoId;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

}
