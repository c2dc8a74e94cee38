/*
 * Persists one cart line in Realm under a random UUID key: product, material and flow codes,
 * project references, four edge offsets and a size, price and tax figures, sheet and volume
 * counts, a shipping group name and amount, and a list of ProjectAttribute entries. The data sits
 * in public fields. A few typed getters and setters wrap them, and a realmGet$/realmSet$ pair
 * exposes each field raw for the proxy interface. setFlow is the only method that normalises a
 * value: it maps any letter case of a known category onto that category's type string. getFlow
 * hands the stored string back to ProjectUtils.parseProjectFlow.
 */
package com.dalvobex.data.model.db;

import com.dalvobex.util.ProductCategory;
import com.dalvobex.util.ProjectUtils;

import io.realm.RealmList;
import io.realm.ShoppingCartItemRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.UUID;

public class ShoppingCartItem extends RealmObject implements ShoppingCartItemRealmProxyInterface {

    /**
     * Set to a fresh UUID in the constructor, so each new item gets its own key.
     */
    @PrimaryKey
    public String id;
    /**
     * projectId and remoteProjectId are separate values; only remoteProjectId has typed accessors,
     * and nothing here links the two.
     */
    public String projectId;
    public String remoteProjectId;
    public String coverImageUrl;
    public String imageId;
    public String laminationCode;
    public String substrateCode;
    public String productCode;
    public String productName;
    /**
     * Public, so assigning it directly skips setFlow's case mapping and OTHERS fallback; go
     * through setFlow to store a canonical type.
     */
    public String flow;
    public String category;
    public String projectTitle;
    public String cartThumbnail;

    /**
     * itemTax holds a number and itemTaxDesc its label; no method here computes either from the
     * price fields.
     */
    public double itemTax;
    public String itemTaxDesc;

    /**
     * All six are explicitly zeroed in the constructor, matching Java's default for int fields.
     */
    public int top;
    public int bottom;
    public int left;
    public int right;
    public int height;
    public int width;

    /**
     * Prices are stored side by side as plain doubles; no method here derives productCost from
     * basePrice, addnPrice, volumePrice or productDiscount.
     */
    public double addnPrice;
    public double basePrice;
    public double productCost;
    public double productDiscount;
    public double volumePrice;
    /**
     * Stored independently with no bounds check, so noOfSheets below minNoOfSheets is not rejected
     * here.
     */
    public int noOfSheets;
    public int minNoOfSheets;
    public int addnNoOfSheets;
    public int volumeQty;
    /**
     * Boxed and never set by the constructor, so it is null on a fresh item and unboxing it
     * throws.
     */
    public Boolean fitImage;
    public int imageCount;

    /**
     * Separate fields with separate accessors; writing one never updates the other.
     */
    public int cartItemQuantity;
    public int initialItemQuantity;

    /**
     * Both shipping values are written only by callers; nothing here derives the amount from the
     * group name.
     */
    public String shippingGroupName;
    public double shippingAmount;

    /**
     * Free text with no validation.
     */
    public String priceType;

    /**
     * Starts as an empty list from the constructor; setProjectAttributes replaces the reference
     * outright and accepts null.
     */
    public RealmList<ProjectAttribute> projectAttributes;

    /**
     * Besides the key, only imageId and the attribute list get non-null starting values; flow and
     * every other string stay null, so getFlow on a fresh item passes null to
     * ProjectUtils.parseProjectFlow.
     */
    public ShoppingCartItem(){
     id = UUID.randomUUID().toString();
     top = 0;
     bottom = 0;
     left = 0;
     right = 0;
     height = 0;
     width = 0;
     imageId = "";
     projectAttributes = new RealmList<>();
    }

    /**
     * The result depends on how flow was written: setFlow stores a canonical type, while
     * realmSet$flow or direct assignment can store any text.
     */
    public ProductCategory getFlow() {
        return ProjectUtils.parseProjectFlow(flow);
    }

    public RealmList<ProjectAttribute> getProjectAttributes() {
        return projectAttributes;
    }

    public int getCartItemQuantity() {
        return cartItemQuantity;
    }

    public void setCartItemQuantity(int cartItemQuantity) {
        this.cartItemQuantity = cartItemQuantity;
    }

    public String getRemoteProjectId() {
        return remoteProjectId;
    }

