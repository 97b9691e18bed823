/*
 * Declares one method whose implementer fills in the injected members of a
 * RentalAdEditDeliveryRangePriceActivity.
 */
package dk.talromex.screens.rental_ad.edit;

public interface RentalAdEditDeliveryRangePriceActivity_GeneratedInjector {
  void injectRentalAdEditDeliveryRangePriceActivity(
      RentalAdEditDeliveryRangePriceActivity rentalAdEditDeliveryRangePriceActivity);
}
