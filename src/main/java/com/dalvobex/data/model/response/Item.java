/*
 * Describes one element of a stored layout as Gson decodes it, kept in Realm. It holds a type and
 * a resource id, then position, size, depth and rotation. Text, font, size, alignment, bold and
 * italic style it, with a source and a background colour, a locked flag and a list of effects.
 * Geometry and style values are all Strings, so callers convert them to numbers or booleans.
 */
package com.dalvobex.data.model.response;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.RealmClass;

@RealmClass
public class Item extends RealmObject {

    /**
     * Tells which kind of element this is; the shown code never reads it to decide which other
     * fields apply.
     */
    @SerializedName("item_type") private String itemType;
    @SerializedName("resource_id") private String resourceId;
    /**
     * Coordinates are Strings, so a value such as "12.5" must be parsed before use.
     */
    @SerializedName("x") private String x;
    @SerializedName("y") private String y;
    @SerializedName("width") private String width;
    @SerializedName("height") private String height;
    @SerializedName("depth") private String depth;
    @SerializedName("rotation") private String rotation;
    /**
     * A primitive, so an element without "locked" decodes as unlocked (false).
     */
    @SerializedName("locked") private boolean locked;
    @SerializedName("src") private String src;
    @SerializedName("text") private String text;
    @SerializedName("size") private String size;
    @SerializedName("align") private String align;
    /**
     * Bold and italic are Strings rather than booleans, so their exact spelling is whatever the
     * JSON sent.
     */
    @SerializedName("bold") private String bold;
    @SerializedName("italic") private String italic;
    @SerializedName("font") private String font;
    @SerializedName("background_color") private String backgroundColor;

    /**
     * Holds ItemEffects elements, a different type from the ItemEffect class, and stays null when
     * "item_effects" is absent.
     */
    @SerializedName("item_effects") private RealmList<ItemEffects> itemEffects;


    /**
     * Realm requires a public no-argument constructor for its model classes; it leaves every field
     * at its default.
     */
    public Item() {
    }

    public String getAlign() {
        return align;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getBold() {
        return bold;
    }

    public String getDepth() {
        return depth;
    }

    public String getFont() {
        return font;
    }

    public String getHeight() {
        return height;
    }

    public String getItalic() {
        return italic;
    }

    public RealmList<ItemEffects> getItemEffects() {
        return itemEffects;
    }

    public String getItemType() {
        return itemType;
    }

    /**
     * Uses the get prefix rather than is for a boolean, so its accessor name is getLocked.
     */
    public boolean getLocked() {
        return locked;
    }

    public String getResourceId() {
        return resourceId;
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

    public String getWidth() {
        return width;
    }

    public String getX() {
        return x;
    }

    public String getY() {
        return y;
    }

    public void setAlign(String align) {
        this.align = align;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setBold(String bold) {
        this.bold = bold;
    }

    public void setDepth(String depth) {
        this.depth = depth;
    }

    public void setFont(String font) {
        this.font = font;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setItalic(String italic) {
        this.italic = italic;
    }

    public void setItemEffects(RealmList<ItemEffects> itemEffects) {
        this.itemEffects = itemEffects;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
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

    public void setWidth(String width) {
        this.width = width;
    }

    public void setX(String x) {
        this.x = x;
    }

    public void setY(String y) {
        this.y = y;
    }
}
