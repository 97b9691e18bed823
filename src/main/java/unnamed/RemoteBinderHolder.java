/*
 * Wraps a remote service so equality and hashing go through it. equals asks the service whether
 * two delegates are the same, and hashCode asks for its remote hash. A RemoteException is reported
 * and turned into "not equal" or a hash of 0.
 */
package unnamed;

import android.os.RemoteException;

public final class RemoteBinderHolder {
    public final RemoteService delegate;

    public RemoteBinderHolder(RemoteService delegate) {
        EmptyHolder shim = EmptyHolder.INSTANCE;
        // Both the delegate and the shared EmptyHolder are null-checked, but only the delegate is
        // stored.
        NullChecks.require("delegate", delegate);
        this.delegate = delegate;
        NullChecks.require("shim", shim);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof RemoteBinderHolder)) {
            return false;
        }
        try {
            if (false) {
                throw (RemoteException) null;
            }
            return this.delegate.isSameAs(((RemoteBinderHolder) other).delegate);
        } catch (RemoteException e) {
            Logger3.report(e);
            return false;
        }
    }

    @Override
    public final int hashCode() {
        try {
            if (false) {
                throw (RemoteException) null;
            }
            return this.delegate.remoteHashCode();
        } catch (RemoteException e) {
            Logger3.report(e);
            return 0;
        }
    }
}
