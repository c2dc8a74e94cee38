/*
 * A binder stub for the ISignInCallbacks descriptor given to b_2, where zaa dispatches incoming
 * transactions by code. Subclasses supply onResponse. Code 8 reaches it with the result of c_2.a
 * called on in and zak.CREATOR.
 */
package app.signin;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.base.b_2;
import com.google.android.gms.internal.base.c_2;
import com.google.android.gms.signin.internal.zaa;
import com.google.android.gms.signin.internal.zag;
import com.google.android.gms.signin.internal.zak;

public abstract class SignInCallbacksStub extends b_2 implements SignInCallbacks {
  public SignInCallbacksStub() {
    super("com.google.android.gms.signin.internal.ISignInCallbacks");
  }

  @Override
  protected final boolean zaa(int code, Parcel in, Parcel out, int flags)
      throws RemoteException {
    // Codes 0, 1, 2 and 5, and any code not listed, return false and leave out untouched. Codes 3,
    // 4, 6, 7, 8 and 9 continue to the shared reply below.
    switch(code) {
    case 0:
    case 1:
    case 2:
    case 5:
    default:
      return false;
    case 3:
      ConnectionResult result = c_2.a(in, ConnectionResult.CREATOR);
      zaa response = c_2.a(in, zaa.CREATOR);
      break;
    case 4:
      Status status = c_2.a(in, Status.CREATOR);
      break;
    case 6:
      status = c_2.a(in, Status.CREATOR);
      break;
    case 7:
      status = c_2.a(in, Status.CREATOR);
      GoogleSignInAccount account = c_2.a(in, GoogleSignInAccount.CREATOR);
      break;
    case 8:
      this.onResponse(c_2.a(in, zak.CREATOR));
      break;
    case 9:
      zag recordResult = c_2.a(in, zag.CREATOR);
    }

    // Every handled code ends here, writing a reply with no exception and returning true.
    out.writeNoException();
    return true;
  }
}
