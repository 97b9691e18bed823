/*
 * Maps the screen contents to a copy whose bottom sheet field is null, leaving every other field
 * as it was.
 */
package dk.talromex.screens.rental.booking

/**
 * What: Clears the current bottom sheet.
 */
internal class RentalBookingRentalDetailsViewModelOnBottomSheetClosedClosure1x2 :
	suspend (RentalBookingRentalDetailsScreenContents) -> RentalBookingRentalDetailsScreenContents {

	override suspend fun invoke(contents: RentalBookingRentalDetailsScreenContents) =
		contents.copy(bottomSheetContent = null)
}
