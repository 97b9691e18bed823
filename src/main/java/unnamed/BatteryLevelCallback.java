/*
 * Handles battery-level notifications from a BLE device. A packet holding exactly one byte is read
 * as an unsigned percentage, logged through the handler's x when priority 4 meets its minimum, and
 * stored in the handler's S field; packets of any other size, including empty ones, are ignored.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;

import no.nordicsemi.android.ble.BleManagerHandler;

public final class BatteryLevelCallback implements DataCallback {
    public final BleManagerHandler handler;

    public BatteryLevelCallback(final BleManagerHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onDataReceived(final BluetoothDevice bluetoothDevice, final DataPacket dataPacket) {
        final BleManagerHandler handler = this.handler;
        int size;
        if (dataPacket.value == null) {
            size = 0;
        }
        else {
            size = dataPacket.value.length;
        }
        if (size == 1) {
            final int level = dataPacket.readUint8();
            if (4 >= handler.x.getMinLogPriority()) {
                handler.x.log(4, "Battery Level received: " + level + "%");
            }
            handler.S = level;
        }
    }
}
