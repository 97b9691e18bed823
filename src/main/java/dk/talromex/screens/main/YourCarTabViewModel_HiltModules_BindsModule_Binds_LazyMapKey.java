/*
 * Stores YourCarTabViewModel's fully qualified name as a string, next to a field of that type.
 */
package dk.talromex.screens.main;

public final class YourCarTabViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static YourCarTabViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.main.YourCarTabViewModel";
}
