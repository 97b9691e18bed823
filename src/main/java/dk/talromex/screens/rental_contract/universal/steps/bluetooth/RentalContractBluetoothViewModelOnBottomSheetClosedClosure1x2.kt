/*
 * Closes the bottom sheet by returning a copy of the screen contents with bottomSheetContent set
 * to null, keeping every other field as it was.
 */
package dk.talromex.screens.rental_contract.universal.steps.bluetooth

internal class RentalContractBluetoothViewModelOnBottomSheetClosedClosure1x2 :
    suspend (RentalContractBluetoothScreenContents) -> RentalContractBluetoothScreenContents {

    override suspend fun invoke(
        contents: RentalContractBluetoothScreenContents
    ): RentalContractBluetoothScreenContents =
        contents.copy(
            bottomSheetContent = null
        )
}
