/*
 * Rebuilds an IntPair from a parcel by reading tagged fields until the end position taken from the
 * header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntPairCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		int end = ParcelReader.readHeader(parcel);
		// Both values stay 0 when their field is absent.
		int first = 0;
		int second = 0;
		while (parcel.dataPosition() < end) {
			int readInt = parcel.readInt();
			// The low 16 bits of each field header are the field id: id 1 sets first, id 2 sets
			// second, and any other id is skipped.
			char c = (char) readInt;
			if (c != 1) {
				if (c != 2) {
					ParcelReader.skipField(parcel, readInt);
				} else {
					second = ParcelReader.readIntField(parcel, readInt);
				}
			} else {
				first = ParcelReader.readIntField(parcel, readInt);
			}
		}
		ParcelReader.ensureEnd(parcel, end);
		return new IntPair(first, second);
	}

	@Override
	public final Object[] newArray(int size) {
		return new IntPair[size];
	}
}
