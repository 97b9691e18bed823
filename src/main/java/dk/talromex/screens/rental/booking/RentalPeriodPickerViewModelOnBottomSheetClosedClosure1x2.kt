/*
 * Returns a copy of the contents with bottomSheetContent set to null; all other fields are
 * unchanged.
 */
package dk.talromex.screens.rental.booking

internal class RentalPeriodPickerViewModelOnBottomSheetClosedClosure1x2 : suspend (RentalPeriodPickerScreenContents) -> RentalPeriodPickerScreenContents {
    override suspend fun invoke(contents: RentalPeriodPickerScreenContents) = contents.copy(bottomSheetContent = null)
}
