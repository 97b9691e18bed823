package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads a result record from a parcel field by field.
 */
public final class ResultParcelCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    long first = 0;
    long second = 0;
    int flag = 0;
    // Fields may arrive in any order; unknown ids are skipped, and missing fields keep 0.
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // The field id sits in the low 16 bits of the header.
      switch ((char) header) {
        case 1:
          first = SafeParcelReader.readLong(parcel, header);
          break;
        case 2:
          flag = SafeParcelReader.readInt(parcel, header);
          break;
        case 3:
          second = SafeParcelReader.readLong(parcel, header);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    // Checks that reading stopped exactly at the object's end.
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new ResultRecord(first, second, flag);
  }

  @Override
  public final Object[] newArray(int i) {
    return new ResultRecord[i];
  }
}
