/*
 * Deferred task that acts only while the manager's U field still holds this exact callback. In
 * that case it calls d on the callback with the device and -5, then L1(true) on the manager. If U
 * was replaced before the task runs, it does nothing.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;

import no.nordicsemi.android.ble.BleManagerHandler;
import no.nordicsemi.android.ble.u;

public final class BleDisconnectTask implements Runnable {
    @Override
    public final void run() {
        if (bleManager.U == callback) {
            callback.d(device, -5);
            bleManager.L1(true);
        }
    }

    public final BleManagerHandler bleManager;
    public final u callback;
    public final BluetoothDevice device;

    public BleDisconnectTask(BleManagerHandler manager, u callback, BluetoothDevice device) {
        this.bleManager = manager;
        this.callback = callback;
        this.device = device;
    }
}
