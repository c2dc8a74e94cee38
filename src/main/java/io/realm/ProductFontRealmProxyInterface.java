/*
 * Get/set pairs for the three string properties of a stored font entry: displayName, fontTemplate
 * and id.
 */
package io.realm;

public interface ProductFontRealmProxyInterface {
    public String realmGet$displayName();
    public void realmSet$displayName(String value);
    public String realmGet$fontTemplate();
    public void realmSet$fontTemplate(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
}
