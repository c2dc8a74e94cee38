/*
 * Holds one screen entry of a subcategory, with its name, title, subtitle and caption mapped from
 * JSON keys. Each instance gets a random UUID as its Realm primary key when constructed. After
 * that the text fields can be changed through the setters.
 */
package com.dalvobex.data.model.db;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.UUID;

public class SubCategoryScreen extends RealmObject {
    @PrimaryKey
    private String id;

    @SerializedName("screen_caption")
    private String screenCaption;

    @SerializedName("screen_name")
    private String screenName;

    @SerializedName("screen_sub_title")
    private String screenSubTitle;

    @SerializedName("screen_title")
    private String screenTitle;

    public SubCategoryScreen() {
        // Gives every screen a unique key even when two screens carry identical text.
        this.id = UUID.randomUUID().toString();
    }

    public String getScreenCaption() {
        return screenCaption;
    }

    public String getScreenName() {
        return screenName;
    }

    public String getScreenSubTitle() {
        return screenSubTitle;
    }

    public String getScreenTitle() {
        return screenTitle;
    }

    public void setScreenCaption(String screenCaption) {
        this.screenCaption = screenCaption;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void setScreenSubTitle(String screenSubTitle) {
        this.screenSubTitle = screenSubTitle;
    }

    public void setScreenTitle(String screenTitle) {
        this.screenTitle = screenTitle;
    }
}
