/*
 * Holds the same class-name string as the BindsModule key. Renaming or moving
 * DuplicateRideViewModel requires updating both strings by hand, since neither is derived from the
 * class.
 */
package dk.talromex.screens.ridesharing.create;

public final class DuplicateRideViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static DuplicateRideViewModel keepFieldType;

  /**
   * The fully qualified class name that can be used as a key in a map.
   */
  public static String lazyClassKeyName = "dk.talromex.screens.ridesharing.create.DuplicateRideViewModel";
}
