/*
 * Returns true when the given license issue date differs from the stored one by equals, so an
 * equal date in another LocalDate instance counts as unchanged.
 */
package dk.talromex.screens.rental.booking

import java.time.LocalDate

class RentalBookingRentalDetailsExtraDriverViewModelOnExtraDriverLicenseIssueDateChangedClosure1x1(
    private val date: LocalDate,
) : suspend (RentalBookingRentalDetailsExtraDriverScreenContents) -> Boolean {
    override suspend fun invoke(contents: RentalBookingRentalDetailsExtraDriverScreenContents): Boolean =
        date != contents.extraDriverLicenseIssueDate
}
