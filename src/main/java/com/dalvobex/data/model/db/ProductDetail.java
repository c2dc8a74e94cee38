/*
 * Describes one product as a Realm row keyed by prod_code, built from JSON whose keys come from
 * the SerializedName tags. It holds nested lists of description lines, photos, minimum-quantity
 * rules, attributes and offers. fromJSON and toJSON convert with a default Gson, and the getters
 * hand back the stored fields, except getFlow, which turns the raw flow string into a
 * ProductCategory. Instances sort naturally by product code, while OrderByPrice sorts them by
 * price. The realmGet$ and realmSet$ pairs implement ProductDetailRealmProxyInterface by reading
 * and writing the same backing fields the ordinary getters use.
 */
package com.dalvobex.data.model.db;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.dalvobex.util.ProductCategory;
import com.dalvobex.util.ProjectUtils;

import io.realm.RealmList;
import io.realm.ProductDetailRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Comparator;

public class ProductDetail extends RealmObject implements Comparable<ProductDetail>, ProductDetailRealmProxyInterface {

    @PrimaryKey
    @SerializedName("prod_code")
    private String prodCode;

    @SerializedName("prod_name")
    private String prodName;

    @SerializedName("price")
    private Double prodPrice;

    @SerializedName("description")
    private RealmList<RealmString> productDescription;

    @SerializedName("photos")
    private RealmList<RealmString> productPhotos;

    @SerializedName("prod_size")
    private String prodSize;

    @SerializedName("prod_size_img_url")
    private String prodSizeImgUrl;

    @SerializedName("prod_title")
    private String prodTitle;

    @SerializedName("prod_min_order_qty")
    private RealmList<ProdMinOrderQty> prodMinOrderQty;

    @SerializedName("prod_unit")
    private String prodUnit;

    @SerializedName("attribute_display")
    private Boolean attribute_display;

    @SerializedName("attributes")
    private RealmList<ProductDetailAttribute> attributes;

    @SerializedName("theme_present")
    private Boolean themePresent;

    /**
     * Public and raw; code that wants the parsed value goes through getFlow.
     */
    @SerializedName("flow_type")
    public String flow;

    @SerializedName("offers")
    private RealmList<Offer> offers;

    @SerializedName("cover_type")
    private String coverType;

    /**
     * Has no SerializedName, so Gson reads and writes it under the key upgradable. It stays false
     * when that key is absent.
     */
    private boolean upgradable;

    /**
     * The list fields start null rather than empty, so until JSON or Realm fills them the list
     * getters return null and callers must check for it.
     */
    public ProductDetail() {
        this.prodMinOrderQty = null;
        this.attributes = null;
        this.offers = null;
    }

    /**
     * Uses a plain Gson, so keys map by the SerializedName tags, and any field without one, such
     * as upgradable, maps by its own name.
     */
    public static ProductDetail fromJSON(String string) {
        return new Gson().fromJson(string, ProductDetail.class);
    }

    /**
     * A default Gson leaves null fields out of the output, so unfilled lists such as offers
     * produce no key at all.
     */
    public static String toJSON(ProductDetail productDetail) {
        return new Gson().toJson(productDetail);
    }

    public Boolean getAttribute_display() {
        return attribute_display;
    }

    public RealmList<ProductDetailAttribute> getAttributes() {
        return attributes;
    }

    public String getCoverType() {
        return coverType;
    }

    public RealmList<RealmString> getDescription() {
        return productDescription;
    }

    /**
     * Each call re-parses the raw flow string through ProjectUtils.parseProjectFlow; no parsed
     * value is kept.
     */
    public ProductCategory getFlow() {
        return ProjectUtils.parseProjectFlow(flow);
    }

    public RealmList<Offer> getOffers() {
        return offers;
    }

    public RealmList<RealmString> getPhotos() {
        return productPhotos;
    }

    public String getProdCode() {
        return prodCode;
    }

    public RealmList<ProdMinOrderQty> getProdMinOrderQty() {
        return prodMinOrderQty;
    }

    public String getProdName() {
        return prodName;
    }

    public Double getProdPrice() {
        return prodPrice;
    }

    public String getProdSize() {
        return prodSize;
    }

    public String getProdSizeImgUrl() {
        return prodSizeImgUrl;
    }

    /**
     * Returns the prod_title value; the class has no separate size-title field.
     */
    public String getProdSizeTitle() {
        return prodTitle;
    }

    public String getProdUnit() {
        return prodUnit;
    }

    public Boolean getThemePresent() {
        return themePresent;
    }

