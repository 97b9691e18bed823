package dk.talromex.screens.rental.booking

import java.time.LocalDate

/**
 * Skips the update when the tapped day already equals the edited side's date; the other side is
 * never compared.
 */
internal class RentalPeriodPickerViewModelOnDaySelectedClosure1x1(
    private val dayDate: LocalDate,
) : suspend (RentalPeriodPickerScreenContents) -> Boolean {
    // True when the selected day differs from the date of the side being edited.
    override suspend fun invoke(contents: RentalPeriodPickerScreenContents) =
        when (contents.rentalPeriodSide) {
            RentalPeriodSide.PICKUP -> dayDate != contents.pickupDate
            RentalPeriodSide.RETURN -> dayDate != contents.returnDate
        }
}
