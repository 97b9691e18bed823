package dk.talromex.screens.internal.keylessbluetooth;

/**
 * The activity's component is cast to this type in inject, so it must implement it.
 */
public interface KeylessBluetoothTestingActivity_GeneratedInjector {
  void injectKeylessBluetoothTestingActivity(KeylessBluetoothTestingActivity keylessBluetoothTestingActivity);
}
