/*
 * Holds AccountViewModel's full class name as a string and a static field of that type.
 */
package dk.talromex.screens.account;

public final class AccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static AccountViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.account.AccountViewModel";
}
