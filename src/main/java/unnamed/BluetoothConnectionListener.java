/*
 * Six callbacks, one for each stage of a Bluetooth device's connection, where the disconnected and
 * failed-to-connect callbacks also carry an int reason.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;

/**
 * Use this interface to receive callbacks about connection state.
 */
public interface BluetoothConnectionListener {

    void onDeviceConnecting(BluetoothDevice device);

    void onDeviceConnected(BluetoothDevice device);

    void onDeviceReady(BluetoothDevice device);

    void onDeviceDisconnecting(BluetoothDevice device);

    void onDeviceDisconnected(BluetoothDevice device, int reason);

    void onDeviceFailedToConnect(BluetoothDevice device, int reason);
}
