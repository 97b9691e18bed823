/*
 * Holds AccountPayoutPaymentsViewModel's full class name as a string, together with a static field
 * of that type.
 */
package dk.talromex.screens.account;

public final class AccountPayoutPaymentsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static AccountPayoutPaymentsViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.account.AccountPayoutPaymentsViewModel";
}
