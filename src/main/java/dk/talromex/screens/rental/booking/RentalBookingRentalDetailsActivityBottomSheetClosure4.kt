/*
 * Turns a tap on one row of the list-value bottom sheet into a view model update carrying the
 * chosen value and the sheet's server key.
 */
package dk.talromex.screens.rental.booking

internal class RentalBookingRentalDetailsActivityBottomSheetClosure4(
    private val bottomSheetContent: RentalBookingRentalDetailsScreenContents.BottomSheetContent,
    private val activity: RentalBookingRentalDetailsActivity,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        // Both casts throw ClassCastException unless the content is
        // OptionElementListValueSelection, and an index outside listValues throws; index 2 picks
        // the third value.
        val value =
            (
                bottomSheetContent
                    as RentalBookingRentalDetailsScreenContents.BottomSheetContent.OptionElementListValueSelection
                ).listValues[index]
        activity.viewModel.onOptionElementListValueChanged(
            value,
            (
                bottomSheetContent
                    as RentalBookingRentalDetailsScreenContents.BottomSheetContent.OptionElementListValueSelection
                ).serverKey,
        )
    }
}
