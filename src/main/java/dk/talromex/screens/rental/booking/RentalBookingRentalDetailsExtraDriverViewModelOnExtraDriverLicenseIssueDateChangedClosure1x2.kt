/*
 * Returns a copy of the contents with extraDriverLicenseIssueDate replaced by the given date and
 * userInputInProgress left as it was; it does no comparison itself, which the 1x1 check does.
 */
package dk.talromex.screens.rental.booking

import java.time.LocalDate

class RentalBookingRentalDetailsExtraDriverViewModelOnExtraDriverLicenseIssueDateChangedClosure1x2(
    private val date: LocalDate,
) : suspend (RentalBookingRentalDetailsExtraDriverScreenContents) -> RentalBookingRentalDetailsExtraDriverScreenContents {
    override suspend fun invoke(contents: RentalBookingRentalDetailsExtraDriverScreenContents): RentalBookingRentalDetailsExtraDriverScreenContents =
        contents.copy(extraDriverLicenseIssueDate = date)
}
