package com.dalvobex.data.remote;

import io.reactivex.a0_2;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Paths are relative, so the base URL must end in "/". The paged overloads add start-index and
 * max-results as query parameters.
 */
public interface PicasaService {
    @GET("default")
    a0_2<Object> getUserFeedResponse();

    @GET("default")
    a0_2<Object> getUserFeedResponse(@Query("start-index") int startIndex, @Query("max-results") int maxResults);

    @GET("default/albumid/{albumId}?imgmax=d")
    a0_2<Object> getAlbumFeedResponse(@Path("albumId") long albumId);

    @GET("default/albumid/{albumId}?imgmax=d")
    a0_2<Object> getAlbumFeedResponse(@Path("albumId") long albumId, @Query("start-index") int startIndex, @Query("max-results") int maxResults);
}
