package com.dalvobex.data.model.response;

/**
 * Answer of POST reviews; nothing reads it.
 */
public class RatingResponse {
}
