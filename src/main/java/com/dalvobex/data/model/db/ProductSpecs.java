/*
 * Holds one product's print specification: page and cover geometry, font settings, sheet and text
 * limits, and branding options. Gson fills it from JSON through the @SerializedName keys, and
 * Realm persists it with one row per product code. Accessors mostly pass single fields through
 * unchanged. The exceptions are the constructor's defaults and getFlow, which turns the stored
 * flow string into a ProductCategory each time it is read.
 */
package com.dalvobex.data.model.db;

import com.google.gson.annotations.SerializedName;
import com.dalvobex.util.ProductCategory;
import com.dalvobex.util.ProjectUtils;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Extending RealmObject makes the class a Realm model, so every non-static field is a persisted
 * column; setters called on an instance managed by Realm must run inside a write transaction.
 */
public class ProductSpecs extends RealmObject {

    /**
     * Child collections from the payload; each list element is a separate Realm object and is
     * stored along with this spec.
     */
    @SerializedName("fonts")
    private RealmList<ProductFont> fonts;
    @SerializedName("coverspec")
    private RealmList<CoverSpec> coverspec;
    @SerializedName("layouts")
    private RealmList<Layout> layouts;

    /**
     * Realm keeps at most one ProductSpecs per prod_code, so inserting or updating with an
     * existing code addresses the same row rather than creating a second one.
     */
    @PrimaryKey
    @SerializedName("prod_code")
    private String prodCode;

    /**
     * Gson uses this no-argument constructor when one exists, so these values remain for any key
     * absent from the JSON and are overwritten only when the key is present.
     */
    public ProductSpecs() {
        // Gives minSheets a non-null starting value, which getMinSheets needs because it unboxes
        // the Integer.
        this.minSheets = 1;
        // Starts with no cover specification list instead of an empty one, so callers of
        // getCoverSpec can see null until the list is set or deserialized.
        this.coverspec = null;
        // Defaults to no crop-rectangle rotation, so getCropRectRotation returns false rather than
        // null when the payload omits croprect_rotation.
        this.cropRectRotation = false;
    }

    public void setFonts(RealmList<ProductFont> fonts) {
        this.fonts = fonts;
    }

    /**
     * The setter is spelled setCoverSpec while the field and JSON key are coverspec; Gson writes
     * the field by reflection, so renaming this method does not affect parsing.
     */
    public void setCoverSpec(RealmList<CoverSpec> coverSpec) {
        this.coverspec = coverSpec;
    }

    public void setProdCode(String prodCode) {
        this.prodCode = prodCode;
    }

    public void setLayouts(RealmList<Layout> layouts) {
        this.layouts = layouts;
    }

    /**
     * Returns only the stored layout name from default_layout; it does not look the name up in the
     * layouts list.
     */
    public String getDefaultLayout() {
        return defaultLayout;
    }

    /**
     * Primitive int columns such as this one read as 0 when the JSON omits the key and the
     * constructor does not set them, so zero and "not given" cannot be told apart.
     */
    @SerializedName("addtn_sheets")
    private int addtnSheets;

    /**
     * Double wrappers here and below can be null when the key is missing, so unboxing them in
     * arithmetic throws a NullPointerException unless the caller checks first.
     */
    @SerializedName("border_size")
    private Double borderSize;

    @SerializedName("cover_border")
    private Double coverBorder;

    @SerializedName("cover_page_bottom_offset")
    private Double coverPageBottomOffset;

    @SerializedName("cover_page_left_offset")
    private Double coverPageLeftOffset;

    @SerializedName("cover_page_right_offset")
    private Double coverPageRightOffset;

    @SerializedName("cover_page_top_offset")
    private Double coverPageTopOffset;

    @SerializedName("cover_surfaces")
    private int coverSurfaces;

    @SerializedName("cover_photoheight")
    private Double coverPhotoheight;

    @SerializedName("cover_photowidth")
    private Double coverPhotowidth;

    /**
     * Declared as a Boolean wrapper, but the constructor sets it to false, so it is non-null
     * unless the JSON sends an explicit null or a caller sets it to null.
     */
    @SerializedName("croprect_rotation")
    private Boolean cropRectRotation;

    @SerializedName("default_layout")
    private String defaultLayout;

    @SerializedName("display")
    private Boolean display;

    @SerializedName("inner_page_bottom_offset")
    private Double innerPageBottomOffset;

    @SerializedName("inner_page_left_offset")
    private Double innerPageLeftOffset;

    @SerializedName("inner_page_right_offset")
    private Double innerPageRightOffset;

    @SerializedName("inner_page_top_offset")
    private Double innerPageTopOffset;

    @SerializedName("innerpage_width")
    private Double innerpageWidth;

    @SerializedName("innerpage_height")
    private Double innerpageHeight;

