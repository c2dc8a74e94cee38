/*
 * Holds one effect entry that Gson fills from the JSON keys named in the @SerializedName tags, and
 * that Realm can store as a RealmObject. The rest of the class is plain getter and setter pairs.
 */
package com.dalvobex.data.model.response;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.RealmClass;

@RealmClass
public class ItemEffects extends RealmObject {
    @SerializedName("crop_rect")
    @Ignore
    private CropRect cropRect;

    @SerializedName("color")
    private String color;

    @SerializedName("size")
    private String size;

    @SerializedName("type")
    private String type;

    @SerializedName("value")
    private String value;

    public String getColor() {
        return color;
    }

    public CropRect getCropRect() {
        return cropRect;
    }

    public String getSize() {
        return size;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setCropRect(CropRect cropRect) {
        this.cropRect = cropRect;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
