/*
 * Switches the contents to the return side and recomputes the scroll date from the current pickup
 * and return dates. The copy leaves every other field unchanged.
 */
package dk.talromex.screens.rental.booking

internal class RentalPeriodPickerViewModelOnReturnDateTimeClickedClosure1x2(
    private val viewModel: RentalPeriodPickerViewModel,
) : suspend (RentalPeriodPickerScreenContents) -> RentalPeriodPickerScreenContents {
    override suspend operator fun invoke(contents: RentalPeriodPickerScreenContents): RentalPeriodPickerScreenContents {
        // The side is held in one value so that the field written and the scroll-date lookup
        // always agree.
        val rentalPeriodSide = RentalPeriodSide.RETURN
        return contents.copy(
            rentalPeriodSide = rentalPeriodSide,
            scrollDate =
                viewModel.getScrollDateForRentalPeriodSide(
                    rentalPeriodSide,
                    contents.pickupDate,
                    contents.returnDate,
                ),
        )
    }
}
