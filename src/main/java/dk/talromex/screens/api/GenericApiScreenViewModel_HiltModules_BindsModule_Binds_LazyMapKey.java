/*
 * Names GenericApiScreenViewModel by its fully qualified class name, beside a static field of that
 * type.
 */
package dk.talromex.screens.api;

public final class GenericApiScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static GenericApiScreenViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.api.GenericApiScreenViewModel";
}
