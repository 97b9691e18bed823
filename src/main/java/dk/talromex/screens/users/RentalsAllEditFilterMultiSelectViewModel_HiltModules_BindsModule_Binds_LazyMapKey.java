/*
 * Holds RentalsAllEditFilterMultiSelectViewModel's full class name as a string, next to a static
 * field of that type.
 */
package dk.talromex.screens.users;

public final class RentalsAllEditFilterMultiSelectViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static RentalsAllEditFilterMultiSelectViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.users.RentalsAllEditFilterMultiSelectViewModel";
}
