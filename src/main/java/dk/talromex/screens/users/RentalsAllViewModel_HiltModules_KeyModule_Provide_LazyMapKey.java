/*
 * Keeps RentalsAllViewModel's full class name as a string, next to a field typed as it.
 */
package dk.talromex.screens.users;

public final class RentalsAllViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static RentalsAllViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.users.RentalsAllViewModel";
}
