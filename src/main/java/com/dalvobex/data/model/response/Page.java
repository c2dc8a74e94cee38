/*
 * Gson target for one page in a layout reply. Size, colour, layout and quantity come as strings,
 * flags as boxed Booleans that stay null when missing, and the page's items as a list of PageItem.
 */
package com.dalvobex.data.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Page {
    @SerializedName("color")
    public String color;

    @SerializedName("height")
    public String height;

    @SerializedName("hidden")
    public Boolean hidden;

    @SerializedName("id")
    public String id;

    @SerializedName("item")
    public List<PageItem> item;

    @SerializedName("layout")
    public String layout;

    @SerializedName("locked")
    public Boolean locked;

    @SerializedName("page_type")
    public String pageType;

    @SerializedName("printable")
    public Boolean printable;

    @SerializedName("quantity")
    public String quantity;

    @SerializedName("width")
    public String width;
}
