/*
 * Signs the user out of Google and revokes access as an RxJava Completable source. Subscribing
 * builds an auto-managed client, and once it connects, sign-out runs. The sign-out success
 * callback starts revocation, and the revocation callback either completes the emitter or fails it
 * with a SignInException. A connection failure also fails the emitter. Disposing schedules release
 * on the main-thread scheduler, which stops auto-management and disconnects and clears the client.
 */
package com.dalvobex.features.gallery.gphotosclient.signin;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;

import io.reactivex.CompletableEmitter;

import scheduler.MainThreadScheduler;
import com.google.android.gms.auth.api.Auth;

public class SignOutHandler implements io.reactivex.CompletableOnSubscribe  {

    private com.google.android.gms.common.api.GoogleApiClient client;
    private CompletableEmitter emitter;
    private Fragment fragment;

    SignOutHandler(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Connects to the Google client, on successful connection signs out the user and revokes all
     * previous permissions. It notifies the observer once the sign out completes.
     *
     * @param newEmitter listener for the sign out result.
     */
    @Override
    public void subscribe(CompletableEmitter newEmitter) throws Exception {
        buildClient();
        emitter = newEmitter;
        // Cancelling releases the client even if sign-out is still in flight.
        newEmitter.setCancellable(this::releaseAsync);
    }

    /**
     * Revokes all previous permissions.
     */
    private void revokeAccess() {
        if (this.client != null) {
            Auth.GoogleSignInApi.revokeAccess(this.client).setResultCallback(SignOutHandler.this::onSignOutResult);
        }
    }

    private void disconnectClient() {
        if (client != null) {
            client.stopAutoManage(fragment.getActivity());
            client.disconnect();
            // Clearing the field makes a second release a no-op and keeps later steps, which check
            // for null, from using a disconnected client.
            client = null;
        }
    }

    private void buildClient() {
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
                .requestEmail()
                .requestProfile()
                .requestScopes(new Scope("https://www.googleapis.com/auth/userinfo.profile"))
                .build();

        // enableAutoManage ties the client to the fragment's activity so that it connects with
        // that lifecycle and reports failures to onConnectionFailed.
        client = new com.google.android.gms.common.api.GoogleApiClient.Builder(fragment.getContext())
                .enableAutoManage(fragment.getActivity(), SignOutHandler.this::onConnectionFailed)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .addConnectionCallbacks(new com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks() {
                    @Override
                    public void onConnectionSuspended(int i) {
                    }

                    @Override
                    public void onConnected(Bundle bundle) {
                        // Connecting is the trigger for the whole sign-out chain, and nothing is
                        // sent before it.
                        SignOutHandler.this.signOutAccount();
                    }
                }).build();
    }

    private void onSignOutResult(Status status) {
        // Only this final step completes the emitter; a failure is dropped if the Completable is
        // already disposed.
        if (status.isSuccess()) {
            emitter.onComplete();
        } else if (!emitter.isDisposed()) {
            emitter.onError(new SignInException("signOut", status.getStatus().getStatusMessage(), status.getStatus().getStatusCode()));
        }
    }

    private void onConnectionFailed(ConnectionResult conectionResult) {
        // The ConnectionResult's error message and code go into the exception.
        emitter.onError(new SignInException("Connecting", conectionResult.getErrorMessage(), conectionResult.getErrorCode()));
    }

    private void onRevokeResult(Status status) {
        if (status.isSuccess()) {
            revokeAccess();
        } else if (!emitter.isDisposed()) {
            emitter.onError(new SignInException("signOut", status.getStatus().getStatusMessage(), status.getStatus().getStatusCode()));
        }
    }

    private void release() {
        disconnectClient();
        // The fragment is dropped only after disconnecting, because disconnectClient needs it to
        // reach the activity.
        fragment = null;
    }

    private void releaseAsync() throws Exception {
        MainThreadScheduler.mainThread().scheduleDirect(SignOutHandler.this::release);
    }

    /**
     * Starts the sign out operation.
     */
    private void signOutAccount() {
        if (client != null) {
            // On success onRevokeResult calls revokeAccess, and its callback onSignOutResult ends
            // the Completable; a failed step emits its status message and code.
            Auth.GoogleSignInApi.signOut(client).setResultCallback(SignOutHandler.this::onRevokeResult);
        }
    }

}
