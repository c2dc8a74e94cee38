/*
 * Static helpers that assign a DataManager and an AuthTokenFetcher to a GoogleUtilService's
 * dataManager and signInClient fields, which must be visible to this package.
 */
package com.dalvobex.util;

import com.dalvobex.data.DataManager;
import com.dalvobex.features.gallery.gphotosclient.signin.AuthTokenFetcher;

final public class GoogleUtilServiceInjector {
    /**
     * Overwrites any earlier value; the service argument must not be null.
     */
    public static void injectDataManager(GoogleUtilService googleUtilService, DataManager dataManager) {
        googleUtilService.dataManager = dataManager;
    }

    public static void injectSignInClient(GoogleUtilService googleUtilService, AuthTokenFetcher authTokenFetcher) {
        googleUtilService.signInClient = authTokenFetcher;
    }

}
