/*
 * Predicate that is true only while the screen contents hold a bottom sheet, that is, a non-null
 * bottomSheetContent.
 */
package dk.talromex.screens.rental_contract.universal.steps.bluetooth

internal class RentalContractBluetoothViewModelOnBottomSheetClosedClosure1x1 :
    suspend (RentalContractBluetoothScreenContents) -> Boolean {

    override suspend fun invoke(contents: RentalContractBluetoothScreenContents): Boolean =
        contents.bottomSheetContent != null
}
