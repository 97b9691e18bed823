/*
 * Carries extra-driver details back from a rental booking screen as a serializable ScreenResult;
 * each field may be null.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.data.mappers.BackendDateSerializer
import dk.talromex.screens.ScreenResult
import java.time.LocalDate
import kotlinx.serialization.Serializable

/**
 * The license issue date is serialized through BackendDateSerializer.
 */
@Serializable
data class RentalBookingOptionsExtraDriverScreenResult(
    val extraDriverAge: Int?,
    @Serializable(with = BackendDateSerializer::class)
    val extraDriverLicenseIssueDate: LocalDate?,
    val extraDriverLicenseNumber: String?,
    val extraDriverName: String?,
) : ScreenResult
