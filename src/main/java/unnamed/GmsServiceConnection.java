/*
 * Service connection that turns binder callbacks into messages on the client's handler. A
 * connected binder becomes the client's broker: the local interface is used when it already
 * implements ServiceBroker, and otherwise the binder is wrapped in a proxy. A null binder or a
 * disconnect is reported as a message carrying the client's serial or this connection's id. Broker
 * writes happen under brokerLock and state reads under stateLock.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;

public final class GmsServiceConnection implements ServiceConnection {
    public final GmsClientBase client;
    public final int connectionId;

    public GmsServiceConnection(GmsClientBase client, int connectionId) {
        this.client = client;
        this.connectionId = connectionId;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        GmsClientBase client = this.client;
        // A null binder sends code 5 and sets bindingFailed when the client state equals 3, and
        // code 4 for any other state. Both messages carry the current connectionSerial and 16.
        if (iBinder == null) {
            int state;
            // State is copied out under the lock so the message is sent without holding it.
            synchronized (client.stateLock) {
                state = client.connectState;
            }
            int what;
            if (state == 3) {
                client.bindingFailed = true;
                what = 5;
            } else {
                what = 4;
            }
            Handler handler = client.handler;
            handler.sendMessage(handler.obtainMessage(what, client.connectionSerial.get(), 16));
            return;
        }
        synchronized (client.brokerLock) {
            GmsClientBase client2 = this.client;
            // By Android binder rules a same-process binder returns its local interface here;
            // anything else is wrapped in GmsServiceBrokerProxy.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
            client2.broker = queryLocalInterface != null && queryLocalInterface instanceof ServiceBroker
                    ? (ServiceBroker) queryLocalInterface
                    : new GmsServiceBrokerProxy(iBinder);
        }
        GmsClientBase client3 = this.client;
        int i = this.connectionId;
        client3.getClass();
        // Follow-up work is posted as message 7 with this connection's id and the task, so it runs
        // on the handler's thread after the broker is set.
        PostConnectTask task = new PostConnectTask(client3, 0, null);
        Handler handler3 = client3.handler;
        handler3.sendMessage(handler3.obtainMessage(7, i, -1, task));
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        GmsClientBase client = this.client;
        synchronized (client.brokerLock) {
            // The broker is cleared before message 6 is sent, so the handler no longer finds this
            // broker when it handles the disconnect.
            client.broker = null;
        }
        GmsClientBase client2 = this.client;
        int i = this.connectionId;
        Handler handler = client2.handler;
        handler.sendMessage(handler.obtainMessage(6, i, 1));
    }
}
