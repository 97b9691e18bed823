/*
 * Client-side binder proxy that turns three qpe calls into transactions. Each call fills a Parcel
 * from w(), sends it with q() under code 6, 7 or 5, and reads the answer from the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class lne extends hle implements qpe {
    @Override
    public final yzf d0(wwf request) throws RemoteException {
        Parcel data = this.w();
        int marker = r2f.a;
        // The 1 written before the request marks a present parcelable, which the receiving side
        // needs in order to read the request back.
        data.writeInt(1);
        request.writeToParcel(data, 0);
        Parcel reply = this.q(data, 6);
        yzf result = (yzf)r2f.a(reply, yzf.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final boolean h() throws RemoteException {
        Parcel reply = this.q(this.w(), 7);
        int marker = r2f.a;
        int value = reply.readInt();
        reply.recycle();
        // Any nonzero int in the reply means true, and each reply is recycled once its value has
        // been read.
        return value != 0;
    }

    @Override
    public final boolean s0(g2g params, dx8 wrapper) throws RemoteException {
        Parcel data = this.w();
        int marker = r2f.a;
        data.writeInt(1);
        params.writeToParcel(data, 0);
        r2f.b(data, wrapper);
        Parcel reply = this.q(data, 5);
        int value = reply.readInt();
        reply.recycle();
        return value != 0;
    }

    public lne(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
