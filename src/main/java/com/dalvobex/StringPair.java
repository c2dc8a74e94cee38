package com.dalvobex;

/** Event: two strings, e.g. a product code and the theme chosen for it. */
public class StringPair {
    /**
     * first has no getter, so receivers read only second.
     */
    private final String first;
    private final String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public String getSecond() {
        return second;
    }
}
