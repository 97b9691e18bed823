/*
 * Stores the fully qualified name of DuplicateRideViewModel as a plain string. Nothing ties the
 * string to the class, so it must be edited by hand if the class is renamed or moved.
 */
package dk.talromex.screens.ridesharing.create;

public final class DuplicateRideViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static DuplicateRideViewModel keepFieldType;

  /**
   * The fully qualified class name that can be used as a key in a map.
   */
  public static String lazyClassKeyName = "dk.talromex.screens.ridesharing.create.DuplicateRideViewModel";
}
