/*
 * Produces a copy of the screen contents with the bottom sheet content cleared to null, keeping
 * every other field as it was.
 */
package dk.talromex.screens.rental_ad.keylessbluetooh

internal class RentalAdKeylessBluetoothViewModelOnBottomSheetClosedClosure1x2 :
    suspend (RentalAdKeylessBluetoothScreenContents) -> RentalAdKeylessBluetoothScreenContents {

    override suspend fun invoke(contents: RentalAdKeylessBluetoothScreenContents): RentalAdKeylessBluetoothScreenContents =
        contents.copy(bottomSheetContent = null)
}
