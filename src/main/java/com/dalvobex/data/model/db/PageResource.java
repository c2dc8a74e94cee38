/*
 * Stores a page definition in Realm, separate from the JSON-mapped Page: no field has a
 * @SerializedName. The constructor sets the defaults: a UUID id, empty image and text resource
 * lists, a quantity of 1, included and printable set, hidden and locked cleared, all three colour
 * channels at 255, and page type 3. The getters return those lists, so entries can be added to
 * them without calling the setters first.
 */
package com.dalvobex.data.model.db;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import java.util.UUID;

public class PageResource extends RealmObject {

    @PrimaryKey
    private String id;
    @Required
    private Boolean isHidden;
    private Layout layout;
    private Boolean isIncluded;
    private String pageDescription;
    /**
     * The constructor sets all three channels to 255, so a new resource starts with red, green and
     * blue at that value; the setters enforce no range.
     */
    private int colorR;
    private int colorG;
    private int colorB;
    private int pageType;
    private int sequence;
    private int pageQuantity;
    /**
     * pageWidth, pageHeight and sequence start at 0, and layout and pageDescription at null,
     * because the constructor leaves them unset.
     */
    private double pageWidth;
    private double pageHeight;
    private boolean customizable;
    private boolean printable;
    private boolean locked;

    private RealmList<ImageResource> imageResource;
    private RealmList<TextResource> textResource;

    public PageResource() {
        setId(UUID.randomUUID().toString());
        // Creating the lists here means getImageResource and getTextResource return empty lists,
        // not null, on a new object.
        setImageResource(new RealmList<ImageResource>());
        setTextResource(new RealmList<TextResource>());
        setPageQuantity(1);
        setIsIncluded(true);
        setHidden(false);
        setColorR(255);
        setColorG(255);
        setColorB(255);
        setPageType(3);
        setLocked(false);
        setPrintable(true);
    }

    public int getColorB() {
        return colorB;
    }

    public int getColorG() {
        return colorG;
    }

    public int getColorR() {
        return colorR;
    }

    public Boolean getHidden() {
        return isHidden;
    }

    public String getId() {
        return id;
    }

    public RealmList<ImageResource> getImageResource() {
        return imageResource;
    }

    public Layout getLayout() {
        return layout;
    }

    public String getPageDescription() {
        return pageDescription;
    }

    public double getPageHeight() {
        return pageHeight;
    }

    public int getPageQuantity() {
        return pageQuantity;
    }

    public int getPageType() {
        return pageType;
    }

    public double getPageWidth() {
        return pageWidth;
    }

    public int getSequence() {
        return sequence;
    }

    public RealmList<TextResource> getTextResource() {
        return textResource;
    }

    public boolean isCustomizable() {
        return customizable;
    }

    public Boolean isIncluded() {
        return isIncluded;
    }

    public boolean isLocked() {
        return locked;
    }

    public boolean isPrintable() {
        return printable;
    }

    public void setColorB(int colorB) {
        this.colorB = colorB;
    }

    public void setColorG(int colorG) {
        this.colorG = colorG;
    }

    public void setColorR(int colorR) {
        this.colorR = colorR;
    }

    public void setCustomizable(boolean customizable) {
        this.customizable = customizable;
    }

    public void setHidden(Boolean hidden) {
        this.isHidden = hidden;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageResource(RealmList<ImageResource> imageResource) {
        this.imageResource = imageResource;
    }

    public void setIsIncluded(Boolean included) {
        this.isIncluded = included;
    }

    public void setLayout(Layout layout) {
        this.layout = layout;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void setPageDescription(String pageDescription) {
        this.pageDescription = pageDescription;
    }

    public void setPageHeight(double pageHeight) {
        this.pageHeight = pageHeight;
    }

    public void setPageQuantity(int pageQuantity) {
        this.pageQuantity = pageQuantity;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    public void setPageWidth(double pageWidth) {
        this.pageWidth = pageWidth;
    }

    public void setPrintable(boolean printable) {
        this.printable = printable;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public void setTextResource(RealmList<TextResource> textResource) {
        this.textResource = textResource;
    }
}
