package com.dalvobex.data.model.request;

import com.dalvobex.data.model.Asset;
import java.util.List;

/**
 * Body of POST project/{id}/asset: the order, the auth code and the project's assets.
 */
public class AssetsRequest {

    private String orderId;
    private String authCode;
    private List<Asset> assets;

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    /**
     * Returns the list that was set, so callers may add to it. It is null until setAssets is
     * called.
     */
    public List<Asset> getAssets() {
        return assets;
    }

    public void setAssets(List<Asset> assets) {
        this.assets = assets;
    }
}