    /**
     * Compares case-insensitively against each category's type in the order written and stores
     * that category's own string; an argument that differs from GIFT.getType() only in letter case
     * is stored as GIFT.getType() itself. A null argument throws NullPointerException at the first
     * comparison.
     */
    public void setFlow(String flow) {

        // The first branch that matches wins, which only matters if two types were equal apart
        // from letter case.
        if(flow.equalsIgnoreCase(ProductCategory.BOOK.getType())){
            this.flow = ProductCategory.BOOK.getType();
        }else if(flow.equalsIgnoreCase(ProductCategory.CUSTOM_BOOK.getType())){
            this.flow = ProductCategory.CUSTOM_BOOK.getType();
        }else if(flow.equalsIgnoreCase(ProductCategory.GIFT.getType())){
            this.flow = ProductCategory.GIFT.getType();
        }else if(flow.equalsIgnoreCase(ProductCategory.CALENDAR.getType())){
            this.flow = ProductCategory.CALENDAR.getType();
        }else if(flow.equalsIgnoreCase(ProductCategory.PRINT.getType())){
            this.flow = ProductCategory.PRINT.getType();
        }else if(flow.equalsIgnoreCase(ProductCategory.CUSTOM_PRINTS.getType())){
            this.flow = ProductCategory.CUSTOM_PRINTS.getType();
        }else if(flow.equalsIgnoreCase(ProductCategory.CARDS.getType())){
            this.flow = ProductCategory.CARDS.getType();
        }else if(flow.equalsIgnoreCase(ProductCategory.NOTEBOOKS.getType())){
            this.flow = ProductCategory.NOTEBOOKS.getType();
        }else if(flow.equalsIgnoreCase(ProductCategory.FRAMES.getType())){
            this.flow = ProductCategory.FRAMES.getType();
        }else{
            this.flow = ProductCategory.OTHERS.getType();
        }

    }

    public void setProjectAttributes(RealmList<ProjectAttribute> projectAttributes) {
        this.projectAttributes = projectAttributes;
    }

    public void setRemoteProjectId(String remoteProjectId) {
        this.remoteProjectId = remoteProjectId;
    }

    /**
     * Each realmGet$/realmSet$ pair reads or writes its field directly, with no conversion or
     * checks.
     */
    public String realmGet$productName() {
        return productName;
    }

    public void realmSet$productName(String productName) {
        this.productName = productName;
    }

    public String realmGet$category() {
        return category;
    }

    public void realmSet$category(String category) {
        this.category = category;
    }

    public String realmGet$productCode() {
        return productCode;
    }

    public void realmSet$productCode(String productCode) {
        this.productCode = productCode;
    }

    public String realmGet$substrateCode() {
        return substrateCode;
    }

    public void realmSet$substrateCode(String substrateCode) {
        this.substrateCode = substrateCode;
    }

    public String realmGet$flow() {
        return flow;
    }

    /**
     * Stores flow verbatim, unlike setFlow, so a non-canonical value reaches getFlow unchanged.
     */
    public void realmSet$flow(String flow) {
        this.flow = flow;
    }

    public String realmGet$laminationCode() {
        return laminationCode;
    }

    public void realmSet$laminationCode(String laminationCode) {
        this.laminationCode = laminationCode;
    }

    public double realmGet$shippingAmount() {
        return shippingAmount;
    }

    public void realmSet$shippingAmount(double shippingAmount) {
        this.shippingAmount = shippingAmount;
    }

    public String realmGet$shippingGroupName() {
        return shippingGroupName;
    }

    public void realmSet$shippingGroupName(String shippingGroupName) {
        this.shippingGroupName = shippingGroupName;
    }

    public double realmGet$productCost() {
        return productCost;
    }

    public void realmSet$productCost(double productCost) {
        this.productCost = productCost;
    }

    public double realmGet$productDiscount() {
        return productDiscount;
    }

    public void realmSet$productDiscount(double productDiscount) {
        this.productDiscount = productDiscount;
    }

    public int realmGet$imageCount() {
        return imageCount;
    }

    public void realmSet$imageCount(int imageCount) {
        this.imageCount = imageCount;
    }

    public String realmGet$cartThumbnail() {
        return cartThumbnail;
    }

    public void realmSet$cartThumbnail(String cartThumbnail) {
        this.cartThumbnail = cartThumbnail;
    }

    public Boolean realmGet$fitImage() {
        return fitImage;
    }

    public void realmSet$fitImage(Boolean fitImage) {
        this.fitImage = fitImage;
    }

    public String realmGet$imageId() {
        return imageId;
    }

    public void realmSet$imageId(String imageId) {
        this.imageId = imageId;
    }

    public String realmGet$coverImageUrl() {
        return coverImageUrl;
    }

