/*
 * Render job body naming the product type, theme id, product code and version, plus a list of Page
 * objects; all fields are public and set directly.
 */
package com.dalvobex.data.model.request;

import com.google.gson.annotations.SerializedName;
import com.dalvobex.data.model.response.Page;

import java.util.List;

public class RenderRequest {

    @SerializedName("product_type")
    public String productType;

    @SerializedName("themeid")
    public String themeid;

    @SerializedName("product_code")
    public String productCode;

    @SerializedName("version")
    public String version;

    @SerializedName("pages")
    public List<Page> pages;
}
