package dk.talromex.screens.rental.booking

/**
 * Returns false when no sheet is shown, so closing twice is harmless.
 */
internal class RentalPeriodPickerViewModelOnBottomSheetClosedClosure1x1 : suspend (RentalPeriodPickerScreenContents) -> Boolean {
    // Only a shown bottom sheet needs to be cleared.
    override suspend fun invoke(contents: RentalPeriodPickerScreenContents) = contents.bottomSheetContent != null
}
