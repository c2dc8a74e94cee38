/*
 * Holds the OAuth token-exchange form values. It has only getters and no constructor or setters,
 * so every field stays null unless something fills the fields by reflection, such as a
 * deserializer.
 */
package com.dalvobex.data.model.request;

/**
 * Form values of the Google token exchange.
 */
public class GooglePhotosAuthRequest {

    private String grantType;
    private String code;
    private String scope;
    private String clientId;
    private String clientSecret;

    public String getGrantType() {
        return grantType;
    }

    public String getCode() {
        return code;
    }

    public String getScope() {
        return scope;
    }

    public String getClientId() {
        return clientId;
    }

    public String getClientSecret() {
        return clientSecret;
    }
}
