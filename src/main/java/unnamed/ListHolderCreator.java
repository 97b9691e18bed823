/*
 * Rebuilds a ListHolder from a parcel by reading fields until the end position given by the
 * header. Field 1 is read as a typed list of ListEntry and any other field is skipped, so the list
 * stays null when field 1 is absent.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ListHolderCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int end = ParcelReader.readHeader(parcel);
        ArrayList list = null;
        while (parcel.dataPosition() < end) {
            final int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header, which hold the field id.
            switch ((char)header) {
                default: {
                    ParcelReader.skipField(parcel, header);
                    break;
                }
                case 1: {
                    list = ParcelReader.readTypedList(parcel, header, ListEntry.CREATOR);
                    break;
                }
            }
        }
        // Checks that reading stopped exactly at the end position.
        ParcelReader.checkEnd(parcel, end);
        return new ListHolder(list);
    }
    
    @Override
    public final Object[] newArray(final int size) {
        return new ListHolder[size];
    }
}
