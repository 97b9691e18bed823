/*
 * Declares the one method through which the dependency component fills the injected fields of a
 * TransfersActivity.
 */
package dk.talromex.screens.transfers;

public interface TransfersActivity_GeneratedInjector {
  void injectTransfersActivity(TransfersActivity transfersActivity);
}
