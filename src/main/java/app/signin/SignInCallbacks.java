/*
 * A binder interface with one call, onResponse, which takes a zak and may throw RemoteException.
 */
package app.signin;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.signin.internal.zak;

public interface SignInCallbacks extends IInterface {
  void onResponse(zak response) throws RemoteException;
}
