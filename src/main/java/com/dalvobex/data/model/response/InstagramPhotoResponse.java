/*
 * Models one page of Instagram's me/media answer: a list of media entries plus paging. A caller
 * pages through results by requesting paging.next until it is absent.
 */
package com.dalvobex.data.model.response;

import java.util.List;

/**
 * Answer of Instagram's me/media: one page of media and the link to the next page.
 */
public class InstagramPhotoResponse {

    private List<Media> data;
    private Paging paging;

    public List<Media> getData() {
        return data;
    }

    public Paging getPaging() {
        return paging;
    }

    public static class Media {
        /**
         * Values such as IMAGE, VIDEO or CAROUSEL_ALBUM say which kind of entry this is, so
         * callers can filter on it.
         */
        private String mediaType;
        private String mediaUrl;
        private String caption;

        public String getMediaType() {
            return mediaType;
        }

        public String getMediaUrl() {
            return mediaUrl;
        }

        public String getCaption() {
            return caption;
        }
    }

    public static class Paging {
        /**
         * The complete URL of the next page; it is null on the last page, which ends the loop.
         */
        private String next;

        public String getNext() {
            return next;
        }
    }
}
