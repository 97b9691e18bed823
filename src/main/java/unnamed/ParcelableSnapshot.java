/*
 * A parcelable that carries no data: writeToParcel writes only a header that is opened and closed
 * at once, and the static CREATOR rebuilds instances from a parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableSnapshot extends ParcelableBase {
	
	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		ParcelHeaderWriter.finishHeader(parcel, ParcelHeaderWriter.beginHeader(parcel, 20293));
	}
	

	
	public static final Parcelable.Creator<ParcelableSnapshot> CREATOR = new ParcelableSnapshotCreator();
}
