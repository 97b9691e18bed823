package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public class BinderProxy implements IInterface {
    public final IBinder binder;

    public BinderProxy(IBinder binder) {
        this.binder = binder;
    }

    /**
     * Always recycles both data and reply, even on failure; data must not be reused after this
     * call.
     */
    public final void transact(Parcel data, int code) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                this.binder.transact(code, data, reply, 0);
                // Rethrows any exception that the remote side wrote into the reply.
                reply.readException();
            }
            finally {
                data.recycle();
                reply.recycle();
            }
        }
        catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
