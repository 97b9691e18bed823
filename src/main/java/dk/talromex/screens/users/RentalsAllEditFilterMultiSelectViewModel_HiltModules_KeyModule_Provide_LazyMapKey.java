/*
 * Pairs a static field typed as RentalsAllEditFilterMultiSelectViewModel with that class's full
 * name, kept as a string.
 */
package dk.talromex.screens.users;

public final class RentalsAllEditFilterMultiSelectViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static RentalsAllEditFilterMultiSelectViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.users.RentalsAllEditFilterMultiSelectViewModel";
}
