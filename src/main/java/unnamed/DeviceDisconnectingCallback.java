/*
 * Callback carrying a Bluetooth device; when invoked with a connection listener it passes that
 * device to the listener's onDeviceDisconnecting method.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;

import no.nordicsemi.android.ble.BleManagerHandler;

public final class DeviceDisconnectingCallback implements BleManagerHandler.d {

    public final BluetoothDevice device;

    public DeviceDisconnectingCallback(BluetoothDevice bluetoothDevice) {
        this.device = bluetoothDevice;
    }

    @Override
    public final void a(BluetoothConnectionListener listener) {
        listener.onDeviceDisconnecting(this.device);
    }
}