    public boolean isUpgradable() {
        return upgradable;
    }

    public void setAttribute_display(Boolean attribute_display) {
        this.attribute_display = attribute_display;
    }

    public void setCoverType(String coverType) {
        this.coverType = coverType;
    }

    public void setThemePresent(Boolean themePresent) {
        this.themePresent = themePresent;
    }


    /**
     * Orders by String.compareTo on product codes, which is lexicographic by character. For
     * example, "P10" sorts before "P9" because '1' is less than '9'. Both codes must be non-null.
     */
    public int compareTo(ProductDetail productDetail) {
        return this.getProdCode().compareTo(productDetail.getProdCode());
    }

    /**
     * Sorts products by ascending price.
     */
    public static class OrderByPrice implements Comparator<ProductDetail> {
        @Override
        public int compare(ProductDetail lhs, ProductDetail rhs) {
            // Both prices are unboxed, so neither may be null. For prices 5.0 and 3.0 the first
            // test gives +1, putting the cheaper product first, and equal prices give 0. A NaN
            // price fails both tests and so compares equal to anything.
            return lhs.getProdPrice().doubleValue() > rhs.getProdPrice().doubleValue() ? +1 : lhs.getProdPrice().doubleValue() < rhs.getProdPrice().doubleValue() ? -1 : 0;
        }
    }

    /**
     * These accessors go straight to the fields and bypass getFlow's parsing, so realmGet$flow
     * returns the raw string.
     */
    public String realmGet$prodCode() {
        return prodCode;
    }

    public void realmSet$prodCode(String prodCode) {
        this.prodCode = prodCode;
    }

    public String realmGet$prodName() {
        return prodName;
    }

    public void realmSet$prodName(String prodName) {
        this.prodName = prodName;
    }

    public Boolean realmGet$attribute_display() {
        return attribute_display;
    }

    public void realmSet$attribute_display(Boolean attribute_display) {
        this.attribute_display = attribute_display;
    }

    public Boolean realmGet$themePresent() {
        return themePresent;
    }

    public void realmSet$themePresent(Boolean themePresent) {
        this.themePresent = themePresent;
    }

    public String realmGet$flow() {
        return flow;
    }

    public void realmSet$flow(String flow) {
        this.flow = flow;
    }

    public String realmGet$prodTitle() {
        return prodTitle;
    }

    public void realmSet$prodTitle(String prodTitle) {
        this.prodTitle = prodTitle;
    }

    public Double realmGet$prodPrice() {
        return prodPrice;
    }

    public void realmSet$prodPrice(Double prodPrice) {
        this.prodPrice = prodPrice;
    }

    public String realmGet$prodSize() {
        return prodSize;
    }

    public void realmSet$prodSize(String prodSize) {
        this.prodSize = prodSize;
    }

    public String realmGet$prodUnit() {
        return prodUnit;
    }

    public void realmSet$prodUnit(String prodUnit) {
        this.prodUnit = prodUnit;
    }

    public String realmGet$prodSizeImgUrl() {
        return prodSizeImgUrl;
    }

    public void realmSet$prodSizeImgUrl(String prodSizeImgUrl) {
        this.prodSizeImgUrl = prodSizeImgUrl;
    }

    public boolean realmGet$upgradable() {
        return upgradable;
    }

    public void realmSet$upgradable(boolean upgradable) {
        this.upgradable = upgradable;
    }

    public RealmList<ProductDetailAttribute> realmGet$attributes() {
        return attributes;
    }

    public void realmSet$attributes(RealmList<ProductDetailAttribute> attributes) {
        this.attributes = attributes;
    }

    public RealmList<ProdMinOrderQty> realmGet$prodMinOrderQty() {
        return prodMinOrderQty;
    }

    public void realmSet$prodMinOrderQty(RealmList<ProdMinOrderQty> prodMinOrderQty) {
        this.prodMinOrderQty = prodMinOrderQty;
    }

    public RealmList<Offer> realmGet$offers() {
        return offers;
    }

    public void realmSet$offers(RealmList<Offer> offers) {
        this.offers = offers;
    }

    public RealmList<RealmString> realmGet$productPhotos() {
        return productPhotos;
    }

    public void realmSet$productPhotos(RealmList<RealmString> productPhotos) {
        this.productPhotos = productPhotos;
    }

    public RealmList<RealmString> realmGet$productDescription() {
        return productDescription;
    }

    public void realmSet$productDescription(RealmList<RealmString> productDescription) {
        this.productDescription = productDescription;
    }
}
