/*
 * Copies the chosen period's start and end into the contents' booking options and returns the
 * result, leaving every other field as it was; it serves as a screen-contents update step.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.domain.BackendDateTimeInterval

internal class RentalBookingRentalDetailsViewModelOnPeriodChangedClosure1x2(
    private val periodDateTimeInterval: BackendDateTimeInterval
) : suspend (RentalBookingRentalDetailsScreenContents) -> RentalBookingRentalDetailsScreenContents {

    override suspend fun invoke(contents: RentalBookingRentalDetailsScreenContents): RentalBookingRentalDetailsScreenContents {
        return contents.copy(updateRentalBookingOptions = contents.updateRentalBookingOptions.copy(startDateTime = periodDateTimeInterval.fromDateTime, endDateTime = periodDateTimeInterval.toDateTime))
    }
}
