/*
 * Wraps the "mediaItemResults" array of a batch media reply as a list of GooglePhotosResponse.
 */
package com.dalvobex.data.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GooglePhotosBatchResponse {

    /**
     * Starts as an empty list, so a reply without this key still leaves a list to iterate.
     */
    @SerializedName("mediaItemResults")
    private List<GooglePhotosResponse> mediaItemResults = new ArrayList<>();

    public List<GooglePhotosResponse> getMediaItemResults() {
        return mediaItemResults;
    }

    public void setMediaItemResults(List<GooglePhotosResponse> mediaItemResults) {
        this.mediaItemResults = mediaItemResults;
    }
}
