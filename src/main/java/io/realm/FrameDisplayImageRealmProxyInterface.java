/*
 * Declares Realm accessor pairs for a frame display record: three colour channel integers, a size,
 * an image string and a display type.
 */
package io.realm;

public interface FrameDisplayImageRealmProxyInterface {
    /**
     * Boxed Integer, so the value may be null; unboxing it without a check throws.
     */
    public Integer realmGet$frameBColor();
    public void realmSet$frameBColor(Integer value);
    public Integer realmGet$frameGColor();
    public void realmSet$frameGColor(Integer value);
    public Integer realmGet$frameRColor();
    public void realmSet$frameRColor(Integer value);
    public Integer realmGet$size();
    public void realmSet$size(Integer value);
    public String realmGet$image();
    public void realmSet$image(String value);
    public String realmGet$displayType();
    public void realmSet$displayType(String value);
}
