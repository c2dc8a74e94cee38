/*
 * Declares the accessor pairs for a persisted theme. It has String and boxed Integer fields, a
 * to-many link to ThemePhotosItem rows and a single to-one link to a ThemeJson object.
 */
package io.realm;

import com.dalvobex.data.model.db.ThemeJson;
import com.dalvobex.data.model.db.ThemePhotosItem;

public interface ThemesItemRealmProxyInterface {
    public String realmGet$themeCaption();
    public void realmSet$themeCaption(String value);
    /**
     * The photoSelectionHeight and photoSelectionWidth fields are boxed Integers and may be null.
     */
    public Integer realmGet$photoSelectionHeight();
    public void realmSet$photoSelectionHeight(Integer value);
    public RealmList<ThemePhotosItem> realmGet$themePhotos();
    public void realmSet$themePhotos(RealmList<ThemePhotosItem> value);
    /**
     * A to-one link, unlike the lists here: the getter returns one ThemeJson or null when no
     * object is linked.
     */
    public ThemeJson realmGet$themeJson();
    public void realmSet$themeJson(ThemeJson value);
    public String realmGet$themeDescription();
    public void realmSet$themeDescription(String value);
    public Integer realmGet$photoSelectionWidth();
    public void realmSet$photoSelectionWidth(Integer value);
    public String realmGet$themeId();
    public void realmSet$themeId(String value);
    public String realmGet$themeImgUrl();
    public void realmSet$themeImgUrl(String value);
}
