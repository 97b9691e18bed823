/*
 * A binder proxy that passes its IBinder and interface descriptor to BaseBinderProxy unchanged.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceBinderProxy extends BaseBinderProxy {
   public ServiceBinderProxy(IBinder binder, String descriptor) {
      super(binder, descriptor);
   }
}
