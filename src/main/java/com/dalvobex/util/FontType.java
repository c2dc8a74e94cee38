/*
 * Lists the selectable fonts, each tied to a name string that is mostly a .ttf file name and can
 * be read with getFontName or replaced with setFontName.
 */
package com.dalvobex.util;

public enum FontType {
    /**
     * ROBOTO and Arial carry names without a .ttf extension, unlike the other constants.
     */
    ROBOTO("ROBOTO-REGULAR"),
    Sacramento("Sacramento.ttf"),
    Arial("Arial"),
    DeliusSwashCapsRegular("DeliusSwashCaps-Regular.ttf"),
    BadScriptRegular("BadScript-Regular.ttf"),
    ComfortaaRegular("Comfortaa-Regular.ttf"),
    Slabo27pxRegular("Slabo27px-Regular.ttf"),
    SignPainter("SignPainter-HouseScript.ttf"),
    CaladeaRegular("Bebasneue.ttf"),
    Bebasneue("Caladea-Regular.ttf"),
    Gooddp__("Gooddp__.ttf"),
    JosefinslabRegular("Josefinslab-Regular.ttf"),
    KasihRegular("Kasih-Regular.ttf"),
    OpenBaskerville0_0_53("OpenBaskerville0_0_53.ttf"),
    TheDolbakBrush("TheDolbak-Brush.ttf"),
    TrashHand("TrashHand.ttf"),
    OleoScript("OleoScript-Regular.ttf"),
    RochesterRegular("Rochester-Regular.ttf"),
    RumRaisinRegular("RumRaisin-Regular.ttf"),
    Dreamorphans("dreamorphans.ttf");

    /**
     * Not final: setFontName changes it on the single shared enum constant, and every later use of
     * that constant anywhere in the process sees the new value.
     */
    private String fontName;

    FontType(String fontName) {
        this.fontName = fontName;
    }

    public String getFontName() {
        return fontName;
    }

    public void setFontName(String fontName) {
        this.fontName = fontName;
    }
}
