package com.dalvobex.data.model;

/**
 * The media type filter of a Google Photos search; nothing sets its values.
 */
public class MediaTypeFilter {
}
