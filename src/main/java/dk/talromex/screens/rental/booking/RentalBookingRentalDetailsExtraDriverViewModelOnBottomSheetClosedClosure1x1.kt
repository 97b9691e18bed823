package dk.talromex.screens.rental.booking

/**
 * Determine whether a bottom sheet is currently shown, so its content needs removing.
 */
class RentalBookingRentalDetailsExtraDriverViewModelOnBottomSheetClosedClosure1x1 : suspend (RentalBookingRentalDetailsExtraDriverScreenContents) -> Boolean {
    /**
     * Reference comparison with null; returning false skips the update when no sheet is shown.
     */
    override suspend fun invoke(contents: RentalBookingRentalDetailsExtraDriverScreenContents): Boolean =
        contents.bottomSheetContent !== null
}
