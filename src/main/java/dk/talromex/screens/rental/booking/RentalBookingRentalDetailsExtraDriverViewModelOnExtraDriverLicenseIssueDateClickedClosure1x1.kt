/*
 * Reports whether the held date-picker sheet differs from the bottom sheet currently in the given
 * contents, so a caller can skip a redundant update.
 */
package dk.talromex.screens.rental.booking

internal class RentalBookingRentalDetailsExtraDriverViewModelOnExtraDriverLicenseIssueDateClickedClosure1x1(
    private val bottomSheetContent: RentalBookingRentalDetailsExtraDriverScreenContents.BottomSheetContent.DatePicker,
) : suspend (RentalBookingRentalDetailsExtraDriverScreenContents) -> Boolean {
    override suspend operator fun invoke(contents: RentalBookingRentalDetailsExtraDriverScreenContents): Boolean {
        // A null bottomSheetContent in contents is compared against the non-null held picker as
        // well.
        return bottomSheetContent != contents.bottomSheetContent
    }
}
