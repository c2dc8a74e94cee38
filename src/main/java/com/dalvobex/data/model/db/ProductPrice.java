/*
 * Carries the pricing details for one product code: sheet limits, base and sell prices,
 * volume-pricing tiers, shipping, tax and attributes, all filled by Gson from the keys in the
 * SerializedName tags. It is a plain object, not a RealmObject, so it is not stored in Realm.
 * equals matches it against a bare product-code string rather than against another price object.
 */
package com.dalvobex.data.model.db;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductPrice {
    @SerializedName("prod_code")
    private String prodCode;

    @SerializedName("prod_title")
    private String prodTitle;

    @SerializedName("prod_unit")
    private String prodUnit;

    /**
     * The zero initialisers survive deserialisation when a sheet key is absent, because Gson
     * builds the object through the no-argument constructor before setting the keys that are
     * present.
     */
    @SerializedName("min_sheets")
    private int minSheets = 0;

    @SerializedName("max_sheets")
    private int maxSheets = 0;

    @SerializedName("addtn_sheets")
    private int addtnSheets = 0;

    /**
     * Primitive prices read as 0.0 when their keys are missing, so a zero price cannot be told
     * apart from an absent one.
     */
    @SerializedName("base_price")
    private double basePrice;

    @SerializedName("sell_price")
    private double sellPrice;

    @SerializedName("attributes")
    private Attributes attributes;

    /**
     * Boxed, so unlike metadataPrice it stays null when volume_price is absent, and unboxing it
     * without a check throws.
     */
    @SerializedName("volume_price")
    private Boolean volumePrice;

    @SerializedName("volume_pricing")
    private List<VolumePricing> volumePricing;

    @SerializedName("shipping")
    private Shipping shipping;

    @SerializedName("tax")
    private Tax tax;

    @SerializedName("metadata_price")
    private boolean metadataPrice;

    public ProductPrice() {

    }

    /**
     * Returns true only when given a String equal to this product's code. Another ProductPrice,
     * even one with the same code, gives false, and so does null. With code "A1", equals("A1") is
     * true but "A1".equals(this) is false, because String.equals only matches Strings.
     */
    public boolean equals(Object object) {
        if (object instanceof String) {
            return object.equals(getProdCode());
        } else {
            return false;
        }
    }

    public int getAddtnSheets() {
        return addtnSheets;
    }

    public Attributes getAttributes() {
        return attributes;
    }

    public double getBasePrice() {
        return basePrice;
    }

    public int getMaxSheets() {
        return maxSheets;
    }

    public int getMinSheets() {
        return minSheets;
    }

    public String getProdCode() {
        return prodCode;
    }

    public String getProdTitle() {
        return prodTitle;
    }

    public String getProdUnit() {
        return prodUnit;
    }

    public double getSellPrice() {
        return sellPrice;
    }

    public Shipping getShipping() {
        return shipping;
    }

    public Tax getTax() {
        return tax;
    }

    public Boolean getVolumePrice() {
        return volumePrice;
    }

    public List<VolumePricing> getVolumePricing() {
        return volumePricing;
    }

    public boolean isMetadataPrice() {
        return metadataPrice;
    }

    public void setAddtnSheets(int addtnSheets) {
        this.addtnSheets = addtnSheets;
    }

    public void setAttributes(Attributes attributes) {
        this.attributes = attributes;
    }

    public void setBasePrice(double basePrice) {
        this.basePrice = basePrice;
    }

    public void setMaxSheets(int maxSheets) {
        this.maxSheets = maxSheets;
    }

    public void setMetadataPrice(boolean metadataPrice) {
        this.metadataPrice = metadataPrice;
    }

    public void setMinSheets(int minSheets) {
        this.minSheets = minSheets;
    }

    public void setProdCode(String prodCode) {
        this.prodCode = prodCode;
    }

    public void setProdTitle(String prodTitle) {
        this.prodTitle = prodTitle;
    }

    public void setProdUnit(String prodUnit) {
        this.prodUnit = prodUnit;
    }

    public void setSellPrice(double sellPrice) {
        this.sellPrice = sellPrice;
    }

    public void setShipping(Shipping shipping) {
        this.shipping = shipping;
    }

    public void setTax(Tax tax) {
        this.tax = tax;
    }

    public void setVolumePrice(Boolean volumePrice) {
        this.volumePrice = volumePrice;
    }

    public void setVolumePricing(List<VolumePricing> volumePricing) {
        this.volumePricing = volumePricing;
    }
}
