/*
 * Declares the String accessor pairs for a persisted subcategory screen entry, which SubCategory
 * links to as a list.
 */
package io.realm;

public interface SubCategoryScreenRealmProxyInterface {
    public String realmGet$screenTitle();
    public void realmSet$screenTitle(String value);
    public String realmGet$screenName();
    public void realmSet$screenName(String value);
    public String realmGet$screenSubTitle();
    public void realmSet$screenSubTitle(String value);
    public String realmGet$screenCaption();
    public void realmSet$screenCaption(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
}
