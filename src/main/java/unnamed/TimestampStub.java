/*
 * Dispatches incoming transactions, handling only code 2 and returning false for the rest. It
 * reads a NamedTimestamp list and requires the parcel to be fully consumed. It then calls report
 * on itself, so subclasses must implement TimestampService.
 */
package unnamed;

import android.os.Parcel;

import java.util.ArrayList;

public abstract class TimestampStub extends DescriptorStub implements TimestampListener {
   public TimestampStub(String descriptor) {
      super(descriptor);
   }

   @Override
   public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
      if (code != 2) {
         return false;
      } else {
         ArrayList timestamps = data.createTypedArrayList(NamedTimestamp.CREATOR);
         ParcelHelper.checkNoDataAvail(data);
         ((TimestampService) this).report(timestamps);
         return true;
      }
   }
}
