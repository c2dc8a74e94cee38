/*
 * Declares the accessor pairs for a persisted subcategory. Its plain fields are Strings and one
 * double. Its to-many links point to SubCategoryScreen, RealmString and ProductDetail objects, so
 * one subcategory owns several ordered lists of related rows.
 */
package io.realm;

import com.dalvobex.data.model.db.ProductDetail;
import com.dalvobex.data.model.db.RealmString;
import com.dalvobex.data.model.db.SubCategoryScreen;

public interface SubCategoryRealmProxyInterface {
    public String realmGet$subCategoryName();
    public void realmSet$subCategoryName(String value);
    public String realmGet$subCatImgUrl();
    public void realmSet$subCatImgUrl(String value);
    public String realmGet$subCategoryDescription();
    public void realmSet$subCategoryDescription(String value);
    /**
     * startPrice is a primitive double, so it is never null and reads 0.0 when unset.
     */
    public double realmGet$startPrice();
    public void realmSet$startPrice(double value);
    public RealmList<SubCategoryScreen> realmGet$subCategoryScreen();
    public void realmSet$subCategoryScreen(RealmList<SubCategoryScreen> value);
    public String realmGet$subCatId();
    public void realmSet$subCatId(String value);
    /**
     * description and photos both hold RealmString elements. These are two separate lists of the
     * same element type, so setting one leaves the other untouched.
     */
    public RealmList<RealmString> realmGet$description();
    public void realmSet$description(RealmList<RealmString> value);
    public RealmList<RealmString> realmGet$photos();
    public void realmSet$photos(RealmList<RealmString> value);
    public RealmList<ProductDetail> realmGet$productDetail();
    public void realmSet$productDetail(RealmList<ProductDetail> value);
}
