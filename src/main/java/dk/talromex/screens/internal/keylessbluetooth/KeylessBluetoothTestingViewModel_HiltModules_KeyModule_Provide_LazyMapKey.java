/*
 * Names KeylessBluetoothTestingViewModel as a string, the key under which KeyModule's provide
 * entry is recorded.
 */
package dk.talromex.screens.internal.keylessbluetooth;

public final class KeylessBluetoothTestingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static KeylessBluetoothTestingViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.internal.keylessbluetooth.KeylessBluetoothTestingViewModel";
}
