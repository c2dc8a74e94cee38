/*
 * Raised by AbstractSignIn when a sign-in result carries status code 4.
 */
package com.dalvobex.features.gallery.gphotosclient.signin;

public class SignInRequiredException extends SignInException {

    SignInRequiredException() {
        super("Sign in required.");
    }
}
