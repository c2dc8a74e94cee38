package com.dalvobex.util;

/**
 * Layout ids a product layout names; ProjectUtils.parseLayoutType maps the stored string to one,
 * anything unknown to OTHERS.
 */
public enum LayoutType {

    L1("L1"),
    L2("L2"),
    L3("L3"),
    L4("L4"),
    L5("L5"),
    L6("L6"),
    L7("L7"),
    L8("L8"),
    L9("L9"),
    L11("L11"),
    L12("L12"),
    L13("L13"),
    /**
     * The stored string for OTHERS is "Others", unlike the L ids.
     */
    OTHERS("Others");
    private final String layout;

    LayoutType(String layout) {
        this.layout = layout;
    }

    public String getLayout() {
        return layout;
    }
}
