/*
 * Rebuilds a ByteArrayHolder from a Parcel. It reads the object header, then walks the fields up
 * to the end position, keeps the byte arrays of field 1 and skips every other field, and finally
 * checks the end position.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ByteArrayCreator
        implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(
            final Parcel parcel) {
        final int dataEnd = ParcelReader.readHeader(parcel);
        byte[][] byteArrays = null;
        while (parcel.dataPosition() < dataEnd) {
            final int header = parcel.readInt();
            // The cast to char keeps the low 16 bits of the header as the field id.
            final int fieldId = (char) header;
            if (fieldId != 1) {
                ParcelReader.skipUnknownField(parcel, header);
            } else {
                byteArrays = ParcelReader.readByteArrays(parcel, header);
            }
        }

        ParcelReader.finishHeader(parcel, dataEnd);
        // If field 1 never appears, the holder receives null.
        return new ByteArrayHolder(byteArrays);
    }

    @Override
    public final Object[] newArray(
            final int size) {
        return new ByteArrayHolder[size];
    }
}
