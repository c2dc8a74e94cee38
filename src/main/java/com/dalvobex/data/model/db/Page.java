/*
 * Holds one page record that Gson fills from JSON, using the key named in each @SerializedName,
 * and that Realm stores as a RealmObject keyed by id. The constructor gives each new instance a
 * random UUID id, and a JSON "id" key read afterwards replaces it. The page's child elements sit
 * in the item list of PageItem objects, and every other value is a plain field behind a getter and
 * a setter.
 */
package com.dalvobex.data.model.db;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.UUID;

public class Page extends RealmObject {
    /**
     * Primary key, so Realm needs it to be unique among stored pages.
     */
    @PrimaryKey
    @SerializedName("id")
    private String id;
    @SerializedName("color")
    private String color;
    /**
     * Boxed Boolean and Double fields stay null when the JSON omits their key, so unboxing results
     * such as getCustomizable() or getHeight() throws NullPointerException for absent values.
     */
    @SerializedName("customizable")
    private Boolean customizable;
    @SerializedName("height")
    private Double height;
    @SerializedName("hidden")
    private Boolean hidden;
    @SerializedName("layout")
    private String layout;
    @SerializedName("locked")
    private Boolean locked;
    /**
     * Null until set or deserialized; each element of an "item" JSON array becomes a PageItem,
     * which gets its own UUID id from its constructor.
     */
    @SerializedName("item")
    private RealmList<PageItem> item;
    /**
     * month and year are primitives, so a missing key leaves them at 0, not null.
     */
    @SerializedName("month")
    private int month;
    @SerializedName("page_type")
    private String pageType;
    @SerializedName("printable")
    private Boolean printable;
    @SerializedName("quantity")
    private String quantity;
    @SerializedName("width")
    private Double width;
    @SerializedName("x")
    private Double x;
    @SerializedName("y")
    private Double y;
    @SerializedName("year")
    private int year;

    public Page() {
        // Runs on every construction, including Gson's, so an id exists even when the JSON has
        // none.
        setId(UUID.randomUUID().toString());
    }

    public String getColor() {
        return color;
    }

    public Boolean getCustomizable() {
        return customizable;
    }

    public Double getHeight() {
        return height;
    }

    public Boolean getHidden() {
        return hidden;
    }

    public String getId() {
        return id;
    }

    public RealmList<PageItem> getItem() {
        return item;
    }

    public String getLayout() {
        return layout;
    }

    public Boolean getLocked() {
        return locked;
    }

    public int getMonth() {
        return month;
    }

    public String getPageType() {
        return pageType;
    }

    public Boolean getPrintable() {
        return printable;
    }

    public String getQuantity() {
        return quantity;
    }

    public Double getWidth() {
        return width;
    }

    public Double getX() {
        return x;
    }

    public Double getY() {
        return y;
    }

    public int getYear() {
        return year;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setCustomizable(Boolean customizable) {
        this.customizable = customizable;
    }

    public void setHeight(Double height) {
        this.height = height;
    }

    public void setHidden(Boolean hidden) {
        this.hidden = hidden;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItem(RealmList<PageItem> item) {
        this.item = item;
    }

    public void setLayout(String layout) {
        this.layout = layout;
    }

    public void setLocked(Boolean locked) {
        this.locked = locked;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public void setPrintable(Boolean printable) {
        this.printable = printable;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setWidth(Double width) {
        this.width = width;
    }

    public void setX(Double x) {
        this.x = x;
    }

    public void setY(Double y) {
        this.y = y;
    }

    public void setYear(int year) {
        this.year = year;
    }
}
