/*
 * Declares the one method an activity component implements to inject members into
 * RentalAdEditExtraEquipmentEditEquipmentActivity.
 */
package dk.talromex.screens.rental_ad.edit;

public interface RentalAdEditExtraEquipmentEditEquipmentActivity_GeneratedInjector {
  void injectRentalAdEditExtraEquipmentEditEquipmentActivity(RentalAdEditExtraEquipmentEditEquipmentActivity rentalAdEditExtraEquipmentEditEquipmentActivity);
}
