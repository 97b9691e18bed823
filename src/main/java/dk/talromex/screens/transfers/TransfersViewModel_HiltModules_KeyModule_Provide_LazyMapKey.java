/*
 * Keeps TransfersViewModel's full class name as a string, beside a static field typed as that
 * class.
 */
package dk.talromex.screens.transfers;

public final class TransfersViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static TransfersViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.transfers.TransfersViewModel";
}
