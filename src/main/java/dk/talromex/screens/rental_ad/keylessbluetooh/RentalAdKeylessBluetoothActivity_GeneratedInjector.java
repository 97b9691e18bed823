/*
 * Declares the call that injects RentalAdKeylessBluetoothActivity's dependencies into an activity
 * instance already created.
 */
package dk.talromex.screens.rental_ad.keylessbluetooh;

public interface RentalAdKeylessBluetoothActivity_GeneratedInjector {
  void injectRentalAdKeylessBluetoothActivity(RentalAdKeylessBluetoothActivity rentalAdKeylessBluetoothActivity);
}
