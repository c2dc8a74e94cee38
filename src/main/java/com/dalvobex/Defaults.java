package com.dalvobex;

public final class Defaults {
    /**
     * Boxed constant that is always TRUE.
     */
    public static final Boolean
            ENABLED
    = Boolean.TRUE;
}
