/*
 * Names KeylessBluetoothTestingViewModel as a string, the key of its BindsModule entry in the
 * view-model map.
 */
package dk.talromex.screens.internal.keylessbluetooth;

public final class KeylessBluetoothTestingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static KeylessBluetoothTestingViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.internal.keylessbluetooth.KeylessBluetoothTestingViewModel";
}
