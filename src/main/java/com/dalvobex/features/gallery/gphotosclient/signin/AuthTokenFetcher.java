package com.dalvobex.features.gallery.gphotosclient.signin;

import android.content.Context;

import com.google.android.gms.auth.GoogleAuthException;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.IOException;

import javax.inject.Inject;

/**
 * Uses the Google credentials to fetch an auth token for the given account.
 */
public class AuthTokenFetcher {

    private final Context context;

    @Inject
    public AuthTokenFetcher(Context context) {
        this.context = context;
    }

    /** Fetches the google auth token synchronously. To be used on a background thread. */
    public String fetchToken(String accountName) throws GoogleAuthException, IOException {
        // Same photos library scope that AbstractSignIn requests at sign-in.
        final String scope = "oauth2:https://www.googleapis.com/auth/photoslibrary";
        String token = com.google.android.gms.auth.GoogleAuthUtil.getToken(context, accountName, scope);
        // The token is cleared from the cache right after it is read, so each call fetches afresh,
        // while the caller still gets the value read before clearing.
        com.google.android.gms.auth.GoogleAuthUtil.clearToken(context, token);
        return token;
    }

    /**
     * Fetches the google auth token on subscription and emits it to the observer.
     */
    public Observable<String> fetchTokenAsync(final String accountName) {
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // fetchToken blocks, so the subscriber must subscribe on a background scheduler; a
                // thrown GoogleAuthException or IOException reaches the observer as an error.
                emitter.onNext(fetchToken(accountName));
                emitter.onComplete();
            }
        });
    }
}
