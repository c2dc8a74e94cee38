/*
 * Declares the accessor contract for a drawable item record, one realmGet$/realmSet$ pair per
 * stored field. Every value is typed as a String except the effects list and the lock flag, so
 * callers parse numbers and flags themselves.
 */
package io.realm;

import com.dalvobex.data.model.response.ItemEffects;

public interface ItemRealmProxyInterface {
    public String realmGet$backgroundColor();
    public void realmSet$backgroundColor(String value);
    public String realmGet$resourceId();
    public void realmSet$resourceId(String value);
    public String realmGet$src();
    public void realmSet$src(String value);
    public String realmGet$text();
    public void realmSet$text(String value);
    public String realmGet$font();
    public void realmSet$font(String value);
    public String realmGet$size();
    public void realmSet$size(String value);
    /**
     * Position, size, depth and rotation are held as String, not numbers, so a caller doing layout
     * math must parse them and handle text that does not parse.
     */
    public String realmGet$x();
    public void realmSet$x(String value);
    public String realmGet$y();
    public void realmSet$y(String value);
    public String realmGet$width();
    public void realmSet$width(String value);
    public String realmGet$height();
    public void realmSet$height(String value);
    public String realmGet$italic();
    public void realmSet$italic(String value);
    public String realmGet$bold();
    public void realmSet$bold(String value);
    public String realmGet$depth();
    public void realmSet$depth(String value);
    public String realmGet$itemType();
    public void realmSet$itemType(String value);
    public String realmGet$rotation();
    public void realmSet$rotation(String value);
    public String realmGet$align();
    public void realmSet$align(String value);
    /**
     * Effects are a RealmList of ItemEffects, a to-many link.
     */
    public RealmList<ItemEffects> realmGet$itemEffects();
    public void realmSet$itemEffects(RealmList<ItemEffects> value);
    /**
     * locked is a primitive boolean, so unlike the String fields it can never be null.
     */
    public boolean realmGet$locked();
    public void realmSet$locked(boolean value);
}
