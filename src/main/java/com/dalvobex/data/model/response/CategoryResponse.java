package com.dalvobex.data.model.response;

/**
 * Answer of the older categories call; nothing reads it.
 */
public class CategoryResponse {
}
