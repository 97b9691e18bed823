package unnamed;

import android.bluetooth.BluetoothDevice;

@FunctionalInterface
public interface BluetoothFailureCallback {
  void onRequestFailed(BluetoothDevice bluetoothDevice, int i);
}
