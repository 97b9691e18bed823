/*
 * Client-side proxy that sends a service request through an IBinder. It writes the interface
 * token, the callback binder, a presence marker and the request into a parcel, then makes a
 * synchronous transaction.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

/**
 * Binder proxy for the IGmsServiceBroker interface.
 */
public final class GmsServiceBrokerProxy implements GmsServiceBroker {
    public final IBinder binder;

    public GmsServiceBrokerProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    @Override
    public final void getService(BrokerCallbacks callback, ServiceRequest request) {
        try {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.google.android.gms.common.internal.IGmsServiceBroker");
                data.writeStrongBinder(callback);
                // The 1 marks a non-null parcelable ahead of its fields, following the usual
                // Binder parcel layout.
                data.writeInt(1);
                ParcelableWriter.write(request, data, 0);
                binder.transact(46, data, reply, 0);
                // readException raises any exception written by the remote side. Both parcels are
                // recycled whether or not it throws.
                reply.readException();
            } finally {
                reply.recycle();
                data.recycle();
            }
        } catch (Throwable thrown) {
            // Rethrows checked exceptions such as RemoteException unchanged.
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
