/*
 * Applies a new rental period by copying its start and end date-times into the pending booking
 * update; other fields are left as they were.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.domain.rental.RentalPeriod

/**
 * Both date-times come from the same RentalPeriod, so they are always set together.
 */
internal class RentalBookingOptionsViewModelOnPeriodChangedClosure1x2(
    private val rentalPeriod: RentalPeriod
) : suspend (RentalBookingOptionsScreenContents) -> RentalBookingOptionsScreenContents {

    override suspend fun invoke(
        contents: RentalBookingOptionsScreenContents
    ): RentalBookingOptionsScreenContents {
        // Update start and end date-times
        return contents.copy(
            updateRentalBookingOptions = contents.updateRentalBookingOptions.copy(
                startDateTime = rentalPeriod.startDateTime,
                endDateTime = rentalPeriod.endDateTime
            )
        )
    }
}
