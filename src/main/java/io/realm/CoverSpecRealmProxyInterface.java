/*
 * Declares the get/set pairs through which Realm reads and writes one cover record: a string id
 * and an image name, plus int fields for an image number, four offsets and the image width and
 * height.
 */
package io.realm;

public interface CoverSpecRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    /**
     * The int fields are primitives, so they cannot hold null, unlike the boxed fields in other
     * records.
     */
    public int realmGet$imageNo();
    public void realmSet$imageNo(int value);
    public int realmGet$leftOffset();
    public void realmSet$leftOffset(int value);
    public int realmGet$rightOffset();
    public void realmSet$rightOffset(int value);
    public int realmGet$topOffset();
    public void realmSet$topOffset(int value);
    public int realmGet$bottomOffset();
    public void realmSet$bottomOffset(int value);
    public int realmGet$imageWidth();
    public void realmSet$imageWidth(int value);
    public int realmGet$imageHeight();
    public void realmSet$imageHeight(int value);
    public String realmGet$imageName();
    public void realmSet$imageName(String value);
}
