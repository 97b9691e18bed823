/*
 * Two-argument callback that pushes a boolean flag to a bound remote service: it looks up the
 * current binding and, when one exists, calls setFlag on its binder. Every path that completes
 * returns Unit, and a missing binding means no call is made.
 */
package unnamed;

import android.os.RemoteException;

public final class RemoteBooleanSetter implements Function2 {
    public final ServiceHolder service;

    public RemoteBooleanSetter(ServiceHolder serviceHolder0) {
        this.service = serviceHolder0;
    }

    @Override
    public final Object invoke(Object object0, Object object1) {
        Owner owner0 = (Owner)object0;
        boolean z = (Boolean)object1;
        // A null owner throws NullPointerException here, outside the try.
        owner0.getClass();
        try {
            ServiceBinding binding0 = this.service.getBinding();
            if(binding0 != null) {
                try {
                    if(false) {
                        throw (RemoteException)null;
                    }
                    ((IService)binding0.binder).setFlag(z);
                }
                catch(RemoteException remoteException0) {
                    throw new WrappedException(remoteException0);
                }
            }
        }
        catch(Exception unused_ex) {
        }
        return Unit.INSTANCE;
    }
}
