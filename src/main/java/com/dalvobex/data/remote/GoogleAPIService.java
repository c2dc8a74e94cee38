/*
 * Talks to Google's OAuth token endpoints and the Photos Library media endpoints. The token
 * exchange and the validity check use caller-given full URLs, while media searches and lookups use
 * paths relative to the base URL. The batch and single lookups take the Authorization header value
 * as an argument; the search call declares no auth parameter of its own.
 */
package com.dalvobex.data.remote;

import com.dalvobex.data.model.request.GooglePhotosRequest;
import com.dalvobex.data.model.response.GoogleAuthTokenValidityResponse;
import com.dalvobex.data.model.response.GooglePhotosAuthTokenResponse;
import com.dalvobex.data.model.response.GooglePhotosBatchResponse;
import com.dalvobex.data.model.response.GooglePhotosResponse;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface GoogleAPIService {

    @FormUrlEncoded
    @POST
    Single<GooglePhotosAuthTokenResponse> getGoogleAuthToken(
            @Url String url,
            @Field("grant_type") String grantType,
            @Field("code") String code,
            @Field("scope") String bcode,
            @Field("client_id") String clientId,
            @Field("client_secret") String clientSecret
            );

    @GET
    Single<GoogleAuthTokenValidityResponse> checkTokenValidity(
            @Url String url
    );

    /**
     * The ./ prefix stops the colon in mediaItems:search from being read as a URL scheme, so the
     * path resolves relative to the base URL.
     */
    @Headers({"Content-Type:application/json;"})
    @POST("./mediaItems:search")
    Single<GooglePhotosResponse> getGooglePhotos(
            @Body GooglePhotosRequest data
    );

    /**
     * This overload sends each id as a repeated mediaItemIds query parameter, so ids a and b give
     * mediaItemIds=a&mediaItemIds=b.
     */
    @Headers({"Content-Type:application/json;"})
    @GET("./mediaItems:batchGet")
    Single<GooglePhotosBatchResponse> getGooglePhotos(
            @Header("Authorization") String auth_token,
            @Query("mediaItemIds") List<String> mediaItemIds
    );

    @Headers({"Content-Type:application/json;"})
    @GET("./mediaItems/{media_id}")
    Single<GooglePhotosResponse.MediaItem> getGooglePhoto(
            @Header("Authorization") String auth_token,
            @Path("media_id") String mediaId
    );
}
