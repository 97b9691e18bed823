/*
 * Names BasicApiScreenViewModel by its fully qualified class name, beside a static field of that
 * type.
 */
package dk.talromex.screens.api;

public final class BasicApiScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static BasicApiScreenViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.api.BasicApiScreenViewModel";
}
