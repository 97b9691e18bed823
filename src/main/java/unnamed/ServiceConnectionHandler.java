/*
 * One-shot service connection: when connected it pings the bound service, ignoring a
 * RemoteException, and then unbinds itself from the stored context. Disconnection triggers no
 * action.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.os.RemoteException;

public final class ServiceConnectionHandler extends BoundServiceConnection {
    public final Context context;

    public ServiceConnectionHandler(Context context) {
        this.context = context;
    }

    @Override
    public final void onConnected(ComponentName componentName, ConnectedClient client) {
        try {
            client.service.ping();
        } catch (RemoteException ignored) {
        }
        this.context.unbindService(this);
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
    }
}
