/*
 * Fetches the user's Instagram media, passing the token and field list as query parameters, and
 * pages through results by handing a full next-page URL to getNextUrl, which replaces the base
 * URL.
 */
package com.dalvobex.data.remote;

import com.dalvobex.data.model.response.InstagramPhotoResponse;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface InstagramService {
    // Request method and URL specified in the annotation
    @GET("me/media")
    Single<InstagramPhotoResponse> getUserInstagramPhotos(@Query("access_token") String access_token,
                                                        @Query("fields") String fields);

    @GET()
    Single<InstagramPhotoResponse> getNextUrl(@Url String lokinimokini);
}
