/*
 * Returns a copy of the screen contents with only the bottom sheet replaced by the given
 * cancellation-policy sheet; every other field keeps its value.
 */
package dk.talromex.screens.rental.booking

internal class BottomSheetContentsUpdate(
    private val bottomSheetContent: RentalBookingScreenContents.BottomSheetContent.CancellationPolicy
) : suspend (RentalBookingScreenContents) -> RentalBookingScreenContents {

    override suspend fun invoke(
        contents: RentalBookingScreenContents
    ): RentalBookingScreenContents {
        return contents.copy(bottomSheetContent = bottomSheetContent)
    }
}
