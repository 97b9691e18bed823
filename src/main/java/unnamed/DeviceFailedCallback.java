/*
 * Deferred observer callback that captures a Bluetooth device and an error code; when applied to
 * an observer it reports that this device failed to connect, passing that code.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;

import no.nordicsemi.android.ble.BleManagerHandler;

public final class DeviceFailedCallback implements BleManagerHandler.d {
    public final BluetoothDevice device;
    public final int errorCode;

    public DeviceFailedCallback(BluetoothDevice device, int errorCode) {
        this.device = device;
        this.errorCode = errorCode;
    }

    @Override
    public final void a(DeviceConnectionObserver observer) {
        observer.onDeviceFailedToConnect(this.device, this.errorCode);
    }
}
