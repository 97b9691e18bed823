/*
 * Declares one operation, injectBalanceActivity, which takes a BalanceActivity and returns
 * nothing.
 */
package dk.talromex.screens.account.balance;

public interface BalanceActivity_GeneratedInjector {
  void injectBalanceActivity(BalanceActivity balanceActivity);
}
