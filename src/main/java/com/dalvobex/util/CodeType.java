/*
 * Four code kinds, each holding the lowercase string that getAttribute returns, with OTHERS giving
 * "other".
 */
package com.dalvobex.util;

public enum  CodeType {
    LCODE("lcode"),
    CCODE("ccode"),
    LAMCODE("lamcode"),
    OTHERS("other");

    private final String attribute;

    CodeType(String attribute) {
        this.attribute=attribute;
    }

    public String getAttribute(){
        return attribute;
    }
}
