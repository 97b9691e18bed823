/*
 * Rebuilds an ExtraData from a parcel by reading tagged fields up to an end position, then
 * wrapping any byte array in a ByteBlob.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ExtraDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.u(parcel);
        byte[] bytes = null;
        ByteBlob blob = null;
        boolean flag = false;
        // Field 1 sets the flag and field 2 the bytes. A repeated field overwrites the earlier
        // value, and unknown ids are passed to SafeParcelReader.t.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            switch ((char) header) {
                case 1:
                    flag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 2:
                    bytes = SafeParcelReader.createByteArray(parcel, header);
                    break;
                default:
                    SafeParcelReader.t(parcel, header);
                    break;
            }
        }
        SafeParcelReader.j(parcel, end);
        // If field 2 never appears, the blob stays null; otherwise copyFrom receives the whole
        // array length.
        if (bytes != null) {
            blob = ByteBlobFactory.copyFrom(bytes, bytes.length);
        }
        return new ExtraData(flag, blob);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ExtraData[size];
    }
}
