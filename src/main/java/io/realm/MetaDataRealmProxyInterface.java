/*
 * Declares accessors for a metadata record: a String id and four int selection fields, one per
 * photo source.
 */
package io.realm;

public interface MetaDataRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    /**
     * The selection fields are primitive ints, so they default to zero and are never null.
     */
    public int realmGet$facebookSelection();
    public void realmSet$facebookSelection(int value);
    public int realmGet$googleSelection();
    public void realmSet$googleSelection(int value);
    public int realmGet$instagramSelection();
    public void realmSet$instagramSelection(int value);
    public int realmGet$albumSelection();
    public void realmSet$albumSelection(int value);
}
