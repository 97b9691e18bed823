package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class DataPairCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = ParcelReader.validateObjectHeader(parcel);
      String type = null;
      int intValue = 0;
      while (parcel.dataPosition() < end) {
         int header = parcel.readInt();
         char fieldId = (char) header;
         if (fieldId != '\u0001') {
            if (fieldId != '\u0002') {
               ParcelReader.skipUnknownField(parcel, header);
            } else {
               type = ParcelReader.createString(parcel, header);
            }
         } else {
            intValue = ParcelReader.readInt(parcel, header);
         }
      }
      ParcelReader.ensureAtEnd(parcel, end);
      return new DataPair(intValue, type);
   }

   @Override
   public final Object[] newArray(int size) {
      return new DataPair[size];
   }
}
