/*
 * Holds an OAuth token-check reply. On success it fills access type, audience, email, expiry,
 * issued-to, scope, user id and the verified-email flag. On failure it fills error and
 * error_description. Every field has a getter and a setter, so callers can also build or change an
 * instance by hand.
 */
package com.dalvobex.data.model.response;

import com.google.gson.annotations.SerializedName;

public class GoogleAuthTokenValidityResponse {
    @SerializedName("access_type")
    private String accessType;
    @SerializedName("audience")
    private String audience;
    @SerializedName("email")
    private String email;
    /**
     * Both error fields are Strings and stay null on a successful reply, so a non-null error is
     * how a failure can be detected.
     */
    @SerializedName("error")
    private String error;
    @SerializedName("error_description")
    private String errorDescription;
    /**
     * An int, so an absent "expires_in" reads as 0, the same as an expired token's count.
     */
    @SerializedName("expires_in")
    private int expiresIn;
    @SerializedName("issued_to")
    private String issuedTo;
    @SerializedName("scope")
    private String scope;
    @SerializedName("user_id")
    private String userId;
    /**
     * A primitive, so a missing "verified_email" reads as false rather than null.
     */
    @SerializedName("verified_email")
    private boolean verifiedEmail;

    public String getAccessType() {
        return accessType;
    }

    public String getAudience() {
        return audience;
    }

    public String getEmail() {
        return email;
    }

    public String getError() {
        return error;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public int getExpiresIn() {
        return expiresIn;
    }

    public String getIssuedTo() {
        return issuedTo;
    }

    public String getScope() {
        return scope;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isVerifiedEmail() {
        return verifiedEmail;
    }

    public void setAccessType(String accessType) {
        this.accessType = accessType;
    }

    public void setAudience(String audience) {
        this.audience = audience;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setErrorDescription(String errorDescription) {
        this.errorDescription = errorDescription;
    }

    public void setExpiresIn(int expiresIn) {
        this.expiresIn = expiresIn;
    }

    public void setIssuedTo(String issuedTo) {
        this.issuedTo = issuedTo;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVerifiedEmail(boolean verifiedEmail) {
        this.verifiedEmail = verifiedEmail;
    }
}
