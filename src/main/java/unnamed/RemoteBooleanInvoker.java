/*
 * Two-argument callback that sends a Boolean flag to the remote delegate's setEnabled and returns
 * upd.a; a RemoteException goes to RemoteFailures.handle and null is returned.
 */
package unnamed;

import android.os.RemoteException;

public final class RemoteBooleanInvoker implements vd5 {
    public final RemoteDelegate service;

    public RemoteBooleanInvoker(RemoteDelegate remoteDelegate) {
        this.service = remoteDelegate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((ScopeHandle) obj).getClass();
        boolean enabled = ((Boolean) obj2).booleanValue();
        RemoteDelegate remoteDelegate = this.service;
        remoteDelegate.getClass();
        try {
            remoteDelegate.remote.setEnabled(enabled);
            return upd.a;
        } catch (RemoteException e) {
            RemoteFailures.handle(e);
            return null;
        }
    }
}