    @SerializedName("innerpage_photoheight")
    private Double innerpagePhotoheight;

    @SerializedName("innerpage_photowidth")
    private Double innerpagePhotowidth;

    /**
     * Left at 0 when max_sheets is absent, because the constructor gives it no default, unlike
     * minSheets.
     */
    @SerializedName("max_sheets")
    private int maxSheets;

    @SerializedName("max_spinetext_length")
    private int maxSpinetextLength;

    @SerializedName("max_text_length")
    private int maxTextLength;

    @SerializedName("min_quantity")
    private int minQuantity;

    /**
     * An Integer rather than an int so that an explicit JSON null can be stored; its getter and
     * setter both use int, so the boxing happens only at this field.
     */
    @SerializedName("min_sheets")
    private Integer minSheets;

    @SerializedName("pagefont_bold")
    private Boolean pagefontBold;

    @SerializedName("pagefont_italic")
    private Boolean pagefontItalic;

    @SerializedName("pagefont_name")
    private String pagefontName;

    @SerializedName("pagefont_size")
    private Double pagefontSize;

    @SerializedName("spine_perpage")
    private Double spinePerpage;

    @SerializedName("titlefont_bold")
    private Boolean titlefontBold;

    @SerializedName("titlefont_italic")
    private Boolean titlefontItalic;

    @SerializedName("titlefont_name")
    private String titlefontName;

    @SerializedName("titlefont_size")
    private Double titlefontSize;

    @SerializedName("spinefont_bold")
    private Boolean spinefontBold;

    @SerializedName("spinefont_italic")
    private Boolean spinefontItalic;

    @SerializedName("spinefont_name")
    private String spinefontName;

    @SerializedName("spinefont_size")
    private Double spinefontSize;

    @SerializedName("upgradable")
    private Boolean upgradable;

    /**
     * Kept as the raw string from the payload; getFlow converts it to a ProductCategory on every
     * read.
     */
    @SerializedName("flow")
    private String flow;

    @SerializedName("personalization_cover")
    private Boolean personalizationCover;

    @SerializedName("standard_spine")
    private Double standardSpine;

    @SerializedName("logo_placement")
    private String logoPlacement;

    @SerializedName("logo_width")
    private Double logoWidth;

    @SerializedName("logo_image")
    private String logoImage;

    @SerializedName("branding")
    private Boolean branding;

    /**
     * The JSON key is matched exactly as written, in camelCase, unlike the snake_case keys around
     * it.
     */
    @SerializedName("hasCaption")
    private Boolean hasCaption;

    @SerializedName("spine_text_support")
    private Boolean spineTextSupport;

    @SerializedName("prod_size")
    private String prodSize;

    /**
     * The field name drops the "layout" part of the key remote_layout_url; renaming the field is
     * harmless as long as the annotation value stays the same.
     */
    @SerializedName("remote_layout_url")
    private String remoteUrl;

    /**
     * Returns the URL string as stored, with no parsing or validation.
     */
    public String getRemoteUrl() {
        return remoteUrl;
    }

    /**
     * Stores the flow text as given, with no check; an unknown value only shows its effect when
     * getFlow parses it.
     */
    public void setFlow(String flow) {
        this.flow = flow;
    }

    /**
     * Setter names here use InnerPage casing while the fields use innerpage; Gson binds by the
     * annotation, so the mismatch only matters to code that calls these methods.
     */
    public void setInnerPageWidth(Double innerpageWidth) {
        this.innerpageWidth = innerpageWidth;
    }

    public void setInnerPageHeight(Double innerpageHeight) {
        this.innerpageHeight = innerpageHeight;
    }

    public void setInnerPagePhotoHeight(Double innerpagePhotoheight) {
        this.innerpagePhotoheight = innerpagePhotoheight;
    }

    public void setInnerPagePhotoWidth(Double innerpagePhotowidth) {
        this.innerpagePhotowidth = innerpagePhotowidth;
    }

    public void setSpinePerPage(Double spinePerpage) {
        this.spinePerpage = spinePerpage;
    }

    public void setInnerPageBottomOffset(Double innerPageBottomOffset) {
        this.innerPageBottomOffset = innerPageBottomOffset;
    }

    public void setInnerPageLeftOffset(Double innerPageLeftOffset) {
        this.innerPageLeftOffset = innerPageLeftOffset;
    }

    public void setInnerPageTopOffset(Double innerPageTopOffset) {
        this.innerPageTopOffset = innerPageTopOffset;
    }

    public void setInnerPageRightOffset(Double innerPageRightOffset) {
        this.innerPageRightOffset = innerPageRightOffset;
    }

    public void setPageFontName(String pagefontName) {
        this.pagefontName = pagefontName;
    }

    public void setPageFontSize(Double pagefontSize) {
        this.pagefontSize = pagefontSize;
    }

