/*
 * Passes an IBinder and a descriptor to hle and implements ay5 without adding behaviour.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteServiceProxy2 extends hle implements ay5 {
   public RemoteServiceProxy2(IBinder binder, String descriptor) {
      super(binder, descriptor);
   }
}
