/*
 * Paged photo search body pairing a GoogleFilters object with a page size and a page token,
 * serialized under filters, pageSize and pageToken.
 */
package com.dalvobex.data.model.request;

import com.google.gson.annotations.SerializedName;
import com.dalvobex.data.model.GoogleFilters;

public class GooglePhotosRequest {

    @SerializedName("filters")
    private GoogleFilters filters;

    /**
     * Boxed, so leaving it unset keeps null, which Gson drops from its output instead of sending
     * 0.
     */
    @SerializedName("pageSize")
    private Integer pageSize;

    @SerializedName("pageToken")
    private String pageToken;

    public GooglePhotosRequest() {
    }

    public GoogleFilters getFilters() {
        return filters;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public String getPageToken() {
        return pageToken;
    }

    public void setFilters(GoogleFilters filters) {
        this.filters = filters;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageToken(String pageToken) {
        this.pageToken = pageToken;
    }
}
