/*
 * Stores one positioned, styled text element as a Realm object: its content, font, position,
 * rotation, size, style flags, alignment, RGB colour, box size and character limit. The
 * constructor fills every field except fontName with a default and gives the element a random UUID
 * key. Everything is then changed through setters. setFontName routes its argument through
 * ProjectUtils.resolveFontName.
 */
package com.dalvobex.data.model.db;

import com.dalvobex.util.ProjectUtils;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.UUID;

public class TextResource extends RealmObject {
    @PrimaryKey
    private String id;
    private String text;
    private String fontName;
    private Integer startX;
    private Integer startY;
    private Integer rotation;
    private Integer size;
    private boolean bold;
    private boolean italic;
    private String align;
    /**
     * Colour is kept as three separate int channels, and no setter checks their range.
     */
    private int colorR;
    private int colorG;
    private int colorB;
    /**
     * Boxed Integer fields can be set back to null through their setters even though the
     * constructor starts them at 0.
     */
    private Integer width;
    private Integer height;
    private Integer maxCharLength;

    public TextResource() {
        // The random UUID makes each new element a distinct Realm row, and setId can replace it to
        // address an existing row.
        this.id = UUID.randomUUID().toString();
        this.text = "";
        this.startX = 0;
        this.startY = 0;
        this.rotation = 0;
        this.size = 0;
        this.bold = false;
        this.italic = false;
        // Alignment is a free string defaulting to "left"; setAlign does not restrict its values.
        this.align = "left";
        this.colorR = 0;
        this.colorG = 0;
        this.colorB = 0;
        this.width = 0;
        this.height = 0;
        // fontName is the one field left unset here, so getFontName returns null until setFontName
        // is called.
        this.maxCharLength = 0;
    }

    public String getAlign() {
        return align;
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

    public String getFontName() {
        return fontName;
    }

    public Integer getHeight() {
        return height;
    }

    public String getId() {
        return id;
    }

    public Integer getMaxCharLength() {
        return maxCharLength;
    }

    public Integer getRotation() {
        return rotation;
    }

    public Integer getSize() {
        return size;
    }

    public Integer getStartX() {
        return startX;
    }

    public Integer getStartY() {
        return startY;
    }

    public String getText() {
        return text;
    }

    public Integer getWidth() {
        return width;
    }

    public boolean isBold() {
        return bold;
    }

    public boolean isItalic() {
        return italic;
    }

    public void setAlign(String align) {
        this.align = align;
    }

    public void setBold(boolean bold) {
        this.bold = bold;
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

    public void setFontName(String fontName) {
        // Stores whatever resolveFontName returns, so getFontName may not equal the argument
        // passed in.
        this.fontName = ProjectUtils.resolveFontName(fontName);
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItalic(boolean italic) {
        this.italic = italic;
    }

    public void setMaxCharLength(Integer maxCharLength) {
        this.maxCharLength = maxCharLength;
    }

    public void setRotation(Integer rotation) {
        this.rotation = rotation;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public void setStartX(Integer startX) {
        this.startX = startX;
    }

    public void setStartY(Integer startY) {
        this.startY = startY;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setWidth(Integer width) {
        this.width = width;
    }
}
