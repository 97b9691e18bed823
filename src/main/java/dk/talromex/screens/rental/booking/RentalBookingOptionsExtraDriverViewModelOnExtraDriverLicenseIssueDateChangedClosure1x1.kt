/*
 * Predicate that compares the captured license issue date with the one in the screen contents,
 * returning true only when they differ by LocalDate equality.
 */
package dk.talromex.screens.rental.booking

import java.time.LocalDate

internal class RentalBookingOptionsExtraDriverViewModelOnExtraDriverLicenseIssueDateChangedClosure1x1(
    private val extraDriverLicenseIssueDate: LocalDate
) : suspend (RentalBookingOptionsExtraDriverScreenContents) -> Boolean {
    override suspend fun invoke(contents: RentalBookingOptionsExtraDriverScreenContents): Boolean =
        extraDriverLicenseIssueDate != contents.extraDriverLicenseIssueDate
}
