/*
 * Declares the accessor pairs for a persisted theme definition. It has an ordered to-many link to
 * Page objects, several String fields and two primitive boolean flags.
 */
package io.realm;

import com.dalvobex.data.model.db.Page;

public interface ThemeJsonRealmProxyInterface {
    /**
     * Page entries keep the list's order, since RealmList is an ordered collection. Replacing the
     * list swaps all linked pages at once.
     */
    public RealmList<Page> realmGet$page();
    public void realmSet$page(RealmList<Page> value);
    public String realmGet$fixedPage();
    public void realmSet$fixedPage(String value);
    /**
     * startLeft and flipbook are primitive booleans and read false when never set.
     */
    public boolean realmGet$startLeft();
    public void realmSet$startLeft(boolean value);
    public String realmGet$defaultLayout();
    public void realmSet$defaultLayout(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$productType();
    public void realmSet$productType(String value);
    public String realmGet$productCode();
    public void realmSet$productCode(String value);
    public boolean realmGet$flipbook();
    public void realmSet$flipbook(boolean value);
    public String realmGet$version();
    public void realmSet$version(String value);
}
