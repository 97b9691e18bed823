/*
 * Transformer that returns a copy of the screen contents whose extraDriverLicenseIssueDate is the
 * captured date, with the other fields kept as they were in the given contents.
 */
package dk.talromex.screens.rental.booking

import java.time.LocalDate

internal class RentalBookingOptionsExtraDriverViewModelOnExtraDriverLicenseIssueDateChangedClosure1x2(
    private val extraDriverLicenseIssueDate: LocalDate
) : suspend (RentalBookingOptionsExtraDriverScreenContents) -> RentalBookingOptionsExtraDriverScreenContents {
    override suspend fun invoke(contents: RentalBookingOptionsExtraDriverScreenContents) =
        contents.copy(extraDriverLicenseIssueDate = extraDriverLicenseIssueDate)
}
