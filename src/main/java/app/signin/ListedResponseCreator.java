/*
 * Builds a zag from a Parcel with SafeParcelReader calls: field number 1 gives allowedScopes and
 * field number 2 gives id. newArray makes zag arrays.
 */
package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.signin.internal.zag;

import java.util.ArrayList;

public final class ListedResponseCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int x = SafeParcelReader.z(parcel);

    ArrayList<String> allowedScopes = null;
    String id = null;
    // Reads fields while dataPosition is below x. Any other field number is passed to
    // SafeParcelReader.y, and fields never seen stay null in the new zag.
    while (parcel.dataPosition() < x) {
      int y = SafeParcelReader.s(parcel);
      switch (SafeParcelReader.m(y)) {
      case 1:
        allowedScopes = SafeParcelReader.i(parcel, y);
        break;
      case 2:
        id = SafeParcelReader.g(parcel, y);
        break;
      default:
        SafeParcelReader.y(parcel, y);

        break;
      }
    }
    SafeParcelReader.l(parcel, x);
    return new zag(allowedScopes, id);
  }

  @Override
  public final Object[] newArray(int size) {
    return new zag[size];
  }
}
