/*
 * Declares Realm accessor pairs for an image size record: a string id, three width and height
 * pairs and a count, all stored as primitive ints.
 */
package io.realm;

public interface ImageInfoRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public int realmGet$width();
    public void realmSet$width(int value);
    public int realmGet$height();
    public void realmSet$height(int value);
    /**
     * The original and resized dimensions are separate fields, so setting one pair leaves the
     * others unchanged.
     */
    public int realmGet$origWidth();
    public void realmSet$origWidth(int value);
    public int realmGet$origHeight();
    public void realmSet$origHeight(int value);
    public int realmGet$resizedWidth();
    public void realmSet$resizedWidth(int value);
    public int realmGet$resizedHeight();
    public void realmSet$resizedHeight(int value);
    public int realmGet$count();
    public void realmSet$count(int value);
}
