/*
 * Returns a copy of the screen contents with the captured paragraph items set as the bottom sheet,
 * leaving every other field as it was.
 */
package dk.talromex.screens.rental_contract.universal.steps.bluetooth

internal class RentalContractBluetoothViewModelOnWhyBluetoothClickedClosure1x2(
    private val bottomSheetContent: RentalContractBluetoothScreenContents.BottomSheetContent.ParagraphItems,
) : suspend (RentalContractBluetoothScreenContents) -> RentalContractBluetoothScreenContents {
    override suspend fun invoke(contents: RentalContractBluetoothScreenContents): RentalContractBluetoothScreenContents =
        contents.copy(bottomSheetContent = bottomSheetContent)
}
