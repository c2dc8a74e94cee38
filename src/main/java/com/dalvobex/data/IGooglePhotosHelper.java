package com.dalvobex.data;

import com.dalvobex.data.model.request.GooglePhotosAuthRequest;
import com.dalvobex.data.model.response.GoogleAuthTokenValidityResponse;
import com.dalvobex.data.model.response.GooglePhotosAuthTokenResponse;
import com.dalvobex.data.model.response.GooglePhotosBatchResponse;
import com.dalvobex.data.model.response.GooglePhotosResponse;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Url;

/**
 * Remote calls to Google Photos; each returns a Single of the parsed response.
 */
public interface IGooglePhotosHelper {
  /**
   * get media item from google photos
   *
   * @param mediaItemId   - used to get photo details, including baseurl
   * @param accessToken   - token to access google photos
   * @return {@link GooglePhotosResponse.MediaItem}
   */
  Single<GooglePhotosResponse.MediaItem> getGooglePhoto(String mediaItemId, String accessToken);

  /**
   * get media items from google photos
   */
  Single<GooglePhotosBatchResponse> getGooglePhotos(String accessToken, List<String> mediaItems);

  /**
   * request auth token
   *
   * @param body auth request
   */
  Single<GooglePhotosAuthTokenResponse> getGoogleAuthToken(GooglePhotosAuthRequest body);

  /**
   * check validity of auth token
   *
   * @param checkAuthTokenUrl - url with the auth token appended
   * @return {@link GoogleAuthTokenValidityResponse}
   */
  Single<GoogleAuthTokenValidityResponse> checkTokenValidity(@Url String checkAuthTokenUrl);
}
