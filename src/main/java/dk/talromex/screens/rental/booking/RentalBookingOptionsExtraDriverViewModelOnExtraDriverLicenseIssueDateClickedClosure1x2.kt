/*
 * Transformer that returns a copy of the screen contents with the captured date picker as
 * bottomSheetContent, replacing whatever sheet was there before, or null.
 */
package dk.talromex.screens.rental.booking

internal class RentalBookingOptionsExtraDriverViewModelOnExtraDriverLicenseIssueDateClickedClosure1x2(
    private val bottomSheetContent: RentalBookingOptionsExtraDriverScreenContents.BottomSheetContent.DatePicker
) : suspend (RentalBookingOptionsExtraDriverScreenContents) -> RentalBookingOptionsExtraDriverScreenContents {
    override suspend fun invoke(contents: RentalBookingOptionsExtraDriverScreenContents) =
        contents.copy(bottomSheetContent = bottomSheetContent)
}
