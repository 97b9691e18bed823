/*
 * Carries the same class-name string and typed field as its BindsModule counterpart, here for
 * KeyModule's provide entry.
 */
package dk.talromex.screens.main;

public final class UserTabApiScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static UserTabApiScreenViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.main.UserTabApiScreenViewModel";
}
