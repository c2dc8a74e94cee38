/*
 * Declares Realm accessor pairs for an item effect record: a string id, value, size, effect type
 * and colour, plus a link to a CroppingRect.
 */
package io.realm;

import com.dalvobex.data.model.db.CroppingRect;

public interface ItemEffectRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$value();
    public void realmSet$value(String value);
    public String realmGet$size();
    public void realmSet$size(String value);
    public String realmGet$effectType();
    public void realmSet$effectType(String value);
    /**
     * This is an object link, so it may be null when no rectangle is set.
     */
    public CroppingRect realmGet$cropRect();
    public void realmSet$cropRect(CroppingRect value);
    public String realmGet$color();
    public void realmSet$color(String value);
}
