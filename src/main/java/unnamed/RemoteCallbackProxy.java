/*
 * Deferred call that, when executed, notifies the remote object of the holder's map instance. A
 * RemoteException is passed to Logger3.handle instead of propagating, and getState reports a fixed
 * 4.
 */
package unnamed;

import android.os.RemoteException;

import java.util.Objects;

public final class RemoteCallbackProxy implements DeferredCall {
    public final MapViewDelegate remoteHolder;

    public RemoteCallbackProxy(MapViewDelegate remoteHolder) {
        Objects.requireNonNull(remoteHolder);
        this.remoteHolder = remoteHolder;
    }

    @Override
    public final int getState() {
        return 4;
    }

    @Override
    public final void execute() {
        MapInstance mapInstance = remoteHolder.mapInstance;
        // getClass fails fast with NullPointerException if the map instance is null, before the
        // remote call is attempted.
        mapInstance.getClass();
        try {
            mapInstance.remote.notifyRemote();
        } catch (RemoteException remoteException) {
            Logger3.handle(remoteException);
        }
    }
}
