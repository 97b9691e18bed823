/*
 * Delivers one data packet for a Bluetooth device to a callback when run, logging anything the
 * callback throws instead of passing it on.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.util.Log;

public final class ValueCallbackRunnable implements Runnable {
    public final DataCallback callback;
    public final BluetoothDevice device;
    public final DataPacket value;

    public ValueCallbackRunnable(BatteryLevelCallback batteryLevelCallback, BluetoothDevice bluetoothDevice, DataPacket dataPacket) {
        this.callback = batteryLevelCallback;
        this.device = bluetoothDevice;
        this.value = dataPacket;
    }

    @Override
    public final void run() {
        try {
            this.callback.onDataReceived(this.device, this.value);
        } catch (Throwable th) {
            Log.e("u", "Exception in Value callback", th);
        }
    }
}
