/*
 * Pairs a signed-in account with the Status of the attempt. Success is read from the status, and
 * the account is returned exactly as it was passed in.
 */
package signin;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public class SignInResult implements Result {
    private final GoogleSignInAccount account;
    private final Status status;

    public SignInResult(GoogleSignInAccount account, Status status) {
        this.account = account;
        this.status = status;
    }

    public GoogleSignInAccount getAccount() {
        return account;
    }

    /**
     * Needs a non-null status, since it is dereferenced here.
     */
    public boolean isSuccess() {
        return status.T0();
    }

    @Override
    public Status getStatus() {
        return status;
    }
}
