package com.dalvobex.data.model.response;

/**
 * Crop rectangle of one render effect, edges as strings, as the render request sends them.
 */
public class CropRect {
    /**
     * The edges are Strings, so numeric use needs parsing first, e.g. "12.5" to 12.5f.
     */
    public String left;
    public String top;
    public String right;
    public String bottom;
}
