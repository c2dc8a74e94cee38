package com.dalvobex.features.gallery.gphotosclient.signin;

/**
 * Exception returned when the user sign in is not successfull
 */
public class SignInException extends Exception {

    /**
     * Message reads "<method> failed: msg = <msg>, code = <errorCode>", so callers can pass the
     * status message and numeric code together.
     */
    SignInException(String method, String msg, int errorCode) {
        super(String.format("%s failed: msg = %s, code = %d", method, msg, errorCode));
    }

    SignInException(String method, Exception e) {
        super(String.format("%s failed with exception: %s", method, e));
    }

    protected SignInException(String msg) {
        super(msg);
    }
}