    public void realmSet$coverImageUrl(String coverImageUrl) {
        this.coverImageUrl = coverImageUrl;
    }

    public String realmGet$projectTitle() {
        return projectTitle;
    }

    public void realmSet$projectTitle(String projectTitle) {
        this.projectTitle = projectTitle;
    }

    public String realmGet$projectId() {
        return projectId;
    }

    public void realmSet$projectId(String projectId) {
        this.projectId = projectId;
    }

    public String realmGet$remoteProjectId() {
        return remoteProjectId;
    }

    /**
     * Writes the same field as setRemoteProjectId in the same direct way.
     */
    public void realmSet$remoteProjectId(String remoteProjectId) {
        this.remoteProjectId = remoteProjectId;
    }

    public int realmGet$cartItemQuantity() {
        return cartItemQuantity;
    }

    /**
     * Like setCartItemQuantity, accepts zero or negative counts without complaint.
     */
    public void realmSet$cartItemQuantity(int cartItemQuantity) {
        this.cartItemQuantity = cartItemQuantity;
    }

    public int realmGet$initialItemQuantity() {
        return initialItemQuantity;
    }

    public void realmSet$initialItemQuantity(int initialItemQuantity) {
        this.initialItemQuantity = initialItemQuantity;
    }

    public String realmGet$id() {
        return id;
    }

    /**
     * Overwriting the key discards the UUID assigned in the constructor.
     */
    public void realmSet$id(String id) {
        this.id = id;
    }

    public int realmGet$noOfSheets() {
        return noOfSheets;
    }

    public void realmSet$noOfSheets(int noOfSheets) {
        this.noOfSheets = noOfSheets;
    }

    public int realmGet$minNoOfSheets() {
        return minNoOfSheets;
    }

    public void realmSet$minNoOfSheets(int minNoOfSheets) {
        this.minNoOfSheets = minNoOfSheets;
    }

    public int realmGet$addnNoOfSheets() {
        return addnNoOfSheets;
    }

    public void realmSet$addnNoOfSheets(int addnNoOfSheets) {
        this.addnNoOfSheets = addnNoOfSheets;
    }

    /**
     * Edge offsets are plain ints with no range check, so negative values are stored as given.
     */
    public int realmGet$left() {
        return left;
    }

    public void realmSet$left(int left) {
        this.left = left;
    }

    public int realmGet$right() {
        return right;
    }

    public void realmSet$right(int right) {
        this.right = right;
    }

    public int realmGet$bottom() {
        return bottom;
    }

    public void realmSet$bottom(int bottom) {
        this.bottom = bottom;
    }

    public int realmGet$top() {
        return top;
    }

    public void realmSet$top(int top) {
        this.top = top;
    }

    public double realmGet$basePrice() {
        return basePrice;
    }

    public void realmSet$basePrice(double basePrice) {
        this.basePrice = basePrice;
    }

    public double realmGet$addnPrice() {
        return addnPrice;
    }

    public void realmSet$addnPrice(double addnPrice) {
        this.addnPrice = addnPrice;
    }

    public String realmGet$itemTaxDesc() {
        return itemTaxDesc;
    }

    public void realmSet$itemTaxDesc(String itemTaxDesc) {
        this.itemTaxDesc = itemTaxDesc;
    }

    public double realmGet$itemTax() {
        return itemTax;
    }

    public void realmSet$itemTax(double itemTax) {
        this.itemTax = itemTax;
    }

    public double realmGet$volumePrice() {
        return volumePrice;
    }

    public void realmSet$volumePrice(double volumePrice) {
        this.volumePrice = volumePrice;
    }

    public int realmGet$volumeQty() {
        return volumeQty;
    }

    public void realmSet$volumeQty(int volumeQty) {
        this.volumeQty = volumeQty;
    }

    /**
     * width and height read 0 until set here, since the constructor zeroes them.
     */
    public int realmGet$width() {
        return width;
    }

    public void realmSet$width(int width) {
        this.width = width;
    }

    public int realmGet$height() {
        return height;
    }

    public void realmSet$height(int height) {
        this.height = height;
    }

    public String realmGet$priceType() {
        return priceType;
    }

    public void realmSet$priceType(String priceType) {
        this.priceType = priceType;
    }

    /**
     * Returns the held list itself, not a copy, so changes made through it alter this item's
     * attributes.
     */
    public RealmList<ProjectAttribute> realmGet$projectAttributes() {
        return projectAttributes;
    }

    public void realmSet$projectAttributes(RealmList<ProjectAttribute> projectAttributes) {
        this.projectAttributes = projectAttributes;
    }
}
