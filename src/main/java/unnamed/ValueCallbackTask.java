/*
 * Runnable that invokes the request's q callback when one is set, logging any throwable it raises
 * instead of letting it propagate.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.util.Log;

import no.nordicsemi.android.ble.e0;

public final class ValueCallbackTask implements Runnable {
    public final e0 request;

    public ValueCallbackTask(final e0 request, final BluetoothDevice device) {
        this.request = request;
    }

    @Override
    public final void run() {
        final BatteryLevelCallback callback = request.q;
        if (callback != null) {
            try {
                ((Action3) (Object) callback).perform();
            } catch (final Throwable t) {
                Log.e("u", "Exception in Value callback", t);
            }
        }
    }
}
