/*
 * Declares accessors for a layout schema record: an id, product code and type, a fixed-page value
 * and a version, all Strings, plus an ordered list of pages.
 */
package io.realm;

import com.dalvobex.data.model.db.Page;

public interface LayoutSchemaRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$productCode();
    public void realmSet$productCode(String value);
    public String realmGet$productType();
    public void realmSet$productType(String value);
    public String realmGet$fixedPage();
    public void realmSet$fixedPage(String value);
    public String realmGet$version();
    public void realmSet$version(String value);
    /**
     * Pages are a RealmList of Page, so they keep their order.
     */
    public RealmList<Page> realmGet$page();
    public void realmSet$page(RealmList<Page> value);
}
