/*
 * Names InboxTabViewModel as a string, the BindsModule entry's map key.
 */
package dk.talromex.screens.main;

public final class InboxTabViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static InboxTabViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.main.InboxTabViewModel";
}
