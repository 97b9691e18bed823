/*
 * Names InboxTabViewModel as a string, the KeyModule entry's map key.
 */
package dk.talromex.screens.main;

public final class InboxTabViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static InboxTabViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.main.InboxTabViewModel";
}
