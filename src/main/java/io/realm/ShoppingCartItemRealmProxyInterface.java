/*
 * Declares the accessor contract for a persisted shopping cart item. Each stored field is reached
 * through its own realmGet$ and realmSet$ pair, so a Realm-managed object can read and write its
 * database row through these calls. The pairs cover String, double, int and Boolean fields plus
 * one to-many link to ProjectAttribute objects. The interface itself imposes no call order, and no
 * pair depends on another.
 */
package io.realm;

import com.dalvobex.data.model.db.ProjectAttribute;

public interface ShoppingCartItemRealmProxyInterface {
    public String realmGet$productName();
    public void realmSet$productName(String value);
    public String realmGet$category();
    public void realmSet$category(String value);
    public String realmGet$productCode();
    public void realmSet$productCode(String value);
    public String realmGet$substrateCode();
    public void realmSet$substrateCode(String value);
    public String realmGet$flow();
    public void realmSet$flow(String value);
    public String realmGet$laminationCode();
    public void realmSet$laminationCode(String value);
    public double realmGet$shippingAmount();
    public void realmSet$shippingAmount(double value);
    public String realmGet$shippingGroupName();
    public void realmSet$shippingGroupName(String value);
    public double realmGet$productCost();
    public void realmSet$productCost(double value);
    public double realmGet$productDiscount();
    public void realmSet$productDiscount(double value);
    public int realmGet$imageCount();
    public void realmSet$imageCount(int value);
    public String realmGet$cartThumbnail();
    public void realmSet$cartThumbnail(String value);
    /**
     * fitImage is a boxed Boolean, so unlike the primitive fields here it can be null, and
     * unboxing a null getter result into a boolean throws a NullPointerException.
     */
    public Boolean realmGet$fitImage();
    public void realmSet$fitImage(Boolean value);
    public String realmGet$imageId();
    public void realmSet$imageId(String value);
    public String realmGet$coverImageUrl();
    public void realmSet$coverImageUrl(String value);
    public String realmGet$projectTitle();
    public void realmSet$projectTitle(String value);
    public String realmGet$projectId();
    public void realmSet$projectId(String value);
    public String realmGet$remoteProjectId();
    public void realmSet$remoteProjectId(String value);
    /**
     * Primitive int fields such as these quantities cannot hold null, so a value that was never
     * set reads back as 0.
     */
    public int realmGet$cartItemQuantity();
    public void realmSet$cartItemQuantity(int value);
    public int realmGet$initialItemQuantity();
    public void realmSet$initialItemQuantity(int value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public int realmGet$noOfSheets();
    public void realmSet$noOfSheets(int value);
    public int realmGet$minNoOfSheets();
    public void realmSet$minNoOfSheets(int value);
    public int realmGet$addnNoOfSheets();
    public void realmSet$addnNoOfSheets(int value);
    public int realmGet$left();
    public void realmSet$left(int value);
    public int realmGet$right();
    public void realmSet$right(int value);
    public int realmGet$bottom();
    public void realmSet$bottom(int value);
    public int realmGet$top();
    public void realmSet$top(int value);
    /**
     * basePrice, addnPrice, itemTax and volumePrice are primitive doubles with the same rule: they
     * are never null and read 0.0 when unset.
     */
    public double realmGet$basePrice();
    public void realmSet$basePrice(double value);
    public double realmGet$addnPrice();
    public void realmSet$addnPrice(double value);
    public String realmGet$itemTaxDesc();
    public void realmSet$itemTaxDesc(String value);
    public double realmGet$itemTax();
    public void realmSet$itemTax(double value);
    public double realmGet$volumePrice();
    public void realmSet$volumePrice(double value);
    public int realmGet$volumeQty();
    public void realmSet$volumeQty(int value);
    public int realmGet$width();
    public void realmSet$width(int value);
    public int realmGet$height();
    public void realmSet$height(int value);
    public String realmGet$priceType();
    public void realmSet$priceType(String value);
    /**
     * On a managed object the returned RealmList reflects the stored links to ProjectAttribute
     * rows. The setter replaces the whole set of linked entries rather than appending to it.
     */
    public RealmList<ProjectAttribute> realmGet$projectAttributes();
    public void realmSet$projectAttributes(RealmList<ProjectAttribute> value);
}
