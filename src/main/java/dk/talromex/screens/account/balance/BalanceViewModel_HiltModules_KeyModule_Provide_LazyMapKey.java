/*
 * Stores the same BalanceViewModel class-name string as the BindsModule key holder, plus a static
 * field of type BalanceViewModel.
 */
package dk.talromex.screens.account.balance;

public final class BalanceViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static BalanceViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.account.balance.BalanceViewModel";
}
