/*
 * Declares the accessor pairs for a product's specification record, which gathers page, cover,
 * spine, font, logo and sheet settings in one stored object. Each property is read through
 * realmGet$ and written through realmSet$ of the same type, so changing a property's type means
 * changing both methods together. Most measurements are nullable Double values, while several
 * counts and limits use primitive int, which can never be null. The record links to lists of
 * CoverSpec, Layout and ProductFont records.
 */
package io.realm;

import com.dalvobex.data.model.db.CoverSpec;
import com.dalvobex.data.model.db.Layout;
import com.dalvobex.data.model.db.ProductFont;

public interface ProductSpecsRealmProxyInterface {
    public String realmGet$flow();
    public void realmSet$flow(String value);
    /**
     * As a primitive int this limit reads 0 when unset, so a value of 0 cannot be told apart from
     * a missing limit by this field alone; the same holds for maxSpinetextLength, coverSurfaces
     * and maxSheets.
     */
    public int realmGet$maxTextLength();
    public void realmSet$maxTextLength(int value);
    public String realmGet$prodSize();
    public void realmSet$prodSize(String value);
    public String realmGet$logoPlacement();
    public void realmSet$logoPlacement(String value);
    public String realmGet$remoteUrl();
    public void realmSet$remoteUrl(String value);
    /**
     * The Boolean flags in this record are nullable wrappers, and unboxing a null result into a
     * boolean throws NullPointerException, so check for null before using one in a condition.
     */
    public Boolean realmGet$hasCaption();
    public void realmSet$hasCaption(Boolean value);
    public Boolean realmGet$spineTextSupport();
    public void realmSet$spineTextSupport(Boolean value);
    public Boolean realmGet$personalizationCover();
    public void realmSet$personalizationCover(Boolean value);
    public int realmGet$maxSpinetextLength();
    public void realmSet$maxSpinetextLength(int value);
    public Boolean realmGet$display();
    public void realmSet$display(Boolean value);
    /**
     * minSheets is a nullable Integer while maxSheets and addtnSheets are primitive int, so a
     * missing minimum stays null but a missing maximum reads as 0.
     */
    public Integer realmGet$minSheets();
    public void realmSet$minSheets(Integer value);
    public Double realmGet$pagefontSize();
    public void realmSet$pagefontSize(Double value);
    public String realmGet$spinefontName();
    public void realmSet$spinefontName(String value);
    /**
     * Ordered links to CoverSpec records. On a managed object the returned list reflects the
     * stored list, and replacing it or changing its elements needs a write transaction.
     */
    public RealmList<CoverSpec> realmGet$coverspec();
    public void realmSet$coverspec(RealmList<CoverSpec> value);
    public Double realmGet$borderSize();
    public void realmSet$borderSize(Double value);
    public int realmGet$coverSurfaces();
    public void realmSet$coverSurfaces(int value);
    public int realmGet$addtnSheets();
    public void realmSet$addtnSheets(int value);
    /**
     * Same name and nullable Boolean type as the cropRectRotation property on projects, so the
     * value can be passed between the two without unboxing.
     */
    public Boolean realmGet$cropRectRotation();
    public void realmSet$cropRectRotation(Boolean value);
    public Double realmGet$coverPhotoheight();
    public void realmSet$coverPhotoheight(Double value);
    public Double realmGet$titlefontSize();
    public void realmSet$titlefontSize(Double value);
    public Double realmGet$spinefontSize();
    public void realmSet$spinefontSize(Double value);
    public Double realmGet$standardSpine();
    public void realmSet$standardSpine(Double value);
    public Double realmGet$spinePerpage();
    public void realmSet$spinePerpage(Double value);
    public int realmGet$maxSheets();
    public void realmSet$maxSheets(int value);
    public int realmGet$minQuantity();
    public void realmSet$minQuantity(int value);
    public Double realmGet$logoWidth();
    public void realmSet$logoWidth(Double value);
    public String realmGet$titlefontName();
    public void realmSet$titlefontName(String value);
    public Boolean realmGet$titlefontItalic();
    public void realmSet$titlefontItalic(Boolean value);
    public Boolean realmGet$titlefontBold();
    public void realmSet$titlefontBold(Boolean value);
    public Boolean realmGet$spinefontItalic();
    public void realmSet$spinefontItalic(Boolean value);
    public Boolean realmGet$spinefontBold();
    public void realmSet$spinefontBold(Boolean value);
    public String realmGet$pagefontName();
    public void realmSet$pagefontName(String value);
    public Boolean realmGet$pagefontItalic();
    public void realmSet$pagefontItalic(Boolean value);
    public Boolean realmGet$pagefontBold();
    public void realmSet$pagefontBold(Boolean value);
    public Double realmGet$innerpageHeight();
    public void realmSet$innerpageHeight(Double value);
    public Double realmGet$innerpageWidth();
    public void realmSet$innerpageWidth(Double value);
    /**
     * The four cover offsets and the four inner-page offsets are separate nullable Double values,
     * and any one of them may be null while the others are set.
     */
    public Double realmGet$coverPageTopOffset();
    public void realmSet$coverPageTopOffset(Double value);
    public Double realmGet$coverPageBottomOffset();
    public void realmSet$coverPageBottomOffset(Double value);
    public Double realmGet$coverPageLeftOffset();
    public void realmSet$coverPageLeftOffset(Double value);
    public Double realmGet$coverPageRightOffset();
    public void realmSet$coverPageRightOffset(Double value);
    public Double realmGet$coverBorder();
    public void realmSet$coverBorder(Double value);
    public Double realmGet$coverPhotowidth();
    public void realmSet$coverPhotowidth(Double value);
    public Double realmGet$innerpagePhotoheight();
    public void realmSet$innerpagePhotoheight(Double value);
    public Double realmGet$innerpagePhotowidth();
    public void realmSet$innerpagePhotowidth(Double value);
    public Double realmGet$innerPageTopOffset();
    public void realmSet$innerPageTopOffset(Double value);
    public Double realmGet$innerPageBottomOffset();
    public void realmSet$innerPageBottomOffset(Double value);
    public Double realmGet$innerPageLeftOffset();
    public void realmSet$innerPageLeftOffset(Double value);
    public Double realmGet$innerPageRightOffset();
    public void realmSet$innerPageRightOffset(Double value);
    public RealmList<Layout> realmGet$layouts();
    public void realmSet$layouts(RealmList<Layout> value);
    public String realmGet$prodCode();
    public void realmSet$prodCode(String value);
    /**
     * defaultLayout is a plain String, not a link into the layouts list, so nothing here keeps it
     * matching an entry of that list.
     */
    public String realmGet$defaultLayout();
    public void realmSet$defaultLayout(String value);
    /**
     * Links to ProductFont records, whose own accessors expose displayName, fontTemplate and id.
     */
    public RealmList<ProductFont> realmGet$fonts();
    public void realmSet$fonts(RealmList<ProductFont> value);
    public String realmGet$logoImage();
    public void realmSet$logoImage(String value);
    /**
     * Nullable Boolean here, whereas the product-detail and project records declare upgradable as
     * primitive boolean. Copying this value into them therefore needs a null check first, or
     * unboxing a null throws NullPointerException.
     */
    public Boolean realmGet$upgradable();
    public void realmSet$upgradable(Boolean value);
    public Boolean realmGet$branding();
    public void realmSet$branding(Boolean value);
}
