/*
 * Product categories, each paired with a display label returned by getType.
 */
package com.dalvobex.util;

public enum ProductCategory {

    PRINT("Prints"),
    BOOK("Photobooks"),
    CUSTOM_BOOK("Custom Photobook"),
    GIFT("Gifts"),
    CALENDAR("Desktop Calender"),
    OTHERS("Others"),
    CUSTOM_PRINTS("Custom Prints"),
    CARDS("Cards"),
    NOTEBOOKS("Notebooks"),
    FRAMES("Frames");
    /**
     * Not final: setType changes the label of that shared constant for the rest of the process.
     */
    private String type;

    ProductCategory(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

}
