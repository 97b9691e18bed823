package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class TimedValueCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = ParcelReader.readHeader(parcel);
      long timestamp = 0L;
      int code = 0;
      String name = null;

      while (parcel.dataPosition() < end) {
         int header = parcel.readInt();
         switch ((char)header) {
            case '\u0001':
               name = ParcelReader.readString(parcel, header);
               break;
            case '\u0002':
               timestamp = ParcelReader.readLong(parcel, header);
               break;
            case '\u0003':
               code = ParcelReader.readInt(parcel, header);
               break;
            default:
               ParcelReader.skipField(parcel, header);
         }
      }

      ParcelReader.ensureAtEnd(parcel, end);
      return new NamedTimestamp(code, timestamp, name);
   }

   @Override
   public final Object[] newArray(int size) {
      return new NamedTimestamp[size];
   }
}
