/*
 * Reports whether the captured time differs from the time stored for the active side.
 */
package dk.talromex.screens.rental.booking

import java.time.LocalTime

internal class RentalPeriodPickerViewModelOnTimeChangedClosure1x1(
    private val time: LocalTime,
) : suspend (RentalPeriodPickerScreenContents) -> Boolean {
    override suspend operator fun invoke(contents: RentalPeriodPickerScreenContents): Boolean {
        return when (contents.rentalPeriodSide) {
            // A null return date gives true even for an unchanged pickup time, because
            // OnTimeChangedClosure1x2 then also moves to the return side.
            RentalPeriodSide.PICKUP -> time != contents.pickupTime || contents.returnDate == null
            RentalPeriodSide.RETURN -> time != contents.returnTime
        }
    }
}
