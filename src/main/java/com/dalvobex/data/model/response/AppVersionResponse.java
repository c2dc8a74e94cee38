/*
 * Carries a version-check reply: a message, an error flag, three update flags, and the API and app
 * versions with a last-updated string.
 */
package com.dalvobex.data.model.response;

import com.google.gson.annotations.SerializedName;

public class AppVersionResponse {

    @SerializedName("message")
    private String message;

    @SerializedName("error")
    private Boolean error;

    /**
     * The Boolean flags stay null when their key is missing, so callers must tell null apart from
     * false.
     */
    @SerializedName("force_update")
    private Boolean forceUpdate;

    @SerializedName("dependent_on_app_update")
    private Boolean dependentOnAppUpdate;

    @SerializedName("recommended_update")
    private Boolean recommendedUpdate;

    /**
     * Primitive fields default to 0.0 and 0 when absent, which looks the same as a real zero.
     */
    @SerializedName("api_version")
    private double apiVersion;

    @SerializedName("app_version")
    private int appVersion;

    @SerializedName("last_updated")
    private String lastUpdated;

    public AppVersionResponse() {
    }

    public String getMessage() {
        return message;
    }

    public Boolean getError() {
        return error;
    }

    public Boolean getForceUpdate() {
        return forceUpdate;
    }

    public Boolean getDependentOnAppUpdate() {
        return dependentOnAppUpdate;
    }

    public double getApiVersion() {
        return apiVersion;
    }

    public int getAppVersion() {
        return appVersion;
    }

    public String getLastUpdated() {
        return lastUpdated;
    }

    public Boolean getRecommendedUpdate() {
        return recommendedUpdate;
    }

    /**
     * This is the only setter, so dependentOnAppUpdate is the one value callers can change after
     * decoding.
     */
    public void setDependentOnAppUpdate(Boolean dependentOnAppUpdate) {
        this.dependentOnAppUpdate = dependentOnAppUpdate;
    }
}
