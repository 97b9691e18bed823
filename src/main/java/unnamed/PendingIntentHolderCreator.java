/*
 * Rebuilds a PendingIntentHolder from a Parcel by reading tagged fields up to the end position
 * from the object header, keeping the pending intent and skipping every other field.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public final class PendingIntentHolderCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // End position of this object's data; the loop reads fields until dataPosition reaches it.
        int u = ParcelReader.validateObjectHeader(parcel);
        PendingIntent pendingIntent = null;
        while (parcel.dataPosition() < u) {
            // Each field begins with a header int; the char cast below keeps its low 16 bits as
            // the field id.
            int readInt = parcel.readInt();
            // Only field id 1 (the pending intent) is read; others are skipped
            if (((char) readInt) != 1) {
                ParcelReader.skipUnknownField(parcel, readInt);
            } else {
                // If id 1 appears more than once, the last value read wins.
                pendingIntent = ParcelReader.createParcelable(parcel, readInt, PendingIntent.CREATOR);
            }
        }
        ParcelReader.ensureAtEnd(parcel, u);
        return new PendingIntentHolder(pendingIntent);
    }

    @Override
    public final Object[] newArray(int i) {
        return new PendingIntentHolder[i];
    }
}
