package com.dalvobex.data.model.response;

/**
 * Answer of the older countries call; nothing reads it.
 */
public class CountryResponse {
}