    public void setPageFontBold(Boolean pagefontBold) {
        this.pagefontBold = pagefontBold;
    }

    public void setPageFontItalic(Boolean pagefontItalic) {
        this.pagefontItalic = pagefontItalic;
    }

    public void setTitleFontName(String titlefontName) {
        this.titlefontName = titlefontName;
    }

    public void setTitleFontSize(Double titlefontSize) {
        this.titlefontSize = titlefontSize;
    }

    public void setTitleFontBold(Boolean titlefontBold) {
        this.titlefontBold = titlefontBold;
    }

    public void setTitleFontItalic(Boolean titlefontItalic) {
        this.titlefontItalic = titlefontItalic;
    }

    public void setSpineFontName(String spinefontName) {
        this.spinefontName = spinefontName;
    }

    public void setSpineFontSize(Double spinefontSize) {
        this.spinefontSize = spinefontSize;
    }

    public void setSpineFontBold(Boolean spinefontBold) {
        this.spinefontBold = spinefontBold;
    }

    public void setSpineFontItalic(Boolean spinefontItalic) {
        this.spinefontItalic = spinefontItalic;
    }

    /**
     * Takes a primitive, so callers cannot reset coverSurfaces to "unknown"; the lowest neutral
     * value is 0.
     */
    public void setCoverSurfaces(int coverSurfaces) {
        this.coverSurfaces = coverSurfaces;
    }

    public void setMaxSpineTextLength(int maxSpinetextLength) {
        this.maxSpinetextLength = maxSpinetextLength;
    }

    public void setMaxTextLength(int maxTextLength) {
        this.maxTextLength = maxTextLength;
    }

    public void setMaxSheets(int maxSheets) {
        this.maxSheets = maxSheets;
    }

    public void setBorderSize(Double borderSize) {
        this.borderSize = borderSize;
    }

    public void setCoverBorder(Double coverBorder) {
        this.coverBorder = coverBorder;
    }

    public void setCoverPageTopOffset(Double coverPageTopOffset) {
        this.coverPageTopOffset = coverPageTopOffset;
    }

    public void setCoverPageBottomOffset(Double coverPageBottomOffset) {
        this.coverPageBottomOffset = coverPageBottomOffset;
    }

    public void setCoverPageRightOffset(Double coverPageRightOffset) {
        this.coverPageRightOffset = coverPageRightOffset;
    }

    public void setCoverPageLeftOffset(Double coverPageLeftOffset) {
        this.coverPageLeftOffset = coverPageLeftOffset;
    }

    public void setAddtnSheets(int addtnSheets) {
        this.addtnSheets = addtnSheets;
    }

    public void setMinQuantity(int minQuantity) {
        this.minQuantity = minQuantity;
    }

    /**
     * Takes an int and boxes it into the Integer field, so a value set through this method is
     * never null.
     */
    public void setMinSheets(int minSheets) {
        this.minSheets = minSheets;
    }

    public void setHasCaption(Boolean hasCaption) {
        this.hasCaption = hasCaption;
    }

    public void setProdSize(String prodSize) {
        this.prodSize = prodSize;
    }

    public void setLogoImage(String logoImage) {
        this.logoImage = logoImage;
    }

    public void setLogoWidth(Double logoWidth) {
        this.logoWidth = logoWidth;
    }

    public void setLogoPlacement(String logoPlacement) {
        this.logoPlacement = logoPlacement;
    }

    public void setBranding(Boolean branding) {
        this.branding = branding;
    }

    public void setSpineTextSupport(Boolean spineTextSupport) {
        this.spineTextSupport = spineTextSupport;
    }

    public void setStandardSpine(Double standardSpine) {
        this.standardSpine = standardSpine;
    }

    public void setCoverPhotoWidth(Double coverPhotowidth) {
        this.coverPhotowidth = coverPhotowidth;
    }

    public void setCoverPhotoHeight(Double coverPhotoheight) {
        this.coverPhotoheight = coverPhotoheight;
    }

    /**
     * Accepts null, which would undo the constructor's false default and make getCropRectRotation
     * return null.
     */
    public void setCropRectRotation(Boolean cropRectRotation) {
        this.cropRectRotation = cropRectRotation;
    }

    public void setDisplay(Boolean display) {
        this.display = display;
    }

    public void setPersonalizationCover(Boolean personalizationCover) {
        this.personalizationCover = personalizationCover;
    }

    public void setUpgradable(Boolean upgradable) {
        this.upgradable = upgradable;
    }

    /**
     * Returns the list object held by this instance, not a copy; on a Realm-managed instance,
     * changing it changes the stored data and needs a write transaction.
     */
    public RealmList<ProductFont> getFonts() {
        return fonts;
    }

