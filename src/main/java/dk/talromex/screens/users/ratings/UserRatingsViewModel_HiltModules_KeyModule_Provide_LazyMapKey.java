/*
 * Keeps UserRatingsViewModel's full class name as a string, beside a static field typed as that
 * class.
 */
package dk.talromex.screens.users.ratings;

public final class UserRatingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static UserRatingsViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.users.ratings.UserRatingsViewModel";
}
