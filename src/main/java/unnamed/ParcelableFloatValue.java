/*
 * Float state holder that is written to an Android Parcel as a single float. CREATOR restores it
 * by building a new holder from the float it reads.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableFloatValue extends FloatStateHolder implements Parcelable {
    public static final Parcelable.Creator<ParcelableFloatValue> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new ParcelableFloatValue(parcel.readFloat());
        }

        @Override
        public final Object[] newArray(int size) {
            return new ParcelableFloatValue[size];
        }
    };

    public ParcelableFloatValue(float f) {
        SnapshotFrame current = SnapshotRegistry.current();
        FloatStateHolder.Record wrapped = new FloatStateHolder.Record(f, current.getId());
        // Outside the root snapshot frame, a second record with id 1 is chained after the current
        // frame's record, so the starting value also exists under that id.
        if (!(current instanceof RootSnapshotFrame)) {
            wrapped.next = new FloatStateHolder.Record(f, 1L);
        }
        firstRecord = wrapped;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeFloat(getFloatValue());
    }
}
