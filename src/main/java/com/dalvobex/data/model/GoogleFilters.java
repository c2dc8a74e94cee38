/*
 * Wraps one MediaTypeFilter that Gson maps to the JSON key mediaTypeFilter; the field stays null
 * when that key is absent.
 */
package com.dalvobex.data.model;

import com.google.gson.annotations.SerializedName;

public class GoogleFilters {

    @SerializedName("mediaTypeFilter")
    private MediaTypeFilter mediaTypeFilter;

    public MediaTypeFilter getMediaTypeFilter() {
        return mediaTypeFilter;
    }

    public void setMediaTypeFilter(MediaTypeFilter mediaTypeFilter) {
        this.mediaTypeFilter = mediaTypeFilter;
    }
}
