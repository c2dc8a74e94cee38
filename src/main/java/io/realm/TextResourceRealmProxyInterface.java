/*
 * Declares the accessor pairs for a persisted text element. It stores the text, font, color
 * channels, alignment, position, size, rotation and style flags. Boxed Integer and primitive int
 * fields are mixed, and that choice decides which values may be absent.
 */
package io.realm;

public interface TextResourceRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$text();
    public void realmSet$text(String value);
    public String realmGet$fontName();
    public void realmSet$fontName(String value);
    /**
     * size, startX, startY, width, height and rotation are boxed Integers and may be null. Callers
     * that unbox them must check for null first.
     */
    public Integer realmGet$size();
    public void realmSet$size(Integer value);
    /**
     * The three color channels are primitive ints, so they are always present and read 0 when
     * unset.
     */
    public int realmGet$colorR();
    public void realmSet$colorR(int value);
    public int realmGet$colorG();
    public void realmSet$colorG(int value);
    public int realmGet$colorB();
    public void realmSet$colorB(int value);
    public String realmGet$align();
    public void realmSet$align(String value);
    public Integer realmGet$startX();
    public void realmSet$startX(Integer value);
    public Integer realmGet$startY();
    public void realmSet$startY(Integer value);
    public Integer realmGet$width();
    public void realmSet$width(Integer value);
    public Integer realmGet$height();
    public void realmSet$height(Integer value);
    public Integer realmGet$rotation();
    public void realmSet$rotation(Integer value);
    /**
     * bold and italic are primitive booleans: never null, and false by default.
     */
    public boolean realmGet$bold();
    public void realmSet$bold(boolean value);
    public boolean realmGet$italic();
    public void realmSet$italic(boolean value);
}
