/*
 * Writes and reads a StreamRecord to and from a Parcel as a block of tagged fields. writeFields
 * emits name, payload, origin and the two times under field ids 2 to 6 inside an object header.
 * createFromParcel reads tagged fields until the block's end and passes them to the StreamRecord
 * constructor. The ids in both methods must stay in step, because the reader assigns values by id
 * alone.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StreamRecordCreator implements Parcelable.Creator
{
    public static void writeFields(final StreamRecord record, final Parcel parcel, final int n) {
        final int s = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, record.name);
        ParcelWriter.writeParcelable(parcel, 3, record.payload, n);
        ParcelWriter.writeString(parcel, 4, record.origin);
        final long t = record.primaryTime;
        ParcelWriter.writeHeader(parcel, 5, 8);
        parcel.writeLong(t);
        final long u = record.secondaryTime;
        ParcelWriter.writeHeader(parcel, 6, 8);
        parcel.writeLong(u);
        // Closes the block opened at the start, using the position beginObject returned.
        ParcelWriter.finishObject(parcel, s);
    }

    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int u = ParcelReader.validateObjectHeader(parcel);
        String f = null;
        RecordPayload e = null;
        String f2 = null;
        final long n = 0L;
        long r = 0L;
        long r2 = n;
        while (parcel.dataPosition() < u) {
            final int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits of the header, which the cases treat as the
            // field id; unknown ids are skipped, so fields may arrive in any order and missing
            // ones stay null or 0.
            switch ((char)readInt) {
                default: {
                    ParcelReader.skipUnknownField(parcel, readInt);
                    continue;
                }
                case 6: {
                    r2 = ParcelReader.readLong(parcel, readInt);
                    continue;
                }
                case 5: {
                    r = ParcelReader.readLong(parcel, readInt);
                    continue;
                }
                case 4: {
                    f2 = ParcelReader.createString(parcel, readInt);
                    continue;
                }
                case 3: {
                    e = ParcelReader.createParcelable(parcel, readInt, RecordPayload.CREATOR);
                    continue;
                }
                case 2: {
                    f = ParcelReader.createString(parcel, readInt);
                    continue;
                }
            }
        }
        ParcelReader.ensureAtEnd(parcel, u);
        return new StreamRecord(f, e, f2, r, r2);
    }

    @Override
    public final Object[] newArray(final int n) {
        return new StreamRecord[n];
    }
}
