/*
 * Keeps ProfileViewModel's full class name as a string, beside a static field typed as that class.
 */
package dk.talromex.screens.users.profile;

public final class ProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ProfileViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.users.profile.ProfileViewModel";
}
