/*
 * Lets the activity component inject members into a KeylessBluetoothTestingActivity instance.
 */
package dk.talromex.screens_mvp.internal.keylessbluetooth;

public interface KeylessBluetoothTestingActivity_GeneratedInjector {
  void injectKeylessBluetoothTestingActivity(
      KeylessBluetoothTestingActivity keylessBluetoothTestingActivity);
}
