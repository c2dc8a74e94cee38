/*
 * Declares the String accessor pairs for a persisted theme photo. ThemesItem links to these as a
 * list.
 */
package io.realm;

public interface ThemePhotosItemRealmProxyInterface {
    public String realmGet$photoUrl();
    public void realmSet$photoUrl(String value);
    public String realmGet$photoId();
    public void realmSet$photoId(String value);
    public String realmGet$photoCaption();
    public void realmSet$photoCaption(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
}
