/*
 * Exposes the view model's fully qualified class name as a static string that is not final.
 */
package dk.talromex.screens.web;

/**
 * Holds the view model's class name, used as a lazy map key.
 */
public final class SimpleTalroMexWebViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Nothing in this file assigns or reads this field; its declared type refers to
   * SimpleTalroMexWebViewModel.
   */
  @SuppressWarnings("unused")
  static SimpleTalroMexWebViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.web.SimpleTalroMexWebViewModel";
}
