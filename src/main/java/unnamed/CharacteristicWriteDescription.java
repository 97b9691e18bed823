/*
 * Builds a readable description of a Bluetooth GATT characteristic write from the characteristic's
 * UUID and its write type.
 */
package unnamed;

import android.bluetooth.BluetoothGattCharacteristic;

import no.nordicsemi.android.ble.BleManagerHandler;

public final class CharacteristicWriteDescription implements BleManagerHandler.e {
    public final int writeType;
    public final BluetoothGattCharacteristic characteristic;

    public CharacteristicWriteDescription(final BluetoothGattCharacteristic characteristic,
                                          final int writeType) {
        this.characteristic = characteristic;
        this.writeType = writeType;
    }

    @Override
    public final String a() {
        // The write type number becomes text through WriteTypeFormatter, so only the UUID and that
        // text appear.
        return "Writing characteristic " + characteristic.getUuid() + " (" + WriteTypeFormatter.format(writeType) + ")";
    }
}
