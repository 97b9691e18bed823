/*
 * Declares the single method a component calls to inject a RentalAdEditPricingEditDynamicActivity
 * with its dependencies.
 */
package dk.talromex.screens_mvp.rental_ad.edit;

public interface RentalAdEditPricingEditDynamicActivity_GeneratedInjector {
  void injectRentalAdEditPricingEditDynamicActivity(
      RentalAdEditPricingEditDynamicActivity activity);
}
