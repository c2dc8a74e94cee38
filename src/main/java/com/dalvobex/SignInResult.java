package com.dalvobex;

/** Event: the result of a Google Photos refresh: success, or an error, or a photo id to reload. */
public class SignInResult {
    /**
     * Boolean, so success may be null when the event carries an error or a photo id instead.
     */
    private final Boolean success;
    private final Throwable error;
    private final String message;

    public SignInResult(Boolean success, Throwable error, String message) {
        this.success = success;
        this.error = error;
        this.message = message;
    }

    public Boolean getSuccess() {
        return success;
    }

    public Throwable getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }
}
