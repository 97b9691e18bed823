/*
 * Holds RidesAllViewModel's full class name as a string, plus a field of its type.
 */
package dk.talromex.screens.users;

public final class RidesAllViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static RidesAllViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.users.RidesAllViewModel";
}
