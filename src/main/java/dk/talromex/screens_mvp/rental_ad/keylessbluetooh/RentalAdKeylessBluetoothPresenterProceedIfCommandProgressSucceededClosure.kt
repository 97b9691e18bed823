/*
 * A singleton predicate that ignores its argument and returns true for any contents.
 */
package dk.talromex.screens_mvp.rental_ad.keylessbluetooh

internal object RentalAdKeylessBluetoothPresenterProceedIfCommandProgressSucceededClosure : (RentalAdKeylessBluetoothScreenContents) -> Boolean {
    override fun invoke(it: RentalAdKeylessBluetoothScreenContents): Boolean = true
}
