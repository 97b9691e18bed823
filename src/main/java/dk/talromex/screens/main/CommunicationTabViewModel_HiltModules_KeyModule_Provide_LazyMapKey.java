/*
 * Names CommunicationTabViewModel as a string, the map key of its KeyModule entry.
 */
package dk.talromex.screens.main;

public final class CommunicationTabViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static CommunicationTabViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.main.CommunicationTabViewModel";
}
