/*
 * Rebuilds an m8f from a Parcel by reading tagged fields until the end offset given by udb.u, then
 * hands that offset to udb.j. Each recognised tag fills one local, and a later copy of the same
 * tag overwrites the earlier one. Fields missing from the parcel keep their start values: null,
 * false, or Long.MAX_VALUE.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationRequest;

import java.util.ArrayList;

public final class LocationRequestParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = udb.u(parcel);
        // Stays Long.MAX_VALUE unless tag 14 is present.
        long longValue = Long.MAX_VALUE;
        LocationRequest locationRequest = null;
        ArrayList list = null;
        boolean flag8 = false;
        boolean flag9 = false;
        boolean flag11 = false;
        boolean flag12 = false;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The char cast keeps only the low 16 bits of the header for the switch, while each
            // udb reader still gets the full header.
            switch ((char) readInt) {
                case 1:
                    locationRequest = (LocationRequest) udb.e(parcel, readInt, LocationRequest.CREATOR);
                    break;
                case 5:
                    // Tag 5 is read as a list whose items are built through x42.CREATOR.
                    list = udb.i(parcel, readInt, x42.CREATOR);
                    break;
                case 8:
                    flag8 = udb.k(parcel, readInt);
                    break;
                case 9:
                    flag9 = udb.k(parcel, readInt);
                    break;
                case 11:
                    flag11 = udb.k(parcel, readInt);
                    break;
                case 12:
                    flag12 = udb.k(parcel, readInt);
                    break;
                case 13:
                    // Read and discarded.
                    udb.f(parcel, readInt);
                    break;
                case 14:
                    longValue = udb.r(parcel, readInt);
                    break;
                // Unrecognised tags go to udb.t, so they never reach the result.
                default:
                    udb.t(parcel, readInt);
                    break;
            }
        }
        udb.j(parcel, end);
        // The booleans are passed in ascending tag order (8, 9, 11, 12), and the tag 14 value goes
        // last.
        return new m8f(locationRequest, list, flag8, flag9, flag11, flag12, longValue);
    }

    @Override
    public final Object[] newArray(int size) {
        // Gives an m8f array of the requested size with every slot null.
        return new m8f[size];
    }
}
