/*
 * Holds AccountPasswordViewModel's full class name as a string, plus a static field of that type.
 */
package dk.talromex.screens.account;

public final class AccountPasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AccountPasswordViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.account.AccountPasswordViewModel";
}
