/*
 * Declares paired get and set accessors for a layout record: its identity and description, photo
 * count, grid and page flags, dimensions, borders, spacing, text settings, corner radius, and
 * links to a FrameDisplayImage and a LayoutSchema. Most numeric and flag fields are boxed types
 * and may be null. noOfPhotos is the one primitive field.
 */
package io.realm;

import com.dalvobex.data.model.db.FrameDisplayImage;
import com.dalvobex.data.model.response.LayoutSchema;

public interface LayoutRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$layoutId();
    public void realmSet$layoutId(String value);
    public String realmGet$layoutName();
    public void realmSet$layoutName(String value);
    /**
     * noOfPhotos is a primitive int and cannot be null. The other counts here, such as column and
     * rows, are boxed Integer.
     */
    public int realmGet$noOfPhotos();
    public void realmSet$noOfPhotos(int value);
    public String realmGet$layoutDescription();
    public void realmSet$layoutDescription(String value);
    public String realmGet$layoutImage();
    public void realmSet$layoutImage(String value);
    /**
     * Boxed Integer, Boolean and Double fields like these may return null, and unboxing a null
     * value into a primitive throws NullPointerException, so callers must check first.
     */
    public Integer realmGet$column();
    public void realmSet$column(Integer value);
    public Boolean realmGet$fullPage();
    public void realmSet$fullPage(Boolean value);
    public Integer realmGet$rows();
    public void realmSet$rows(Integer value);
    /**
     * The photo selection size is kept apart from layoutWidth and layoutHeight, all as nullable
     * Double values.
     */
    public Double realmGet$photoSelection_height();
    public void realmSet$photoSelection_height(Double value);
    public Double realmGet$photoSelection_width();
    public void realmSet$photoSelection_width(Double value);
    public Double realmGet$layoutWidth();
    public void realmSet$layoutWidth(Double value);
    public Double realmGet$layoutHeight();
    public void realmSet$layoutHeight(Double value);
    /**
     * The four borders and the two spacing values are separate nullable Doubles, so each side can
     * differ.
     */
    public Double realmGet$borderRight();
    public void realmSet$borderRight(Double value);
    public Double realmGet$borderLeft();
    public void realmSet$borderLeft(Double value);
    public Double realmGet$borderTop();
    public void realmSet$borderTop(Double value);
    public Double realmGet$borderBottom();
    public void realmSet$borderBottom(Double value);
    public Double realmGet$xPhotoSpacing();
    public void realmSet$xPhotoSpacing(Double value);
    public Double realmGet$yPhotoSpacing();
    public void realmSet$yPhotoSpacing(Double value);
    public Integer realmGet$textFontSize();
    public void realmSet$textFontSize(Integer value);
    public String realmGet$textFontName();
    public void realmSet$textFontName(String value);
    public String realmGet$textAlign();
    public void realmSet$textAlign(String value);
    public Integer realmGet$textMaxLength();
    public void realmSet$textMaxLength(Integer value);
    public Double realmGet$cornerRoundingRadius();
    public void realmSet$cornerRoundingRadius(Double value);
    /**
     * frameDisplayImage is a single linked object rather than a list, and may be null.
     */
    public FrameDisplayImage realmGet$frameDisplayImage();
    public void realmSet$frameDisplayImage(FrameDisplayImage value);
    public Boolean realmGet$singlePage();
    public void realmSet$singlePage(Boolean value);
    public Boolean realmGet$allowFit();
    public void realmSet$allowFit(Boolean value);
    /**
     * layoutSchema links one LayoutSchema object to this layout.
     */
    public LayoutSchema realmGet$layoutSchema();
    public void realmSet$layoutSchema(LayoutSchema value);
}
