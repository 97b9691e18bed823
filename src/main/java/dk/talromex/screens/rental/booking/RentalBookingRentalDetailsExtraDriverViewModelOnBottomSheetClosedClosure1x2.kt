/*
 * Returns a copy of the contents with bottomSheetContent set to null and the other fields as they
 * were; the 1x1 check in this package tests whether any sheet content is present.
 */
package dk.talromex.screens.rental.booking

/**
 * Close the bottom sheet by removing the content.
 */
class RentalBookingRentalDetailsExtraDriverViewModelOnBottomSheetClosedClosure1x2 : suspend (RentalBookingRentalDetailsExtraDriverScreenContents) -> RentalBookingRentalDetailsExtraDriverScreenContents {
    override suspend fun invoke(contents: RentalBookingRentalDetailsExtraDriverScreenContents): RentalBookingRentalDetailsExtraDriverScreenContents =
        contents.copy(bottomSheetContent = null)
}
