package com.dalvobex;

/** Event: the photo at this adapter position was counted/selected. */
public class CountHolder {
    /**
     * Adapter position of the photo that was counted or selected.
     */
    private final int position;

    public CountHolder(int position) {
        this.position = position;
    }
}
