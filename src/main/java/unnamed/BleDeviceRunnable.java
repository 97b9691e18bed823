/*
 * Runnable built from a BLE handler, a Bluetooth device and an int code; run takes no action.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;

public final class BleDeviceRunnable implements Runnable {
    public BleDeviceRunnable(no.nordicsemi.android.ble.q handler, BluetoothDevice bluetoothDevice, int code) {
    }

    @Override // java.lang.Runnable
    public final void run() {
    }
}
