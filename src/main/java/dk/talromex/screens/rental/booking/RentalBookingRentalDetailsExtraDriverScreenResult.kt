package dk.talromex.screens.rental.booking

import java.time.LocalDate

/**
 * Holds the extra driver's age, licence issue date, licence number and name, each of which may be
 * null.
 */
data class RentalBookingRentalDetailsExtraDriverScreenResult(
    val extraDriverAge: Int?,
    val extraDriverLicenseIssueDate: LocalDate?,
    val extraDriverLicenseNumber: String?,
    val extraDriverName: String?
)
