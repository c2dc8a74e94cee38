/*
 * Describes a photo layout as a Realm object populated by Gson from JSON: photo count, page and
 * fit flags, borders, spacing, grid size, selection and layout dimensions, text settings, a
 * LayoutSchema, an image string and a list of FrameDisplayImage entries. Almost every field is a
 * boxed type, so values absent from the JSON stay null and callers must check before unboxing. The
 * layout id is stored as its raw string and turned into a LayoutType by
 * ProjectUtils.parseLayoutType each time getLayoutId is called, while getLayout_Id hands back the
 * raw string.
 */
package com.dalvobex.data.model.db;

import com.google.gson.annotations.SerializedName;
import com.dalvobex.data.model.response.LayoutSchema;
import com.dalvobex.util.LayoutType;
import com.dalvobex.util.ProjectUtils;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.UUID;

public class Layout extends RealmObject {

    /**
     * Local primary key, separate from layoutId; the constructor sets it to a random UUID, and a
     * JSON id key would replace it because Gson matches this field by name.
     */
    @PrimaryKey
    private String id;

    /**
     * The only primitive here, so a missing no_of_photos yields 0 instead of null.
     */
    @SerializedName("no_of_photos")
    private int noOfPhotos;
    /**
     * Kept as the raw JSON string; getLayoutId parses it and getLayout_Id does not.
     */
    @SerializedName("layout_id")
    private String layoutId;

    @SerializedName("layout_name")
    private String layoutName;
    @SerializedName("allow_fit")
    private Boolean allowFit;

    @SerializedName("corner_rounding_radius")
    private Double cornerRoundingRadius;
    @SerializedName("full_page")
    private Boolean fullPage;

    @SerializedName("single_page")
    private Boolean singlePage;
    /**
     * Spacing between photos along x and y; as Double objects they are null, not 0, when the JSON
     * omits them.
     */
    @SerializedName("x_photo_spacing")
    private Double xPhotoSpacing;
    @SerializedName("y_photo_spacing")
    private Double yPhotoSpacing;
    /**
     * Four border insets read from border_left, border_top, border_right and border_bottom, each
     * null if absent.
     */
    @SerializedName("border_left")
    private Double borderLeft;

    @SerializedName("border_top")
    private Double borderTop;
    @SerializedName("border_right")
    private Double borderRight;
    @SerializedName("border_bottom")
    private Double borderBottom;

    /**
     * Grid dimensions of the layout; note the singular name column holds no_of_columns.
     */
    @SerializedName("no_of_rows")
    private Integer rows;
    @SerializedName("no_of_columns")
    private Integer column;

    @SerializedName("photoselection_width")
    private Double photoSelection_width;
    @SerializedName("photoselection_height")
    private Double photoSelection_height;

    @SerializedName("layout_width")
    private Double layoutWidth;
    @SerializedName("layout_height")
    private Double layoutHeight;

    @SerializedName("text_font_name")
    private String textFontName;
    @SerializedName("text_font_size")
    private Integer textFontSize;
    @SerializedName("layout_description")
    private String layoutDescription;
    @SerializedName("text_max_length")
    private Integer textMaxLength;
    @SerializedName("text_align")
    private String textAlign;
    /**
     * Nested schema object taken straight from the JSON layout_schema key; its type lives in the
     * response package.
     */
    @SerializedName("layout_schema")
    private LayoutSchema layoutSchema;

    @SerializedName("layout_image")
    private String layoutImage;
    /**
     * Realm list of frame images; getFrameDisplayImage reads only its first entry.
     */
    @SerializedName("frame_display_images")
    private RealmList<FrameDisplayImage > frameDisplayImage;

    public Layout(){
        id = UUID.randomUUID().toString();
    }

    public Double getLayoutWidth() {
        return layoutWidth;
    }

    /**
     * Boolean wrapper: null means the JSON gave no allow_fit value, distinct from false; the same
     * holds for fullPage and singlePage.
     */
    public Boolean getAllowFit() {
        return allowFit;
    }

    public Double getBorderBottom() {
        return borderBottom;
    }

    public Double getBorderLeft() {
        return borderLeft;
    }

    public Double getBorderRight() {
        return borderRight;
    }

    public Double getBorderTop() {
        return borderTop;
    }

    public Integer getColumn() {
        return column;
    }

    public Double getCornerRoundingRadius() {
        return cornerRoundingRadius;
    }

    /**
     * Returns the first frame image, or null when the list is null, empty, or its first slot is
     * null, so callers need only one null check; e.g. a list of two images yields element 0 and
     * the second is never reached here.
     */
    public FrameDisplayImage getFrameDisplayImage() {
        if (getFrameDisplayImageList() != null && getFrameDisplayImageList().size() > 0 && getFrameDisplayImageList().get(0) != null)
            return getFrameDisplayImageList().get(0);
        else
            return null;
    }

