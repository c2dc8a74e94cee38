package com.dalvobex;

/** Event: the cart item count changed (carries the new count). */
public class IndexHolder {
    /**
     * The new number of cart items after the change.
     */
    private final int count;

    public IndexHolder(int count) {
        this.count = count;
    }
}
