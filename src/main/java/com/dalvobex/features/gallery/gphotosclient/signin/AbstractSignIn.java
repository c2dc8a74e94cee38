package com.dalvobex.features.gallery.gphotosclient.signin;

import android.accounts.Account;

import androidx.fragment.app.Fragment;

import signinapi.SignInApis;
import signinresult.NotificationsPresenter;

import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

import io.reactivex.b0_2;
import io.reactivex.d0_2;

import java.io.IOException;

import io.reactivex.schedulers.Schedulers;
import scheduler.MainThreadScheduler;

/**
 * Base class for the sign in operation.
 * Subclass it and implement {@link #launchSignInIntent()} to launch the intent in a {@link Fragment}.
 */
abstract class AbstractSignIn implements d0_2<SignInManager.SignInResult> {
    private b0_2<SignInManager.SignInResult> emitter;
    private Fragment fragment;
    protected com.google.android.gms.common.api.GoogleApiClient client;

    AbstractSignIn(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b(b0_2<SignInManager.SignInResult> emitter) throws Exception {
        // The emitter is saved before the intent is launched, because the result arrives later
        // through dispatchResult.
        this.emitter = emitter;
        buildClient();
        // Registered before launching, so disposal always releases the client even when launching
        // throws.
        emitter.a(this::releaseAsync);
        launchSignInIntent();
    }

    protected abstract void launchSignInIntent();

    protected void dispatchResult(final NotificationsPresenter result) {
        Schedulers.io().scheduleDirect(() -> AbstractSignIn.this.handleSignInResult(result));
    }

    private void disconnectClient() {
        // Only a connected client is stopped and disconnected; an unconnected one is left
        // untouched.
        if (client != null && client.l()) {
            client.stopAutoManage(fragment.getActivity());
            client.e();
        }
    }

    private void buildClient() {
        // Configure sign-in with the client id and the photos library scope.
        GoogleSignInOptions gso =
                new GoogleSignInOptions.Builder(GoogleSignInOptions.l)
                        .f("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
                        .b()
                        .d()
                        .e(new Scope("https://www.googleapis.com/auth/photoslibrary"))
                        .a();

        // Build a GoogleApiClient with access to the Google Sign-In API and the
        // options specified by gso.
        client = new com.google.android.gms.common.api.GoogleApiClient.Builder(fragment.getContext())
                .a(SignInApis.SIGN_IN_API, gso).c();
    }

    /**
     * Validates the sign in result and emits it accordingly to the observer.
     */
    private void handleSignInResult(NotificationsPresenter result) {
        // Runs on the IO scheduler, so the blocking token call here stays off the main thread.
        if (result.isSuccess()) {
            if (result.getSignInAccount() != null && result.getSignInAccount().J() != null) {
                Account account = result.getSignInAccount().J();
                try {
                    // Requests the same photos scope as buildClient, which yields the access token
                    // stored in SignInResult.
                    String token = authutil.AuthTokenUtil.getTokenForAccount(fragment.getContext(), account,
                            "oauth2:https://www.googleapis.com/auth/photoslibrary");
                    emitter.onSuccess(new SignInManager.SignInResult(token, result.getSignInAccount(), result.getSignInAccount().s1()));
                } catch (IOException | GoogleAuthException e) {
                    emitter.onError(new SignInException("SignIn", e));
                }
            } else {
                emitter.onError(new SignInException("SignIn", "getSignInAccount is null!", 0));
            }
        } else if (result.getStatus().E0() == 4) {
            if (!emitter.isDisposed()) {
                emitter.onError(new SignInRequiredException());
            }
        } else {
            if (!emitter.isDisposed()) {
                emitter.onError(new SignInException("SignIn", result.getStatus().P0(), result.getStatus().E0()));
            }
        }

    }

    private void release() {
        disconnectClient();
        // Clearing the fragment drops the reference after release; any later use of fragment would
        // fail.
        fragment = null;
    }

    private void releaseAsync() throws Exception {
        // The client is torn down on the main thread, whatever thread disposal happens on.
        MainThreadScheduler.mainThread().scheduleDirect(AbstractSignIn.this::release);
    }

}
