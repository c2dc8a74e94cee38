package com.dalvobex.data.model.response;

/**
 * Answer of the asset and render uploads.
 */
public class AssetRenderResponse {

    /**
     * error is a primitive boolean, so an answer without the key reads as false.
     */
    private boolean error;

    public boolean isError() {
        return error;
    }
}
