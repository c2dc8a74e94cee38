/*
 * Runs one Google sign-in as an RxJava Single source and turns its result into a SignInResult that
 * holds an OAuth access token for the photo library scope. Subscribing builds a sign-in client and
 * then asks the subclass to launch the sign-in intent. The subclass passes the returned
 * GoogleSignInResult to dispatchResult, which moves the handling to the io scheduler. There the
 * result is checked, the token is fetched, and the emitter gets either the result or a
 * SignInException. Disposing the Single schedules release on the main-thread scheduler, which
 * disconnects the client and drops the fragment.
 */
package com.dalvobex.features.gallery.gphotosclient.signin;

import android.accounts.Account;

import androidx.fragment.app.Fragment;

import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;

import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.io.IOException;

import io.reactivex.schedulers.Schedulers;
import scheduler.MainThreadScheduler;

/**
 * Base class for the sign in operation.
 * Subclass it and implement {@link #launchSignInIntent()} to launch the intent in a {@link Fragment}.
 */
abstract class AbstractSignIn implements SingleOnSubscribe<SignInManager.SignInResult> {
    /**
     * Set on subscribe and read later by handleSignInResult on an io thread.
     */
    private SingleEmitter<SignInManager.SignInResult> emitter;
    private Fragment fragment;
    /**
     * Protected so subclasses can build the sign-in intent from it; it stays null until subscribe
     * calls buildClient.
     */
    protected com.google.android.gms.common.api.GoogleApiClient client;

    AbstractSignIn(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void subscribe(SingleEmitter<SignInManager.SignInResult> emitter) throws Exception {
        this.emitter = emitter;
        // The client must exist before launchSignInIntent runs, because the intent is built from
        // it.
        buildClient();
        emitter.setCancellable(this::releaseAsync);
        launchSignInIntent();
    }

    protected abstract void launchSignInIntent();

    protected void dispatchResult(final GoogleSignInResult result) {
        // GoogleAuthUtil.getToken blocks on network work, so the result is handled on the io
        // scheduler rather than on the caller's thread.
        Schedulers.io().scheduleDirect(() -> AbstractSignIn.this.handleSignInResult(result));
    }

    private void disconnectClient() {
        if (client != null && client.isConnected()) {
            client.stopAutoManage(fragment.getActivity());
            client.disconnect();
        }
    }

    private void buildClient() {
        // Configure sign-in with the client id and the photos library scope.
        GoogleSignInOptions gso =
                new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
                        .requestEmail()
                        .requestProfile()
                        .requestScopes(new Scope("https://www.googleapis.com/auth/photoslibrary"))
                        .build();

        // Build a GoogleApiClient with access to the Google Sign-In API and the
        // options specified by gso.
        client = new com.google.android.gms.common.api.GoogleApiClient.Builder(fragment.getContext())
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso).build();
    }

    /**
     * Validates the sign in result and emits it accordingly to the observer.
     */
    private void handleSignInResult(GoogleSignInResult result) {
        // A success with an account fetches a token, status code 4 becomes
        // SignInRequiredException, and any other failure carries the status message and code.
        if (result.isSuccess()) {
            if (result.getSignInAccount() != null && result.getSignInAccount().getAccount() != null) {
                Account account = result.getSignInAccount().getAccount();
                try {
                    String token = GoogleAuthUtil.getToken(fragment.getContext(), account,
                            "oauth2:https://www.googleapis.com/auth/photoslibrary");
                    emitter.onSuccess(new SignInManager.SignInResult(token, result.getSignInAccount(), result.getSignInAccount().getIdToken()));
                } catch (IOException | GoogleAuthException e) {
                    // Errors are not emitted once the Single has been disposed.
                    if (!emitter.isDisposed()) {
                        emitter.onError(new SignInException("SignIn", e));
                    }
                }
            } else {
                if (!emitter.isDisposed()) {
                    emitter.onError(new SignInException("SignIn", "getSignInAccount is null!", 0));
                }
            }
        } else if (result.getStatus().getStatusCode() == 4) {
            if (!emitter.isDisposed()) {
                emitter.onError(new SignInRequiredException());
            }
        } else {
            if (!emitter.isDisposed()) {
                emitter.onError(new SignInException("SignIn", result.getStatus().getStatusMessage(), result.getStatus().getStatusCode()));
            }
        }

    }

    private void release() {
        disconnectClient();
        // Dropping the fragment lets it be collected after disposal.
        fragment = null;
    }

    private void releaseAsync() throws Exception {
        MainThreadScheduler.mainThread().scheduleDirect(AbstractSignIn.this::release);
    }

}
