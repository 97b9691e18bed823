/*
 * Rebuilds a ParcelablePair from a parcel. It reads a header that gives the end position, then
 * walks the field records up to that position, keeps fields 1 and 2 as byte arrays and skips all
 * others.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Implementation of the Parcelable Creator.
 */
public final class BytePairParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        byte[] first = null;
        byte[] second = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Casting to char keeps the low 16 bits of the field header as the field id.
            char c = (char) readInt;
            if (c == 1) {
                first = ParcelReader.readByteArray(parcel, readInt);
            } else if (c != 2) {
                ParcelReader.skipField(parcel, readInt);
            } else {
                second = ParcelReader.readByteArray(parcel, readInt);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // A field that is absent from the parcel stays null in the pair.
        ParcelablePair parcelablePair = new ParcelablePair(first == null ? null : ByteStrings.copyOf(first, first.length), second == null ? null : ByteStrings.copyOf(second, second.length));
        return parcelablePair;
    }

    @Override
    public final Object[] newArray(int i) {
        return new ParcelablePair[i];
    }
}
