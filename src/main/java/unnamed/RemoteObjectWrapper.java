/*
 * Binder interface for a remote object wrapper, with a Stub whose asInterface turns an IBinder
 * into that interface.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public interface RemoteObjectWrapper extends IInterface {

    static abstract class Stub extends BinderStub implements RemoteObjectWrapper {
        public Stub(String descriptor) {
            super(descriptor);
        }

        public static RemoteObjectWrapper asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            // In the same process the binder returns its local implementation, which is used
            // directly; otherwise the binder is wrapped in a RemoteBinderProxy with the same
            // descriptor. A null binder gives null.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            if (queryLocalInterface instanceof RemoteObjectWrapper) {
                return (RemoteObjectWrapper) queryLocalInterface;
            }
            return new RemoteBinderProxy(iBinder, "com.google.android.gms.dynamic.IObjectWrapper");
        }
    }
}
