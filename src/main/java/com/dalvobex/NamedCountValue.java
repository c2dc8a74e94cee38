package com.dalvobex;

/** Event: an image (by id) at a position was tapped for editing. */
public class NamedCountValue {
    /**
     * Id of the tapped image and its adapter position.
     */
    private final String id;
    private final int position;

    public NamedCountValue(String id, int position) {
        this.id = id;
        this.position = position;
    }

    public String getId() {
        return id;
    }

    public int getPosition() {
        return position;
    }
}
