/*
 * Declares the one method a component calls to inject a BalanceActivity.
 */
package dk.talromex.screens_mvp.balance;

public interface BalanceActivity_GeneratedInjector {
  void injectBalanceActivity(BalanceActivity unsafeCasted);
}
