/*
 * Holds the layout, sheet-count, shipping, tax and upgrade settings of one product as Gson reads
 * them from JSON, along with its list of Paper options and UpgradeCover entries. Most fields are
 * plain values with a getter, and many also have a setter. Three fields, inner-page photo width,
 * inner-page photo height and border size, are final constants, so their getters return fixed
 * numbers whatever the JSON holds. A field whose key is missing keeps Java's default: 0 or 0.0 for
 * numbers, false for flags, and null for strings and lists.
 */
package com.dalvobex.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductDetails {
    @SerializedName("prod_code")
    private String prodCode;
    @SerializedName("quantity_allowed")
    private boolean quantityAllowed;
    /**
     * The cover and the inner page each have four offsets, top, bottom, left and right, kept as
     * doubles; the class applies no unit or range check to them.
     */
    @SerializedName("inner_page_top_offset")
    private double innerPageTopOffset;
    /**
     * A final field with a constant initializer is a constant variable in Java, so
     * getInnerPagePhotoWidth reads 5 in every case, even when the JSON carries
     * innerpage_photowidth.
     */
    @SerializedName("innerpage_photowidth")
    private final double innerpagePhotoWidth = 5;
    /**
     * Always 5 through the getter, like the width; the JSON key uses the mixed-case spelling
     * innerpage_Photoheight and must match it exactly.
     */
    @SerializedName("innerpage_Photoheight")
    private final double innerpagePhotoHeight = 5;
    /**
     * Constant 56 by the same rule, so getBorderSize ignores any border_size value in the JSON.
     */
    @SerializedName("border_size")
    private final int borderSize  = 56;
    @SerializedName("inner_page_bottom_offset")
    private double innerPageBottomOffset;
    @SerializedName("spine_width")
    private double spineWidth;
    /**
     * The field name says holder while the JSON key says photowidth; the annotation, not the name,
     * decides which key fills it.
     */
    @SerializedName("cover_photowidth")
    private double coverHolderWidth;
    /**
     * addShip, addShipRate, shipQty and shipRate are ints, so Gson rejects a fractional JSON value
     * such as 4.5 for them instead of rounding it.
     */
    @SerializedName("add_ship")
    private int addShip;
    @SerializedName("add_ship_rate")
    private int addShipRate;
    /**
     * The key contains a hyphen, which a Java name cannot, so the annotation is what maps tax-perc
     * to this field.
     */
    @SerializedName("tax-perc")
    private double taxperc;
    @SerializedName("ship_rate")
    private int shipRate;
    @SerializedName("addtn_sheet")
    private int addtnSheet;
    @SerializedName("page_width")
    private double pageWidth;
    /**
     * Null when the JSON has no upgrade_cover key, independently of the upgradable flag, which the
     * class never compares with this list.
     */
    @SerializedName("upgrade_cover")
    private List<UpgradeCover> upgradeCover;
    @SerializedName("cover_height")
    private double coverHeight;
    @SerializedName("ship_qty")
    private int shipQty;
    @SerializedName("cover_page_bottom_offset")
    private double coverPageBottomOffset;
    @SerializedName("cover_page_right_offset")
    private double coverPageRightOffset;
    /**
     * shippable and taxable are stored as given, and the class does not link them to shipRate or
     * taxperc.
     */
    @SerializedName("shippable")
    private boolean shippable;
    /**
     * maxSheets and minSheets are stored separately, and the class does not compare them.
     */
    @SerializedName("max_sheets")
    private int maxSheets;
    @SerializedName("cover_page_top_offset")
    private double coverPageTopOffset;
    @SerializedName("cover_page_left_offset")
    private double coverPageLeftOffset;
    @SerializedName("prod_size")
    private String prodSize;
    /**
     * Mapped from max_text_length, so the Title part of the field name has no counterpart in the
     * key.
     */
    @SerializedName("max_text_length")
    private int maxTitleTextLength;
    @SerializedName("min_sheets")
    private int minSheets;
    @SerializedName("cover_width")
    private double coverWidth;
    @SerializedName("inner_page_left_offset")
    private double innerPageLeftOffset;
    @SerializedName("taxable")
    private boolean taxable;
    @SerializedName("upgradable")
    private boolean upgradable;
    @SerializedName("personalization_cover")
    private boolean personalizationCover;
    @SerializedName("inner_page_right_offset")
    private double innerPageRightOffset;
    @SerializedName("max_spinetext_length")
    private int maxSpineTextLength;
    /**
     * Null if the key is missing, and an empty list if the JSON array is empty.
     */
    @SerializedName("paper")
    private List<Paper> paper;
    @SerializedName("cover_photoheight")
    private double coverHolderHeight;
    @SerializedName("page_height")
    private double pageHeight;

    public int getAddShip() {
        return addShip;
    }

    public int getAddShipRate() {
        return addShipRate;
    }

    public int getAddtnSheet() {
        return addtnSheet;
    }

    /**
     * coverHeight, coverWidth, coverHolderWidth, coverHolderHeight, pageWidth, pageHeight and the
     * two text-length limits have getters but no setters, so only deserialization can fill them.
     */
    public double getCoverHeight() {
        return coverHeight;
    }

    public double getCoverHolderHeight() {
        return coverHolderHeight;
    }

    public double getCoverHolderWidth() {
        return coverHolderWidth;
    }

    public double getCoverPageBottomOffset() {
        return coverPageBottomOffset;
    }

    public double getCoverPageLeftOffset() {
        return coverPageLeftOffset;
    }

    public double getCoverPageRightOffset() {
        return coverPageRightOffset;
    }

    public double getCoverPageTopOffset() {
        return coverPageTopOffset;
    }

    public double getCoverWidth() {
        return coverWidth;
    }

    public double getInnerPageBottomOffset() {
        return innerPageBottomOffset;
    }

    public double getInnerPageLeftOffset() {
        return innerPageLeftOffset;
    }

    public double getInnerPageRightOffset() {
        return innerPageRightOffset;
    }

    public double getInnerPageTopOffset() {
        return innerPageTopOffset;
    }

    public int getMaxSheets() {
        return maxSheets;
    }

    public int getMaxSpineTextLength() {
        return maxSpineTextLength;
    }

    public int getMaxTitleTextLength() {
        return maxTitleTextLength;
    }

    public int getMinSheets() {
        return minSheets;
    }

    public double getPageHeight() {
        return pageHeight;
    }

    public double getPageWidth() {
        return pageWidth;
    }

    public List<Paper> getPaper() {
        return paper;
    }

    public String getProdCode() {
        return prodCode;
    }

    public String getProdSize() {
        return prodSize;
    }

    public int getShipQty() {
        return shipQty;
    }

    public int getShipRate() {
        return shipRate;
    }

    public double getSpineWidth() {
        return spineWidth;
    }

    public double getTaxperc() {
        return taxperc;
    }

    public List<UpgradeCover> getUpgradeCover() {
        return upgradeCover;
    }

    public boolean isPersonalizationCover() {
        return personalizationCover;
    }

    public boolean isQuantityAllowed() {
        return quantityAllowed;
    }

    public boolean isShippable() {
        return shippable;
    }

    public boolean isTaxable() {
        return taxable;
    }

    public boolean isUpgradable() {
        return upgradable;
    }

    public void setAddShip(int addShip) {
        this.addShip = addShip;
    }

    public void setAddShipRate(int addShipRate) {
        this.addShipRate = addShipRate;
    }

    public void setAddtnSheet(int addtnSheet) {
        this.addtnSheet = addtnSheet;
    }

    public void setCoverPageBottomOffset(double coverPageBottomOffset) {
        this.coverPageBottomOffset = coverPageBottomOffset;
    }

    public void setCoverPageLeftOffset(double coverPageLeftOffset) {
        this.coverPageLeftOffset = coverPageLeftOffset;
    }

    public void setCoverPageRightOffset(double coverPageRightOffset) {
        this.coverPageRightOffset = coverPageRightOffset;
    }

    public void setCoverPageTopOffset(double coverPageTopOffset) {
        this.coverPageTopOffset = coverPageTopOffset;
    }

    public void setInnerPageBottomOffset(double innerPageBottomOffset) {
        this.innerPageBottomOffset = innerPageBottomOffset;
    }

    public void setInnerPageLeftOffset(double innerPageLeftOffset) {
        this.innerPageLeftOffset = innerPageLeftOffset;
    }

    public void setInnerPageRightOffset(double innerPageRightOffset) {
        this.innerPageRightOffset = innerPageRightOffset;
    }

    public void setInnerPageTopOffset(double innerPageTopOffset) {
        this.innerPageTopOffset = innerPageTopOffset;
    }

    public void setMaxSheets(int maxSheets) {
        this.maxSheets = maxSheets;
    }

    public void setMinSheets(int minSheets) {
        this.minSheets = minSheets;
    }

    public void setPaper(List<Paper> paper) {
        this.paper = paper;
    }

    public void setPersonalizationCover(boolean personalizationCover) {
        this.personalizationCover = personalizationCover;
    }

    public void setProdCode(String prodCode) {
        this.prodCode = prodCode;
    }

    public void setProdSize(String prodSize) {
        this.prodSize = prodSize;
    }

    public void setQuantityAllowed(boolean quantityAllowed) {
        this.quantityAllowed = quantityAllowed;
    }

    public void setShipQty(int shipQty) {
        this.shipQty = shipQty;
    }

    public void setShipRate(int shipRate) {
        this.shipRate = shipRate;
    }

    public void setShippable(boolean shippable) {
        this.shippable = shippable;
    }

    public void setSpineWidth(double spineWidth) {
        this.spineWidth = spineWidth;
    }

    public void setTaxable(boolean taxable) {
        this.taxable = taxable;
    }

    public void setTaxperc(double taxperc) {
        this.taxperc = taxperc;
    }

    public void setUpgradable(boolean upgradable) {
        this.upgradable = upgradable;
    }

    public void setUpgradeCover(List<UpgradeCover> upgradeCover) {
        this.upgradeCover = upgradeCover;
    }

    public int getBorderSize() {
        return borderSize;
    }

    public double getInnerPagePhotoHeight() {
        return innerpagePhotoHeight;
    }

    public double getInnerPagePhotoWidth() {
        return innerpagePhotoWidth;
    }
}
