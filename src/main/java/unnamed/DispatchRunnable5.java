/*
 * Runnable whose type picks one of two deferred calls; both arguments are fixed at construction.
 * Type 0 passes a BluetoothDevice to the completion callback held by the manager. Any other type
 * wraps the Subscription in a SubscriptionEvent and passes it to the consumer held in an
 * AtomicReference.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

import no.nordicsemi.android.ble.u;

public final class DispatchRunnable5 implements Runnable {
    public final int type;
    public final Object first;
    public final Object second;

    public DispatchRunnable5(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                u manager = (u) this.first;
                BluetoothDevice device = (BluetoothDevice) this.second;
                RequestCompletedCallback requestCompletedCallback = manager.g;
                // The callback is read when the runnable runs, not when it is queued; if none is
                // set, nothing happens.
                if (requestCompletedCallback == null) {
                    return;
                }
                try {
                    requestCompletedCallback.onRequestCompleted(device);
                    return;
                } catch (Throwable throwable) {
                    Log.e("u", "Exception in Success callback", throwable);
                    return;
                }
            default:
                // Every non-zero type lands here. The AtomicReference is read at run time, so
                // whichever consumer it holds then receives the event.
                Subscription subscription = (Subscription) this.first;
                ((EventConsumer) ((AtomicReference) this.second).get()).accept(new SubscriptionEvent(subscription));
                return;
        }
    }
}
