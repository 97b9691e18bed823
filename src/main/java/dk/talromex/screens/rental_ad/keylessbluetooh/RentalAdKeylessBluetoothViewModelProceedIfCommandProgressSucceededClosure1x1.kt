/*
 * Suspend predicate over the screen contents whose answer is always true.
 */
package dk.talromex.screens.rental_ad.keylessbluetooh

/** Accepts any screen contents. */
internal class RentalAdKeylessBluetoothViewModelProceedIfCommandProgressSucceededClosure1x1 :
    suspend (RentalAdKeylessBluetoothScreenContents) -> Boolean {

    /**
     * The contents argument is never read.
     */
    override suspend fun invoke(contents: RentalAdKeylessBluetoothScreenContents): Boolean = true
}
