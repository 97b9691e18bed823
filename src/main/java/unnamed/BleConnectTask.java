/*
 * Runnable that passes a Bluetooth device to the callback's g and, only when g returns true, sets
 * the handler's N to false and then calls its L1 with true; otherwise it does nothing.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;

import no.nordicsemi.android.ble.BleManagerHandler;
import no.nordicsemi.android.ble.o;

public final class BleConnectTask implements Runnable {
    public final BleManagerHandler handler;
    public final o callback;
    public final BluetoothDevice device;

    public BleConnectTask(BleManagerHandler bleManagerHandler, o callback, BluetoothDevice bluetoothDevice) {
        this.handler = bleManagerHandler;
        this.callback = callback;
        this.device = bluetoothDevice;
    }

    @Override
    public final void run() {
        if (this.callback.g(this.device)) {
            BleManagerHandler handler = this.handler;
            // N is cleared before L1 runs, so L1 already sees the false value.
            handler.N = false;
            handler.L1(true);
        }
    }
}
