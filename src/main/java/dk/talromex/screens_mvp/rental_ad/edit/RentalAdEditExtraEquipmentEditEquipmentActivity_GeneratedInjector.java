/*
 * Declares the single method a component calls to inject a
 * RentalAdEditExtraEquipmentEditEquipmentActivity with its dependencies.
 */
package dk.talromex.screens_mvp.rental_ad.edit;

public interface RentalAdEditExtraEquipmentEditEquipmentActivity_GeneratedInjector {
  void injectRentalAdEditExtraEquipmentEditEquipmentActivity(
      RentalAdEditExtraEquipmentEditEquipmentActivity activity);
}
