/*
 * Reports whether bottom sheet content is set on the screen contents, returning false when
 * bottomSheetContent is null.
 */
package dk.talromex.screens.rental.booking

internal class RentalBookingOptionsViewModelOnBottomSheetClosedClosure1x1 :
    suspend (RentalBookingOptionsScreenContents) -> Boolean {
    override suspend fun invoke(contents: RentalBookingOptionsScreenContents): Boolean =
        contents.bottomSheetContent != null
}
