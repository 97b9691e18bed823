/*
 * Returns a copy of the given contents with its bottom sheet replaced by the held date-picker
 * sheet.
 */
package dk.talromex.screens.rental.booking

internal class RentalBookingRentalDetailsExtraDriverViewModelOnExtraDriverLicenseIssueDateClickedClosure1x2(
    private val bottomSheetContent: RentalBookingRentalDetailsExtraDriverScreenContents.BottomSheetContent.DatePicker,
) : suspend (RentalBookingRentalDetailsExtraDriverScreenContents) -> RentalBookingRentalDetailsExtraDriverScreenContents {
    override suspend operator fun invoke(
        contents: RentalBookingRentalDetailsExtraDriverScreenContents
    ): RentalBookingRentalDetailsExtraDriverScreenContents {
        // copy keeps every other field of contents unchanged and yields a new instance rather than
        // mutating the argument.
        return contents.copy(bottomSheetContent = bottomSheetContent)
    }
}
