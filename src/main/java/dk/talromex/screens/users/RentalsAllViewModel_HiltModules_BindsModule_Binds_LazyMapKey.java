/*
 * Holds RentalsAllViewModel's full class name as a string, plus a static field of its type.
 */
package dk.talromex.screens.users;

public final class RentalsAllViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static RentalsAllViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.users.RentalsAllViewModel";
}
