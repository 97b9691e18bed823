/*
 * Rebuilds ResultData from a parcel laid out as an object header followed by tagged fields. Each
 * field's header int selects the field through its low 16 bits; known ids fill locals, unknown
 * ones are skipped, and the loop runs until the read position reaches the end returned by the
 * header check, after which the end position is checked once more.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;

public final class ResultDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        // Fields missing from the parcel stay null in the constructed ResultData.
        String primaryText = null;
        Bundle bundle = null;
        Bundle secondaryBundle = null;
        String secondaryText = null;
        String tertiaryText = null;
        ResultReceiver resultReceiver = null;
        while (parcel.dataPosition() < end) {
            // The whole int is passed on to each reader, while only its low 16 bits, via the char
            // cast, choose the case.
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 1:
                    primaryText = ParcelReader.createString(parcel, readInt);
                    break;
                case 2:
                    bundle = ParcelReader.createBundle(parcel, readInt);
                    break;
                case 3:
                    secondaryBundle = ParcelReader.createBundle(parcel, readInt);
                    break;
                case 4:
                    secondaryText = ParcelReader.createString(parcel, readInt);
                    break;
                case 5:
                    tertiaryText = ParcelReader.createString(parcel, readInt);
                    break;
                case 6:
                    resultReceiver = ParcelReader.createParcelable(parcel, readInt, ResultReceiver.CREATOR);
                    break;
                // Unknown ids are skipped rather than rejected, so a parcel carrying extra fields
                // still parses.
                default:
                    ParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new ResultData(primaryText, bundle, secondaryBundle, secondaryText, tertiaryText, resultReceiver);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ResultData[i];
    }
}
