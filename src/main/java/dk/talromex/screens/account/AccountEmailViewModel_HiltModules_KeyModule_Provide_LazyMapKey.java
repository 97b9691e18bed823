/*
 * Holds AccountEmailViewModel's full class name as a string, plus a static field of that type.
 */
package dk.talromex.screens.account;

public final class AccountEmailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AccountEmailViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.account.AccountEmailViewModel";
}
