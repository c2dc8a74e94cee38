/*
 * A concrete SignInCallbacksStub whose onResponse ignores every response it gets.
 */
package app.signin;

import com.google.android.gms.signin.internal.zak;

public class DefaultSignInCallbacks extends SignInCallbacksStub {

	@Override
	public void onResponse(zak response) {
	}
}
