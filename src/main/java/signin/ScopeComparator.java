/*
 * Orders Scope objects by comparing their URI strings with String.compareTo, through the single
 * INSTANCE. The private constructor blocks other instances, and arguments that are not Scope throw
 * ClassCastException at the casts.
 */
package signin;

import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.Comparator;

public final class ScopeComparator implements Comparator {

    public static final ScopeComparator INSTANCE = new ScopeComparator();

    @Override
    public final int compare(Object first, Object second) {
        Scope scope1 = (Scope) first;
        Scope scope2 = (Scope) second;
        // Reading CREATOR makes sure GoogleSignInAccount is initialized
        Parcelable.Creator<GoogleSignInAccount> creator = GoogleSignInAccount.CREATOR;
        return scope1.getScopeUri().compareTo(scope2.getScopeUri());
    }

    private ScopeComparator() {
    }
}
