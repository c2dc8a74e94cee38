/*
 * Rebuilds a LatLng from a safe-parcel stream. It reads field headers up to the object's end
 * offset, takes field 2 as latitude and field 3 as longitude, skips any other field, and then
 * checks that reading stopped exactly at that end.
 */
package maps;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.LatLng;

@SuppressWarnings({"UnusedDeclaration", "unchecked"})
public final class LatLngCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validate = SafeParcelReader.validateObjectHeader(parcel);
        // A field that is missing from the parcel leaves its coordinate at 0.0.
        double latitude = 0.0d;
        double longitude = 0.0d;
        while (parcel.dataPosition() < validate) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 2:
                    latitude = SafeParcelReader.readDouble(parcel, readHeader);
                    break;
                case 3:
                    longitude = SafeParcelReader.readDouble(parcel, readHeader);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, validate);
        return new LatLng(latitude, longitude);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an array of i empty slots, typed as LatLng.
        return new LatLng[i];
    }
}
