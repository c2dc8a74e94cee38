/*
 * Declares the accessor pairs through which a product-detail record's stored properties are read
 * and written: each property has a realmGet$ method and a realmSet$ method of the same type.
 * Wrapper types such as Boolean and Double can hold null, while the primitive boolean upgradable
 * cannot hold null and reads false when never set. The five RealmList properties hold ordered
 * links to other stored records, namely attributes, minimum order quantities, offers, photos and
 * description entries.
 */
package io.realm;

import com.dalvobex.data.model.db.Offer;
import com.dalvobex.data.model.db.ProdMinOrderQty;
import com.dalvobex.data.model.db.ProductDetailAttribute;
import com.dalvobex.data.model.db.RealmString;

public interface ProductDetailRealmProxyInterface {
    public String realmGet$prodCode();
    public void realmSet$prodCode(String value);
    public String realmGet$prodName();
    public void realmSet$prodName(String value);
    public Boolean realmGet$attribute_display();
    public void realmSet$attribute_display(Boolean value);
    public Boolean realmGet$themePresent();
    public void realmSet$themePresent(Boolean value);
    public String realmGet$flow();
    public void realmSet$flow(String value);
    public String realmGet$prodTitle();
    public void realmSet$prodTitle(String value);
    public Double realmGet$prodPrice();
    public void realmSet$prodPrice(Double value);
    public String realmGet$prodSize();
    public void realmSet$prodSize(String value);
    public String realmGet$prodUnit();
    public void realmSet$prodUnit(String value);
    public String realmGet$prodSizeImgUrl();
    public void realmSet$prodSizeImgUrl(String value);
    public boolean realmGet$upgradable();
    public void realmSet$upgradable(boolean value);
    /**
     * On a managed object this list setter, like every realmSet$ call, must run inside a Realm
     * write transaction. The list read back reflects the stored list, so adding or removing
     * elements needs one too.
     */
    public RealmList<ProductDetailAttribute> realmGet$attributes();
    public void realmSet$attributes(RealmList<ProductDetailAttribute> value);
    public RealmList<ProdMinOrderQty> realmGet$prodMinOrderQty();
    public void realmSet$prodMinOrderQty(RealmList<ProdMinOrderQty> value);
    public RealmList<Offer> realmGet$offers();
    public void realmSet$offers(RealmList<Offer> value);
    public RealmList<RealmString> realmGet$productPhotos();
    public void realmSet$productPhotos(RealmList<RealmString> value);
    public RealmList<RealmString> realmGet$productDescription();
    public void realmSet$productDescription(RealmList<RealmString> value);
}