    public RealmList<Layout> getLayouts() {
        return layouts;
    }

    /**
     * Can return null, because the constructor sets coverspec to null and it stays null until a
     * list is assigned or parsed.
     */
    public RealmList<CoverSpec> getCoverSpec() {
        return coverspec;
    }

    /**
     * Delegates to ProjectUtils.parseProjectFlow with the stored string, so the result depends
     * entirely on that parser's mapping of the raw flow value.
     */
    public ProductCategory getFlow() {
        return ProjectUtils.parseProjectFlow(flow);
    }

    public Boolean getHasCaption() {
        return hasCaption;
    }

    public Boolean getTitleFontBold() {
        return titlefontBold;
    }

    public Boolean getTitleFontItalic() {
        return titlefontItalic;
    }

    public String getTitleFontName() {
        return titlefontName;
    }

    public Double getTitleFontSize() {
        return titlefontSize;
    }

    public Boolean getPageFontBold() {
        return pagefontBold;
    }

    public Boolean getPageFontItalic() {
        return pagefontItalic;
    }

    /**
     * Spelled getPagefontName, unlike its setter setPageFontName; callers must use this exact
     * name.
     */
    public String getPagefontName() {
        return pagefontName;
    }

    public Double getPageFontSize() {
        return pagefontSize;
    }

    public String getSpineFontName() {
        return spinefontName;
    }

    public String getLogoPlacement() {
        return logoPlacement;
    }

    public Double getLogoWidth() {
        return logoWidth;
    }

    public String getLogoImage() {
        return logoImage;
    }

    public Boolean getBranding() {
        return branding;
    }

    public Double getSpineFontSize() {
        return spinefontSize;
    }

    public Boolean getSpineFontBold() {
        return spinefontBold;
    }

    public Boolean getSpineFontItalic() {
        return spinefontItalic;
    }

    /**
     * Returns 0 when cover_surfaces was absent from the payload.
     */
    public int getCoverSurfaces() {
        return coverSurfaces;
    }

    public int getMaxSpineTextLength() {
        return maxSpinetextLength;
    }

    public int getMaxTextLength() {
        return maxTextLength;
    }

    /**
     * Returns 0 when max_sheets was absent, so a caller comparing sheet counts against it should
     * treat 0 as "no value given".
     */
    public int getMaxSheets() {
        return maxSheets;
    }

    public Double getBorderSize() {
        return borderSize;
    }

    public Double getCoverBorder() {
        return coverBorder;
    }

    public Double getCoverPageTopOffset() {
        return coverPageTopOffset;
    }

    public Double getCoverPageBottomOffset() {
        return coverPageBottomOffset;
    }

    public Double getCoverPageRightOffset() {
        return coverPageRightOffset;
    }

    public Double getCoverPageLeftOffset() {
        return coverPageLeftOffset;
    }

    public Double getCoverPhotoHeight() {
        return coverPhotoheight;
    }

    public Double getCoverPhotoWidth() {
        return coverPhotowidth;
    }

    public Double getInnerPageTopOffset() {
        return innerPageTopOffset;
    }

    public Double getInnerPageRightOffset() {
        return innerPageRightOffset;
    }

    public Double getInnerPageBottomOffset() {
        return innerPageBottomOffset;
    }

    public Double getInnerPageLeftOffset() {
        return innerPageLeftOffset;
    }

    public Double getInnerPageWidth() {
        return innerpageWidth;
    }

    public Double getInnerPageHeight() {
        return innerpageHeight;
    }

    public Double getInnerPagePhotoHeight() {
        return innerpagePhotoheight;
    }

    public Double getInnerPagePhotoWidth() {
        return innerpagePhotowidth;
    }

    public Double getSpinePerPage() {
        return spinePerpage;
    }

    public int getAddtnSheets() {
        return addtnSheets;
    }

    public int getMinQuantity() {
        return minQuantity;
    }

    /**
     * Unboxes minSheets into an int; this works for objects built through the constructor, or
     * filled by Gson without an explicit null, because those keep a non-null value such as the
     * default 1.
     */
    public int getMinSheets() {
        return minSheets;
    }

    /**
     * Returns false by default, but can return null if the payload or a setter stored null.
     */
    public Boolean getCropRectRotation() {
        return cropRectRotation;
    }

    public String getProdSize() {
        return prodSize;
    }

    public Boolean getPersonalizationCover() {
        return personalizationCover;
    }

    public Boolean getSpineTextSupport() {
        return spineTextSupport;
    }

    public Double getStandardSpine() {
        return standardSpine;
    }

    public Boolean getUpgradable() {
        return upgradable;
    }

    public Boolean getDisplay() {
        return display;
    }

    /**
     * Returns the primary key that identifies this spec's row in Realm.
     */
    public String getProdCode() {
        return prodCode;
    }

}
