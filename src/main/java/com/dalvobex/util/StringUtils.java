/*
 * Two text checks: whether one character fits a fixed set of letters, digits and symbols, and
 * whether a string is null or empty.
 */
package com.dalvobex.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StringUtils {

    public static boolean isValidChar(char c) {
        Pattern p = Pattern.compile("^[A-Za-z0-9-\" &!@#%^:;,.'_?\".*\"*()]+");
        Matcher m = p.matcher(String.valueOf(c));
        return m.matches();
    }

    public static boolean isNullOrEmpty(final String text) {
        return text == null || text.length() == 0;
    }
}
