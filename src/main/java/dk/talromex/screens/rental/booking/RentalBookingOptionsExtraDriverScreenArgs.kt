package dk.talromex.screens.rental.booking

import dk.talromex.backend.data.mappers.BackendDateSerializer
import dk.talromex.screens.ScreenArgs
import kotlinx.serialization.Serializable
import java.time.LocalDate

/**
 * The extra driver entered so far (null fields are not entered yet) and the rules the entry must
 * meet: the minimum age, the minimum years of licence and whether the licence number is required.
 */
@Serializable
data class RentalBookingOptionsExtraDriverScreenArgs(
    val extraDriverAge: Int?,
    @Serializable(with = BackendDateSerializer::class)
    val extraDriverLicenseIssueDate: LocalDate?,
    val extraDriverLicenseMinYears: Long,
    val extraDriverLicenseNumber: String?,
    val extraDriverLicenseNumberRequired: Boolean,
    val extraDriverMinAge: Int,
    val extraDriverName: String?,
    val extraDriverNotice: String?,
) : ScreenArgs
