/*
 * Sign-in contract: build the sign-in Intent, parse the Intent it returns into a SignInResult, and
 * sign out or revoke access, each yielding a Status result.
 */
package signin;

import android.content.Intent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.d_2;
import com.google.android.gms.common.api.e_2;

public interface SignInClient {
    Intent getSignInIntent(d_2 client);

    SignInResult parseSignInResult(Intent data);

    e_2<Status> signOut(d_2 client);

    e_2<Status> revokeAccess(d_2 client);
}
