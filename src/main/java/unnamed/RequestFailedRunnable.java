/*
 * Delivers a request failure for a Bluetooth device to the owner's failure callback, if one is
 * set, as a Runnable that can be posted to run later.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.util.Log;

import no.nordicsemi.android.ble.u;

public final class RequestFailedRunnable implements Runnable {
    public final u owner;
    public final BluetoothDevice device;
    public final int type;

    public RequestFailedRunnable(u owner, BluetoothDevice bluetoothDevice, int i) {
        this.owner = owner;
        this.device = bluetoothDevice;
        this.type = i;
    }

    @Override
    public final void run() {
        BluetoothDevice bluetoothDevice = this.device;
        int i = this.type;
        // The callback is read when run executes, so if it is unset at that point, the failure is
        // dropped.
        BluetoothFailureCallback bluetoothFailureCallback = this.owner.h;
        if (bluetoothFailureCallback == null) {
            return;
        }
        try {
            bluetoothFailureCallback.onRequestFailed(bluetoothDevice, i);
        } catch (Throwable th) {
            // Anything the callback throws is logged and swallowed, so it never escapes run.
            Log.e("u", "Exception in Fail callback", th);
        }
    }
}
