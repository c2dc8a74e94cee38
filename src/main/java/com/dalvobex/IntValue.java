package com.dalvobex;

/** Event: the unread notification count. */
public class IntValue {
    /**
     * Number of unread notifications at the time of posting.
     */
    private final int value;

    public IntValue(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
