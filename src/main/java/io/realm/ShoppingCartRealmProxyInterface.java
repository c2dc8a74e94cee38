/*
 * Declares the realmGet$/realmSet$ accessor pairs for a persisted shopping cart: five String
 * fields and one to-many link to its ShoppingCartItem objects.
 */
package io.realm;

import com.dalvobex.data.model.db.ShoppingCartItem;

public interface ShoppingCartRealmProxyInterface {
    public String realmGet$order();
    public void realmSet$order(String value);
    public String realmGet$cartDetails();
    public void realmSet$cartDetails(String value);
    /**
     * The cart's items are held as a RealmList link. Setting it replaces the linked items as a
     * whole, and each item's own fields go through ShoppingCartItem's accessors.
     */
    public RealmList<ShoppingCartItem> realmGet$shoppingCartItems();
    public void realmSet$shoppingCartItems(RealmList<ShoppingCartItem> value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$remoteProjectId();
    public void realmSet$remoteProjectId(String value);
    public String realmGet$shippingAddress();
    public void realmSet$shippingAddress(String value);
}
