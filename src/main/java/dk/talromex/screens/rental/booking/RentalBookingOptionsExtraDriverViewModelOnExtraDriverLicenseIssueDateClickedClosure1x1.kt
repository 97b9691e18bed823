/*
 * Predicate that returns true when the captured date picker sheet differs from the bottom sheet in
 * the contents, which includes the case where that sheet is null.
 */
package dk.talromex.screens.rental.booking

internal class RentalBookingOptionsExtraDriverViewModelOnExtraDriverLicenseIssueDateClickedClosure1x1(
    private val bottomSheetContent: RentalBookingOptionsExtraDriverScreenContents.BottomSheetContent.DatePicker
) : suspend (RentalBookingOptionsExtraDriverScreenContents) -> Boolean {
    override suspend fun invoke(contents: RentalBookingOptionsExtraDriverScreenContents): Boolean =
        bottomSheetContent != contents.bottomSheetContent
}
