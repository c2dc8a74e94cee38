/*
 * Retrofit interface with four GET calls relative to its base URL. The overloads add start-index
 * and max-results paging queries. The album calls fill the path with the album id and always send
 * imgmax=d.
 */
package com.dalvobex.data.remote;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PicasaService {
    @GET("default")
    Single<Object> getUserFeedResponse();

    @GET("default")
    Single<Object> getUserFeedResponse(@Query("start-index") int startIndex, @Query("max-results") int maxResults);

    @GET("default/albumid/{albumId}?imgmax=d")
    Single<Object> getAlbumFeedResponse(@Path("albumId") long albumId);

    @GET("default/albumid/{albumId}?imgmax=d")
    Single<Object> getAlbumFeedResponse(@Path("albumId") long albumId, @Query("start-index") int startIndex, @Query("max-results") int maxResults);
}
