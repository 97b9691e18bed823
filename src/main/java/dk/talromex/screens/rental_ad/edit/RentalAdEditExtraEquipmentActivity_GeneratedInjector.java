/*
 * Declares the one method an implementing injector provides to fill an extra-equipment activity.
 */
package dk.talromex.screens.rental_ad.edit;

public interface RentalAdEditExtraEquipmentActivity_GeneratedInjector {
  void injectRentalAdEditExtraEquipmentActivity(
      RentalAdEditExtraEquipmentActivity rentalAdEditExtraEquipmentActivity);
}
