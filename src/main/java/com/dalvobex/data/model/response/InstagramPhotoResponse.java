package com.dalvobex.data.model.response;

/**
 * Answer of Instagram's me/media; nothing reads its values.
 */
public class InstagramPhotoResponse {
}
