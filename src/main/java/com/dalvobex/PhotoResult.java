package com.dalvobex;

import com.dalvobex.data.model.Photo;

/** Event: a photo was selected (true) or deselected (false) in the picker. */
public class PhotoResult {
    private final Photo photo;
    /**
     * true for selected, false for deselected.
     */
    private final boolean selected;

    public PhotoResult(Photo photo, boolean selected) {
        this.photo = photo;
        this.selected = selected;
    }

    public Photo getPhoto() {
        return photo;
    }

    public boolean getSelected() {
        return selected;
    }
}
