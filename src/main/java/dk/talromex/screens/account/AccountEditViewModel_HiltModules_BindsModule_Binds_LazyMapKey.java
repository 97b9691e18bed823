/*
 * Holds AccountEditViewModel's full class name as a string, plus a static field of that type.
 */
package dk.talromex.screens.account;

public final class AccountEditViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static AccountEditViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.account.AccountEditViewModel";
}
