/*
 * Client-side binder proxy that asks a remote service for session objects. Each call fills a
 * request parcel from obtainRequest and sends it with a fixed transaction code through
 * transactAndRead. It then reads one strong binder from the reply and wraps it as a
 * RemoteObjectWrapper.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ServiceProxy4 extends BinderProxyBase {

    public ServiceProxy4(IBinder binder, String name) {
        super(binder, name);
    }

    public final RemoteObjectWrapper newSession(BinderWrapper clientApi, String cryptoId, int txPower) throws RemoteException {
        Parcel data = obtainRequest();
        // Arguments are written in a fixed order, and the remote side must read them in that same
        // order; reordering them breaks the call.
        ParcelWriter.writeBinder(data, clientApi);
        data.writeString(cryptoId);
        data.writeInt(txPower);
        Parcel response = transactAndRead(data, 4);
        // The binder is read before the reply is recycled, since a recycled parcel must not be
        // read.
        RemoteObjectWrapper wrappedResult = RemoteObjectWrapper.Stub.asInterface(response.readStrongBinder());
        response.recycle();
        return wrappedResult;
    }

    public final RemoteObjectWrapper newSessionWithTimeout(BinderWrapper clientApi, String cryptoId, boolean refresh, long timeout) throws RemoteException {
        Parcel data = obtainRequest();
        ParcelWriter.writeBinder(data, clientApi);
        data.writeString(cryptoId);
        // The flag crosses as an int, 1 for true and 0 for false.
        data.writeInt(refresh ? 1 : 0);
        data.writeLong(timeout);
        Parcel response = transactAndRead(data, 7);
        RemoteObjectWrapper wrappedResult = RemoteObjectWrapper.Stub.asInterface(response.readStrongBinder());
        response.recycle();
        return wrappedResult;
    }

    public final RemoteObjectWrapper newSessionForContext(BinderWrapper clientApi, String cryptoId, int txPower, BinderWrapper context) throws RemoteException {
        Parcel data = obtainRequest();
        ParcelWriter.writeBinder(data, clientApi);
        data.writeString(cryptoId);
        data.writeInt(txPower);
        // The context binder goes last, after the three values shared with newSession.
        ParcelWriter.writeBinder(data, context);
        Parcel response = transactAndRead(data, 8);
        RemoteObjectWrapper wrappedResult = RemoteObjectWrapper.Stub.asInterface(response.readStrongBinder());
        response.recycle();
        return wrappedResult;
    }

    public final RemoteObjectWrapper findSession(BinderWrapper clientApi, String transportType, int timeout) throws RemoteException {
        Parcel data = obtainRequest();
        ParcelWriter.writeBinder(data, clientApi);
        data.writeString(transportType);
        data.writeInt(timeout);
        // Code 2 here, against 4, 7 and 8 in the other methods, selects which remote method runs.
        Parcel response = transactAndRead(data,2);
        RemoteObjectWrapper wrappedResult = RemoteObjectWrapper.Stub.asInterface(response.readStrongBinder());
        response.recycle();
        return wrappedResult;
    }
}
