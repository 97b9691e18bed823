/*
 * Holds a GATT characteristic and a write type and describes the write as text: "Writing
 * characteristic", then the UUID, then the ta9.f form of the write type in parentheses.
 */
package unnamed;

import android.bluetooth.BluetoothGattCharacteristic;

import no.nordicsemi.android.ble.BleManagerHandler;

public final class WriteCharacteristicOperation implements BleManagerHandler.e {
    public final BluetoothGattCharacteristic characteristic;
    public final int writeType;

    public WriteCharacteristicOperation(BluetoothGattCharacteristic characteristic, int writeType) {
        this.characteristic = characteristic;
        this.writeType = writeType;
    }

    @Override
    public final String a() {
        return "Writing characteristic " + this.characteristic.getUuid() + " (" + ta9.f(this.writeType) + ")";
    }
}
