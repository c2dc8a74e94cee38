/*
 * Holds one entry of a Page's item list, readable from JSON through Gson and stored in Realm under
 * its id. Placement is kept as boxed x, y, width and height doubles. Styling and content values
 * such as bold, italic, rotation and size are kept as the strings received, not parsed. Effects
 * for the entry live in the itemEffects list of ItemEffect objects. The constructor seeds a random
 * UUID id so each instance has a key before it is stored.
 */
package com.dalvobex.data.model.db;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.UUID;

public class PageItem extends RealmObject {
    @PrimaryKey
    private String id;
    @SerializedName("align")
    private String align;
    @SerializedName("auth_token")
    private String authToken;
    @SerializedName("background_color")
    private String backgroundColor;
    /**
     * bold and italic are Strings, not Booleans, so whatever text the JSON carries is kept
     * unchanged and any meaning is left to whoever reads these fields.
     */
    @SerializedName("bold")
    private String bold;
    @SerializedName("color")
    private String color;
    @SerializedName("customizable")
    private Boolean customizable;
    /**
     * depth and maxLength are boxed Integers: a missing key gives null, and unboxing that into an
     * int throws NullPointerException.
     */
    @SerializedName("depth")
    private Integer depth;
    @SerializedName("file_url")
    private String fileUrl;
    @SerializedName("font")
    private String font;
    @SerializedName("height")
    private Double height;
    @SerializedName("image_id")
    private String imageId;
    @SerializedName("italic")
    private String italic;
    /**
     * Null until set or deserialized; on a managed object Realm returns its own list, so changes
     * to it must happen inside a write transaction.
     */
    @SerializedName("item_effects")
    private RealmList<ItemEffect> itemEffects;
    @SerializedName("item_type")
    private String itemType;
    @SerializedName("locked")
    private Boolean locked;
    @SerializedName("max_length")
    private Integer maxLength;
    @SerializedName("printable")
    private Boolean printable;
    @SerializedName("printable_url")
    private String printableUrl;
    @SerializedName("resource_id")
    private String resourceId;
    @SerializedName("resource_url")
    private String resourceUrl;
    /**
     * rotation and size also stay as text, with no range or format checked here.
     */
    @SerializedName("rotation")
    private String rotation;
    @SerializedName("size")
    private String size;
    @SerializedName("src")
    private String src;
    @SerializedName("text")
    private String text;
    @SerializedName("width")
    private Double width;
    /**
     * Coordinates and sizes are boxed Doubles with no checks, so negative or null values pass
     * through the setters unchanged.
     */
    @SerializedName("x")
    private Double x;
    @SerializedName("y")
    private Double y;

    public PageItem() {
        // Assigns the key on every construction, including Gson's, so an item without an id in its
        // JSON still gets one.
        setId(UUID.randomUUID().toString());
    }

    public String getAlign() {
        return align;
    }

    public String getAuthToken() {
        return authToken;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getBold() {
        return bold;
    }

    public String getColor() {
        return color;
    }

    public Boolean getCustomizable() {
        return customizable;
    }

    public Integer getDepth() {
        return depth;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getFont() {
        return font;
    }

    public Double getHeight() {
        return height;
    }

    public String getId() {
        return id;
    }

    public String getImageId() {
        return imageId;
    }

    public String getItalic() {
        return italic;
    }

    public RealmList<ItemEffect> getItemEffects() {
        return itemEffects;
    }

    public String getItemType() {
        return itemType;
    }

    public Boolean getLocked() {
        return locked;
    }

    public Integer getMaxLength() {
        return maxLength;
    }

    public Boolean getPrintable() {
        return printable;
    }

    public String getPrintableUrl() {
        return printableUrl;
    }

    public String getResourceId() {
        return resourceId;
    }

    public String getResourceUrl() {
        return resourceUrl;
    }

    public String getRotation() {
        return rotation;
    }

    public String getSize() {
        return size;
    }

    public String getSrc() {
        return src;
    }

    public String getText() {
        return text;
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

    public void setAlign(String align) {
        this.align = align;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setBold(String bold) {
        this.bold = bold;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setCustomizable(Boolean customizable) {
        this.customizable = customizable;
    }

    public void setDepth(Integer depth) {
        this.depth = depth;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setFont(String font) {
        this.font = font;
    }

    public void setHeight(Double height) {
        this.height = height;
    }

    /**
     * Realm does not let a primary key change once the object is managed, so this only works
     * before the item is stored.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public void setItalic(String italic) {
        this.italic = italic;
    }

    public void setItemEffects(RealmList<ItemEffect> itemEffects) {
        this.itemEffects = itemEffects;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public void setLocked(Boolean locked) {
        this.locked = locked;
    }

    public void setMaxLength(Integer maxLength) {
        this.maxLength = maxLength;
    }

    public void setPrintable(Boolean printable) {
        this.printable = printable;
    }

    public void setPrintableUrl(String printableUrl) {
        this.printableUrl = printableUrl;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public void setResourceUrl(String resourceUrl) {
        this.resourceUrl = resourceUrl;
    }

    public void setRotation(String rotation) {
        this.rotation = rotation;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public void setText(String text) {
        this.text = text;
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
}
