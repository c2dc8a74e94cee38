/*
 * Declares the accessor pairs for a persisted theme category. It has String fields and a to-many
 * link to the ThemesItem objects it groups.
 */
package io.realm;

import com.dalvobex.data.model.db.ThemesItem;

public interface ThemeCategoriesItemRealmProxyInterface {
    public String realmGet$productCode();
    public void realmSet$productCode(String value);
    public String realmGet$themeCatId();
    public void realmSet$themeCatId(String value);
    public String realmGet$themeCatCaption();
    public void realmSet$themeCatCaption(String value);
    public String realmGet$themeCatDescription();
    public void realmSet$themeCatDescription(String value);
    /**
     * The themes list is a RealmList link. Assigning a new list replaces the category's linked
     * ThemesItem rows as a whole.
     */
    public RealmList<ThemesItem> realmGet$themes();
    public void realmSet$themes(RealmList<ThemesItem> value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$imgUrl();
    public void realmSet$imgUrl(String value);
    public String realmGet$remoteUrl();
    public void realmSet$remoteUrl(String value);
}
