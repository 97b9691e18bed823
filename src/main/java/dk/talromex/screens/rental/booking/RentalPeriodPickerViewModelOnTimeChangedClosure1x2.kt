/*
 * Writes the captured time into the field of the active side and returns the new contents. On the
 * pickup side the return date picks the branch. When it is null, the side also switches to return.
 * Otherwise only the pickup time changes.
 */
package dk.talromex.screens.rental.booking

import java.time.LocalTime

internal class RentalPeriodPickerViewModelOnTimeChangedClosure1x2(
    private val time: LocalTime,
) : suspend (RentalPeriodPickerScreenContents) -> RentalPeriodPickerScreenContents {
    override suspend operator fun invoke(contents: RentalPeriodPickerScreenContents): RentalPeriodPickerScreenContents {
        return when (contents.rentalPeriodSide) {
            RentalPeriodSide.PICKUP ->
                when (contents.returnDate) {
                    // Without a return date yet, move on to picking the return side
                    null ->
                        contents.copy(
                            pickupTime = time,
                            rentalPeriodSide = RentalPeriodSide.RETURN,
                        )
                    else ->
                        contents.copy(
                            pickupTime = time,
                        )
                }
            // The return side never changes sides. Only its time is replaced, whatever the pickup
            // or return dates hold.
            RentalPeriodSide.RETURN ->
                contents.copy(
                    returnTime = time,
                )
        }
    }
}
