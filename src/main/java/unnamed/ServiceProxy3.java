/*
 * Binder proxy that turns each ServiceCallbacks method into a transaction on the remote object,
 * identified by a numeric code. Most calls send an empty parcel or one holding a single bundle or
 * callback and read no reply; getSession is the one call that reads a reply, converting the
 * returned binder with RemoteObject.Stub.asInterface.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class ServiceProxy3 extends RemoteProxy implements ServiceCallbacks {
    @Override
    public final void stop() {
        transact(obtainParcel(), 12);
    }

    @Override
    public final void onResult(Bundle bundle) {
        Parcel obtainParcel = obtainParcel();
        ParcelUtil.writeBundle(obtainParcel, bundle);
        transact(obtainParcel, 2);
    }

    @Override
    public final void setCallback(ResultCallback resultCallback) {
        Parcel obtainParcel = obtainParcel();
        ParcelUtil.writeCallback(obtainParcel, resultCallback);
        transact(obtainParcel, 9);
    }

    @Override
    public final void release() {
        transact(obtainParcel(), 4);
    }

    @Override
    public final RemoteObject getSession() {
        // The reply parcel is recycled only after the binder has been read from it, because a
        // recycled parcel must not be read again.
        Parcel transactForReply = transactForReply(obtainParcel(), 8);
        RemoteObject asInterface = RemoteObject.Stub.asInterface(transactForReply.readStrongBinder());
        transactForReply.recycle();
        return asInterface;
    }

    @Override
    public final void pause() {
        transact(obtainParcel(), 5);
    }

    @Override
    public final void onLowMemory() {
        transact(obtainParcel(), 6);
    }

    @Override
    public final void disconnect() {
        transact(obtainParcel(), 13);
    }

    @Override
    public final void reconnect() {
        transact(obtainParcel(), 3);
    }

    public ServiceProxy3(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
