/*
 * Holds MapViewModel's fully qualified name as a string, with a field of that type.
 */
package dk.talromex.screens.map;

public final class MapViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static MapViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.map.MapViewModel";
}
