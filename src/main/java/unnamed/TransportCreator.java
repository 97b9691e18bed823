/*
 * Rebuilds a TransportData from a parcel. It reads a header that gives the end position, reads
 * tagged fields until that position, and passes the six collected values to the TransportData
 * constructor. newArray creates TransportData arrays of the requested size.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class TransportCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int end = ParcelReader.readHeader(parcel);
        // Fields 1, 5 and 6 start as empty strings and fields 2, 3 and 4 start as null, so any
        // field absent from the parcel keeps that default.
        String string1 = "";
        Bundle bundle2 = null;
        Bundle bundle3 = null;
        String string4 = null;
        String string5 = "";
        String string6 = "";
        while (parcel.dataPosition() < end) {
            final int readInt = parcel.readInt();
            // Only the low 16 bits of each header word choose the field id. Unrecognised ids are
            // passed to skipField, and a repeated id overwrites the value read earlier.
            switch ((char)readInt) {
                default: {
                    ParcelReader.skipField(parcel, readInt);
                    continue;
                }
                case 1: {
                    string1 = ParcelReader.readString(parcel, readInt);
                    continue;
                }
                case 2: {
                    bundle2 = ParcelReader.readBundle(parcel, readInt);
                    continue;
                }
                case 3: {
                    bundle3 = ParcelReader.readBundle(parcel, readInt);
                    continue;
                }
                case 4: {
                    string4 = ParcelReader.readString(parcel, readInt);
                    continue;
                }
                case 5: {
                    string5 = ParcelReader.readString(parcel, readInt);
                    continue;
                }
                case 6: {
                    string6 = ParcelReader.readString(parcel, readInt);
                    continue;
                }
            }
        }
        ParcelReader.checkEnd(parcel, end);
        return new TransportData(string1, bundle2, bundle3, string4, string5, string6);
    }

    @Override
    public final Object[] newArray(final int n) {
        return new TransportData[n];
    }
}
