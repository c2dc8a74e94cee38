/*
 * Stores one visual effect on an item as a Realm object filled from JSON by Gson: an effect type
 * plus value, color and size strings and a nested CroppingRect, keyed by a random UUID made at
 * construction.
 */
package com.dalvobex.data.model.db;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.UUID;

public class ItemEffect extends RealmObject {
    /**
     * Primary key; the constructor fills it with a random UUID, and Gson, which matches this
     * un-annotated field by its name, would overwrite it only if the JSON has an id key.
     */
    @PrimaryKey
    private String id;
    @SerializedName("type")
    private String effectType;

    @SerializedName("value")
    private String value;

    @SerializedName("color")
    private String color;
    @SerializedName("size")
    private String size;
    @SerializedName("crop_rect")
    private CroppingRect cropRect;

    public ItemEffect() {
        id = UUID.randomUUID().toString();
    }

    public String getColor() {
        return color;
    }

    public CroppingRect getCropRect() {
        return cropRect;
    }

    public String getEffectType() {
        return effectType;
    }

    public String getId() {
        return id;
    }

    public String getSize() {
        return size;
    }

    public String getValue() {
        return value;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setCropRect(CroppingRect cropRect) {
        this.cropRect = cropRect;
    }

    public void setEffectType(String effectType) {
        this.effectType = effectType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
