/*
 * Rebuilds an IntListParcel from a Parcel made of tagged fields. It reads a header that gives the
 * end position, loops over field headers until that position, decodes field 1 as a list of ints,
 * skips every other field, and finally checks the end.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class IntListCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        ArrayList values = null;

        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The cast keeps the low 16 bits as the field id, so a header of 0x00020001 selects
            // field 1.
            char c = (char) readInt;

            if (c == 1) {
                int size = ParcelReader.readSize(parcel, readInt);
                int dataPosition = parcel.dataPosition();
                // A zero-size field leaves the list null; if field 1 occurs twice, the later
                // occurrence wins.
                if (size == 0) {
                    values = null;
                }
                else {
                    ArrayList readValues = new ArrayList();
                    int count = parcel.readInt();

                    for (int i = 0; i < count; i++) {
                        readValues.add(Integer.valueOf(parcel.readInt()));
                    }

                    // Jumping to the field start plus its declared size keeps the reader aligned
                    // even when the ints read take up less space.
                    parcel.setDataPosition(dataPosition + size);
                    values = readValues;
                }
            }
            else {
                ParcelReader.skipField(parcel, readInt);
            }
        }

        ParcelReader.checkEnd(parcel, end);

        return new IntListParcel(values);
    }

    @Override
    public final Object[] newArray(int size) {
        return new IntListParcel[size];
    }
}
