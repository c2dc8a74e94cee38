package com.dalvobex.data;

import com.dalvobex.data.model.request.GooglePhotosAuthRequest;
import com.dalvobex.data.model.response.GoogleAuthTokenValidityResponse;
import com.dalvobex.data.model.response.GooglePhotosAuthTokenResponse;
import com.dalvobex.data.model.response.GooglePhotosBatchResponse;
import com.dalvobex.data.model.response.GooglePhotosResponse;

import io.reactivex.a0_2;

import java.util.List;

import retrofit2.http.Url;

/**
 * Remote calls to Google Photos; each returns an a0_2 of the parsed response.
 */
public interface IGooglePhotosHelper {
  /**
   * get media item from google photos
   *
   * @param mediaItemId   - used to get photo details, including baseurl
   * @param accessToken   - token to access google photos
   * @return {@link GooglePhotosResponse.MediaItem}
   */
  a0_2<GooglePhotosResponse.MediaItem> getGooglePhoto(String mediaItemId, String accessToken);

  /**
   * get media items from google photos
   */
  a0_2<GooglePhotosBatchResponse> getGooglePhotos(String accessToken, List<String> mediaItems);

  /**
   * request auth token
   *
   * @param body auth request
   */
  a0_2<GooglePhotosAuthTokenResponse> getGoogleAuthToken(GooglePhotosAuthRequest body);

  /**
   * check validity of auth token
   *
   * @param checkAuthTokenUrl - url with the auth token appended
   * @return {@link GoogleAuthTokenValidityResponse}
   */
  a0_2<GoogleAuthTokenValidityResponse> checkTokenValidity(@Url String checkAuthTokenUrl);
}