    public RealmList<FrameDisplayImage> getFrameDisplayImageList() { return frameDisplayImage; }

    public Boolean getFullPage() {
        return fullPage;
    }

    public String getId() {
        return id;
    }

    public String getLayoutDescription() {
        return layoutDescription;
    }

    public Double getLayoutHeight() {
        return layoutHeight;
    }

    /**
     * Parses on every call rather than caching, so the result follows any later setLayoutId; what
     * an unknown string maps to is decided by ProjectUtils.parseLayoutType.
     */
    public LayoutType getLayoutId() { return ProjectUtils.parseLayoutType(layoutId); }

    public String getLayoutImage() {
        return layoutImage;
    }

    public String getLayoutName() { return layoutName; }

    public LayoutSchema getLayoutSchema() {
        return layoutSchema;
    }

    /**
     * Raw layout id string, for callers that need the unparsed value, e.g. to store or compare it.
     */
    public String getLayout_Id() {
        return layoutId;
    }

    public int getNoOfPhotos() {
        return noOfPhotos;
    }

    public Double getPhotoSelection_height() {
        return photoSelection_height;
    }

    public Double getPhotoSelection_width() {
        return photoSelection_width;
    }

    public Integer getRows() {
        return rows;
    }

    public Boolean getSinglePage() {
        return singlePage;
    }

    public String getTextAlign() {
        return textAlign;
    }

    public String getTextFontName() {
        return textFontName;
    }

    public Integer getTextFontSize() {
        return textFontSize;
    }

    public Integer getTextMaxLength() {
        return textMaxLength;
    }

    public Double getxPhotoSpacing() {
        return xPhotoSpacing;
    }

    public Double getyPhotoSpacing() {
        return yPhotoSpacing;
    }

    public void setAllowFit(Boolean allowFit) {
        this.allowFit = allowFit;
    }

    public void setBorderBottom(Double borderBottom) {
        this.borderBottom = borderBottom;
    }

    public void setBorderLeft(Double borderLeft) {
        this.borderLeft = borderLeft;
    }

    public void setBorderRight(Double borderRight) {
        this.borderRight = borderRight;
    }

    public void setBorderTop(Double borderTop) {
        this.borderTop = borderTop;
    }

    public void setColumn(Integer column) {
        this.column = column;
    }

    public void setCornerRoundingRadius(Double cornerRoundingRadius) {
        this.cornerRoundingRadius = cornerRoundingRadius;
    }

    /**
     * Replaces the whole list, although the name is singular like the first-item getter.
     */
    public void setFrameDisplayImage(RealmList<FrameDisplayImage> frameDisplayImage) { this.frameDisplayImage = frameDisplayImage; }

    public void setFullPage(Boolean fullPage) {
        this.fullPage = fullPage;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLayoutDescription(String layoutDescription) {
        this.layoutDescription = layoutDescription;
    }

    public void setLayoutHeight(Double layoutHeight) {
        this.layoutHeight = layoutHeight;
    }

    /**
     * Sets the raw string; getLayoutId reparses it on its next call.
     */
    public void setLayoutId(String layout_Id) {
        this.layoutId = layout_Id;
    }

    public void setLayoutImage(String layoutImage) {
        this.layoutImage = layoutImage;
    }

    public void setLayoutName(String layoutName) { this.layoutName = layoutName; }

    public void setLayoutSchema(LayoutSchema layoutSchema) {
        this.layoutSchema = layoutSchema;
    }

    public void setLayoutWidth(Double layoutWidth) {
        this.layoutWidth = layoutWidth;
    }

    public void setNoOfPhotos(int noOfPhotos) {
        this.noOfPhotos = noOfPhotos;
    }

    public void setPhotoSelection_height(Double photoSelection_height) {
        this.photoSelection_height = photoSelection_height;
    }

    public void setPhotoSelection_width(Double photoSelection_width) {
        this.photoSelection_width = photoSelection_width;
    }

    public void setRows(Integer rows) {
        this.rows = rows;
    }

    public void setSinglePage(Boolean singlePage) {
        this.singlePage = singlePage;
    }

    public void setTextAlign(String textAlign) {
        this.textAlign = textAlign;
    }

    public void setTextFontName(String textFontName) {
        this.textFontName = textFontName;
    }

    public void setTextFontSize(Integer textFontSize) {
        this.textFontSize = textFontSize;
    }

    public void setTextMaxLength(Integer textMaxLength) {
        this.textMaxLength = textMaxLength;
    }

    public void setxPhotoSpacing(Double xPhotoSpacing) {
        this.xPhotoSpacing = xPhotoSpacing;
    }

    public void setyPhotoSpacing(Double yPhotoSpacing) {
        this.yPhotoSpacing = yPhotoSpacing;
    }

}
