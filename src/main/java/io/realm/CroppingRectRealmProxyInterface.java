/*
 * Declares Realm accessor pairs for a rectangle record with a string id and four int edges; the
 * image resource and item effect records link to this type.
 */
package io.realm;

public interface CroppingRectRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public int realmGet$left();
    public void realmSet$left(int value);
    public int realmGet$right();
    public void realmSet$right(int value);
    public int realmGet$top();
    public void realmSet$top(int value);
    public int realmGet$bottom();
    public void realmSet$bottom(int value);
}
