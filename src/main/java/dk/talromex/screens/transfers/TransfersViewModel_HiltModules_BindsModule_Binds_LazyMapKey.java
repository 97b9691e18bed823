/*
 * Holds TransfersViewModel's full class name as a string, next to a static field of that type.
 */
package dk.talromex.screens.transfers;

public final class TransfersViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static TransfersViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.transfers.TransfersViewModel";
}
