/*
 * Pair of encoded values that compares by content and writes itself to a Parcel as two byte-array
 * fields inside a header block. ParcelablePairCreator reads it back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ParcelablePair extends ParcelableBase {
    public static final Parcelable.Creator<ParcelablePair> CREATOR = new ParcelablePairCreator();
    public final EncodedValue first;
    public final EncodedValue second;

    public ParcelablePair(EncodedBytes first, EncodedBytes second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ParcelablePair)) {
            return false;
        }
        ParcelablePair other = (ParcelablePair) obj;
        // hashCode uses the same two fields through Arrays.hashCode, which accepts nulls, so pairs
        // that are equal also hash alike.
        return EqualityUtil.equal(this.first, other.first) && EqualityUtil.equal(this.second, other.second);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.first, this.second});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The position from beginHeader is passed to finishHeader after both fields, so every
        // field write must stay between these two calls.
        int s = ParcelWriter.beginHeader(parcel, 20293);
        EncodedValue firstValue = this.first;
        // Field ids 1 and 2 mark first and second; a null field passes null bytes to writeBytes.
        ParcelWriter.writeBytes(parcel, 1, firstValue == null ? null : firstValue.toBytes());
        EncodedValue secondValue = this.second;
        ParcelWriter.writeBytes(parcel, 2, secondValue != null ? secondValue.toBytes() : null);
        ParcelWriter.finishHeader(parcel, s);
    }
}
