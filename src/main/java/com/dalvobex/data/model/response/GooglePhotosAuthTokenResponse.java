package com.dalvobex.data.model.response;

/**
 * Answer of the Google token exchange; nothing reads it.
 */
public class GooglePhotosAuthTokenResponse {
}
