/*
 * Gson target for a single element placed on a page, covering text styling, image sources and
 * placement. Nearly every value is kept as a raw string, including coordinates, size, rotation and
 * even bold and italic, so callers parse numbers themselves. The two flags are boxed Booleans that
 * can be null.
 */
package com.dalvobex.data.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PageItem {
    @SerializedName("align")
    public String align;

    @SerializedName("auth_token")
    public String authToken;

    @SerializedName("background_color")
    public String backgroundColor;

    @SerializedName("bold")
    public String bold;

    @SerializedName("color")
    public String color;

    /**
     * The only primitive number here: a missing custom_image key leaves 0, and a value Gson cannot
     * read as an int makes parsing throw.
     */
    @SerializedName("custom_image")
    public int customImage;

    @SerializedName("customizable")
    public String customizable;

    @SerializedName("depth")
    public String depth;

    @SerializedName("file_url")
    public String fileUrl;

    @SerializedName("font")
    public String font;

    @SerializedName("height")
    public String height;

    @SerializedName("image_id")
    public String imageId;

    @SerializedName("italic")
    public String italic;

    /**
     * The effects use the ItemEffect type, not the Realm-backed ItemEffects class in this package.
     */
    @SerializedName("item_effects")
    public List<ItemEffect> itemEffects;

    @SerializedName("item_type")
    public String itemType;

    @SerializedName("locked")
    public Boolean locked;

    @SerializedName("printable")
    public Boolean printable;

    @SerializedName("printable_url")
    public String printableUrl;

    @SerializedName("resource_id")
    public String resourceId;

    @SerializedName("resource_url")
    public String resourceUrl;

    @SerializedName("rotation")
    public String rotation;

    @SerializedName("size")
    public String size;

    @SerializedName("src")
    public String src;

    @SerializedName("text")
    public String text;

    @SerializedName("width")
    public String width;

    @SerializedName("x")
    public String x;

    @SerializedName("y")
    public String y;
}
