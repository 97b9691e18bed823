/*
 * Returns true when the screen's current bottom sheet is not equal to the given
 * cancellation-policy sheet, and false when they match.
 */
package dk.talromex.screens.rental.booking

internal class BottomSheetChanged(
    private val bottomSheetContent: RentalBookingScreenContents.BottomSheetContent.CancellationPolicy
) : suspend (RentalBookingScreenContents) -> Boolean {

    override suspend fun invoke(contents: RentalBookingScreenContents): Boolean {
        return bottomSheetContent != contents.bottomSheetContent
    }
}
