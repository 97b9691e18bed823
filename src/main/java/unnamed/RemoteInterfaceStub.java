/*
 * Base Binder that registers itself under a descriptor. It checks that descriptor on user-range
 * transactions and hands them to dispatchTransaction, which subclasses provide.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteInterfaceStub extends Binder implements IInterface {
    public RemoteInterfaceStub(String str) {
        // With itself attached, queryLocalInterface returns this object for the descriptor in the
        // same process.
        attachInterface(this, str);
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this;
    }

    /**
     * The base version throws NullPointerException, so each subclass must override it to handle
     * its codes.
     */
    public boolean dispatchTransaction(Parcel parcel, int i) {
        throw null;
    }

    @Override // android.os.Binder
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // codes above the user range are offered to Binder first
        if (i <= 16777215) {
            // enforceInterface throws if the parcel's interface token does not match this
            // descriptor.
            parcel.enforceInterface(getInterfaceDescriptor());
        } else if (super.onTransact(i, parcel, parcel2, i2)) {
            // Codes that Binder handles itself return here. Others above 16777215 still reach
            // dispatchTransaction, without the descriptor check.
            return true;
        }
        return dispatchTransaction(parcel, i);
    }
}
