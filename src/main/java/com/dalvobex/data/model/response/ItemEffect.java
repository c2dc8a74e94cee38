/*
 * Describes one effect in public fields: a type, a value, a colour, a size and an optional crop
 * rectangle.
 */
package com.dalvobex.data.model.response;

import com.google.gson.annotations.SerializedName;

public class ItemEffect {

    @SerializedName("type")
    public String effectType;
    @SerializedName("value")
    public String value;
    /**
     * Decoded from a nested "crop_rect" object, and null when that key is absent.
     */
    @SerializedName("crop_rect")
    public CropRect cropRect;
    @SerializedName("color")
    public String color;
    @SerializedName("size")
    public String size;
}
