/*
 * Receives service connect and disconnect callbacks, logs each with the component name, and posts
 * a task to the manager's handler instead of acting directly, so the work runs later through that
 * handler.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class ServiceBinder implements ServiceConnection {
    public final ServiceConnectionManager manager;

    public ServiceBinder(ServiceConnectionManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        this.manager.logger.log("ServiceConnectionImpl.onServiceConnected(%s)", componentName);
        // The binder travels with the task so it is available when the task runs.
        this.manager.getHandler().post(new ServiceConnectedTask(this, iBinder));
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        this.manager.logger.log("ServiceConnectionImpl.onServiceDisconnected(%s)", componentName);
        this.manager.getHandler().post(new ServiceDisconnectedTask(this));
    }
}
