/*
 * Holds four options: two product ids, a processing reason and a user-data flag. They take part in
 * value equality and hashing, are shown by toString and are written into a Parcel through
 * ParcelWriter. The CREATOR built in the static block is the Parcelable entry point for reading
 * instances back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ComplianceOptions extends ParcelableBase {
   public static final Parcelable.Creator<ComplianceOptions> CREATOR;
   public final int callerProductId;
   public final int dataOwnerProductId;
   public final int processingReason;
   public final boolean isUserData;

   static {
      new ComplianceOptions(-1, -1, 0, true);
      CREATOR = new ComplianceOptionsCreator();
   }

   public ComplianceOptions(int callerProductId, int dataOwnerProductId, int processingReason, boolean isUserData) {
      super();
      this.callerProductId = callerProductId;
      this.dataOwnerProductId = dataOwnerProductId;
      this.processingReason = processingReason;
      this.isUserData = isUserData;
   }

   @Override
   public final boolean equals(Object other) {
      if (!(other instanceof ComplianceOptions)) {
         return false;
      } else {
         ComplianceOptions options = (ComplianceOptions) other;
         return this.callerProductId == options.callerProductId
            && this.dataOwnerProductId == options.dataOwnerProductId
            && this.processingReason == options.processingReason
            && this.isUserData == options.isUserData;
      }
   }

   @Override
   public final int hashCode() {
      // Boxes all four fields, the same ones equals compares, so equal options give equal hashes.
      return Arrays.hashCode(new Object[]{this.callerProductId, this.dataOwnerProductId, this.processingReason, this.isUserData});
   }

   @Override
   public final String toString() {
      int callerProductId = this.callerProductId;
      int dataOwnerProductId = this.dataOwnerProductId;
      int processingReason = this.processingReason;
      boolean isUserData = this.isUserData;
      // Sizes the builder to fit the output: the value lengths plus the literal lengths 34 + 21 (=
      // 55), 19, 13 and 1. For example, ids -1 and -1, reason 0 and true give 2 + 55 + 2 + 19 + 1
      // + 13 + 4 + 1 = 97 characters.
      StringBuilder builder = new StringBuilder(
            String.valueOf(callerProductId).length() + 55 + String.valueOf(dataOwnerProductId).length() + 19 + String.valueOf(processingReason).length() + 13 + String.valueOf(isUserData).length() + 1
         );
      builder.append("ComplianceOptions{callerProductId=");
      builder.append(callerProductId);
      builder.append(", dataOwnerProductId=");
      builder.append(dataOwnerProductId);
      builder.append(", processingReason=");
      builder.append(processingReason);
      builder.append(", isUserData=");
      builder.append(isUserData);
      builder.append("}");
      return builder.toString();
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // The position returned here must be passed to finishHeader after the last field, so every
      // field write has to sit between these two calls.
      int header = ParcelWriter.beginHeader(parcel, 20293);
      // Fields are tagged 1 to 4 in a fixed order, and each tag precedes its value.
      ParcelWriter.writeFieldHeader(parcel, 1, 4);
      parcel.writeInt(this.callerProductId);
      ParcelWriter.writeFieldHeader(parcel, 2, 4);
      parcel.writeInt(this.dataOwnerProductId);
      ParcelWriter.writeFieldHeader(parcel, 3, 4);
      parcel.writeInt(this.processingReason);
      ParcelWriter.writeFieldHeader(parcel, 4, 4);
      // The boolean is stored as an int, 1 for true and 0 for false.
      parcel.writeInt(this.isUserData ? 1 : 0);
      ParcelWriter.finishHeader(parcel, header);
   }
}
