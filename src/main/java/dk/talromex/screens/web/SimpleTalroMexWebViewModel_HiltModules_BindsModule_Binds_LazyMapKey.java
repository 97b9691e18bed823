/*
 * Stores the fully qualified class name of SimpleTalroMexWebViewModel as a string key; keepFieldType
 * is never assigned here.
 */
package dk.talromex.screens.web;

public final class SimpleTalroMexWebViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SimpleTalroMexWebViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.web.SimpleTalroMexWebViewModel";
}
