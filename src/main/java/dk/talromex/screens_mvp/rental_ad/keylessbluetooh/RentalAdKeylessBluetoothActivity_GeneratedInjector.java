/*
 * Contract that the activity component implements to fill RentalAdKeylessBluetoothActivity's
 * fields.
 */
package dk.talromex.screens_mvp.rental_ad.keylessbluetooh;

public interface RentalAdKeylessBluetoothActivity_GeneratedInjector {
    void injectRentalAdKeylessBluetoothActivity(RentalAdKeylessBluetoothActivity rentalAdKeylessBluetoothActivity);
}
