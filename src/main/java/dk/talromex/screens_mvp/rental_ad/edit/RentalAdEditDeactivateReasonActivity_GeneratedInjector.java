/*
 * Declares the single method a component calls to inject a RentalAdEditDeactivateReasonActivity.
 */
package dk.talromex.screens_mvp.rental_ad.edit;

public interface RentalAdEditDeactivateReasonActivity_GeneratedInjector {
  void injectRentalAdEditDeactivateReasonActivity(RentalAdEditDeactivateReasonActivity activity);
}
