/*
 * Predicate over screen contents that is true only when their bottom sheet differs from the
 * captured paragraph items.
 */
package dk.talromex.screens.rental_contract.universal.steps.bluetooth

internal class RentalContractBluetoothViewModelOnWhyBluetoothClickedClosure1x1(
    private val bottomSheetContent: RentalContractBluetoothScreenContents.BottomSheetContent.ParagraphItems,
) : suspend (RentalContractBluetoothScreenContents) -> Boolean {
    /**
     * The check goes through equals, so contents already holding equal items return false.
     */
    override suspend fun invoke(contents: RentalContractBluetoothScreenContents): Boolean =
        bottomSheetContent != contents.bottomSheetContent
}
