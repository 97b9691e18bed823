/*
 * Holds AccountPayoutViewModel's full class name as a string, plus a static field of that type.
 */
package dk.talromex.screens.account;

public final class AccountPayoutViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AccountPayoutViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.account.AccountPayoutViewModel";
}
