/*
 * Models two shapes of Google Photos answer in one class: a search page, which fills mediaItems
 * and nextPageToken, or a single item, which fills mediaItem. Fields missing from the answer stay
 * null, so callers check whichever shape they asked for.
 */
package com.dalvobex.data.model.response;

import java.util.List;

/**
 * Google Photos answer: a page of media items (mediaItems:search) or one item of a batchGet
 * (mediaItem).
 */
public class GooglePhotosResponse {

    private MediaItem mediaItem;
    private List<MediaItem> mediaItems;
    /**
     * Null when there are no more pages; sending it back with the next search request fetches the
     * following page.
     */
    private String nextPageToken;

    public MediaItem getMediaItem() {
        return mediaItem;
    }

    public List<MediaItem> getMediaItems() {
        return mediaItems;
    }

    public String getNextPageToken() {
        return nextPageToken;
    }

    /**
     * One photo. baseUrl is the link the image bytes are fetched from.
     */
    public static class MediaItem {
        private String id;
        private String baseUrl;
        private MediaMetadata mediaMetadata;

        public String getId() {
            return id;
        }

        public String getBaseUrl() {
            return baseUrl;
        }

        public MediaMetadata getMediaMetadata() {
            return mediaMetadata;
        }
    }

    public static class MediaMetadata {
        private String creationTime;
        /**
         * Width and height arrive as strings, so callers parse them before doing any arithmetic,
         * for example "4032" becomes 4032.
         */
        private String width;
        private String height;

        public String getCreationTime() {
            return creationTime;
        }

        public String getWidth() {
            return width;
        }

        public String getHeight() {
            return height;
        }
    }
}
