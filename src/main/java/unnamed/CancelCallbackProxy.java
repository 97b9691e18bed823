/*
 * Client-side binder proxy whose cancel sends transaction code 2 with a parcel from obtainParcel
 * and no reply parcel.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class CancelCallbackProxy extends RemoteProxyBase implements RemoteCancellable {
    public CancelCallbackProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }

    @Override
    public final void cancel() throws RemoteException {
        Parcel parcel = obtainParcel();
        try {
            // Flag 1 is IBinder.FLAG_ONEWAY, so the call returns without waiting for the remote
            // side. The finally block recycles the parcel even when transact throws.
            this.remote.transact(2, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }
}
