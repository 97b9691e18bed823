/*
 * Rebuilds a ParcelableItem from a parcel by reading tagged fields up to the end position given by
 * the header, filling an int, three strings, a nested item and a child list, and skipping tags it
 * does not know.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelableItemCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        String str = null;
        String str2 = null;
        String str3 = null;
        ArrayList<ParcelableChild> arrayList = null;
        ParcelableItem nestedItem = null;
        int i = 0;
        int u = ParcelReader.validateHeader(parcel);
        while (parcel.dataPosition() < u) {
            int readInt = parcel.readInt();
            // The cast keeps the low 16 bits of the field header as the tag.
            switch ((char) readInt) {
                case 1:
                    i = ParcelReader.readInt(parcel, readInt);
                    break;
                case 3:
                    str = ParcelReader.readString(parcel, readInt);
                    break;
                case 4:
                    str2 = ParcelReader.readString(parcel, readInt);
                    break;
                case 6:
                    str3 = ParcelReader.readString(parcel, readInt);
                    break;
                case 7:
                    nestedItem = ParcelReader.readParcelable(parcel, readInt, ParcelableItem.CREATOR);
                    break;
                case 8:
                    arrayList = ParcelReader.readTypedList(parcel, readInt, ParcelableChild.CREATOR);
                    break;
                default:
                    ParcelReader.skipField(parcel, readInt);
                    break;
            }
        }
        // Fields never seen keep their defaults, null or 0, in the built item; argument order
        // differs from tag order, with tag 8's list before tag 7's item.
        ParcelReader.checkEnd(parcel, u);
        return new ParcelableItem(i, str, str2, str3, arrayList, nestedItem);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new ParcelableItem[i];
    }
}
