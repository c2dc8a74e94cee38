/*
 * Launches the Google sign-in intent from a fragment. When the manager forwards an activity result
 * with the same request code 4200, it extracts the GoogleSignInResult and hands it to
 * dispatchResult.
 */
package com.dalvobex.features.gallery.gphotosclient.signin;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;

/**
 * Implementation of {@link AbstractSignIn} that starts the sign in intent by using a {@link Fragment}.
 */
class FragmentSignIn extends AbstractSignIn implements SignInManager.ActivityResultListener {

    private final Fragment fragment2;

    FragmentSignIn(Fragment fragment2) {
        super(fragment2);
        this.fragment2 = fragment2;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results with other request codes are ignored, because the manager forwards every result
        // to every waiting listener.
        if (requestCode == 4200) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            dispatchResult(result);
        }
    }

    @Override
    protected void launchSignInIntent() {
        Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(client);
        fragment2.startActivityForResult(signInIntent, 4200);
    }
}
