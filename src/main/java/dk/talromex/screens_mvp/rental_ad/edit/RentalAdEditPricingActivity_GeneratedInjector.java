/*
 * Declares the single method a component calls to inject a RentalAdEditPricingActivity.
 */
package dk.talromex.screens_mvp.rental_ad.edit;

public interface RentalAdEditPricingActivity_GeneratedInjector {
  void injectRentalAdEditPricingActivity(RentalAdEditPricingActivity activity);
}
