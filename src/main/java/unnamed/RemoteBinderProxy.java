/*
 * A binder proxy whose remote call sends the parcel from obtainParcel without writing anything
 * into it here.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

public final class RemoteBinderProxy extends BinderProxyBase implements RemoteService {
    public RemoteBinderProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }

    @Override
    public final void callRemote() throws RemoteException {
        send(obtainParcel());
    }
}
