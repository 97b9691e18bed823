/*
 * Returns true only when the screen contents currently hold bottom sheet content, meaning a sheet
 * is open.
 */
package dk.talromex.screens.rental_ad.keylessbluetooh

internal class RentalAdKeylessBluetoothViewModelOnBottomSheetClosedClosure1x1 :
    suspend (RentalAdKeylessBluetoothScreenContents) -> Boolean {

    override suspend fun invoke(contents: RentalAdKeylessBluetoothScreenContents): Boolean =
        contents.bottomSheetContent != null
}
