/*
 * Writes the captured dayDate into whichever date rentalPeriodSide names, and returns a copy; the
 * other side's date is left untouched.
 */
package dk.talromex.screens.rental.booking

import java.time.LocalDate

internal class RentalPeriodPickerViewModelOnDaySelectedClosure1x2(
    private val dayDate: LocalDate,
) : suspend (RentalPeriodPickerScreenContents) -> RentalPeriodPickerScreenContents {
    override suspend fun invoke(contents: RentalPeriodPickerScreenContents) =
        when (contents.rentalPeriodSide) {
            RentalPeriodSide.PICKUP -> contents.copy(pickupDate = dayDate)
            RentalPeriodSide.RETURN -> contents.copy(returnDate = dayDate)
        }
}
