/*
 * Client-side binder proxy that sends a callback listener to a remote service.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class CallbackProxy extends BaseBinderProxy implements CallbackService {
    public CallbackProxy(IBinder iBinder, String interfaceDescriptor) {
        super(iBinder, interfaceDescriptor);
    }

    @Override
    public final void registerCallback(CallbackListener listener) throws RemoteException {
        // The listener is written into a fresh parcel as an interface, and the base proxy sends
        // it. A failed remote call surfaces as RemoteException.
        Parcel parcel = obtainParcel();
        ParcelWriter.writeInterface(parcel, listener);
        sendTransaction(parcel);
    }
}
