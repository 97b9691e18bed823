/*
 * Holds AboutViewModel's full class name as a string and a static field of that type.
 */
package dk.talromex.screens.account;

public final class AboutViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AboutViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.account.AboutViewModel";
}
