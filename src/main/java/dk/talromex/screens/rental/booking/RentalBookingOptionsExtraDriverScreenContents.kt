/*
 * Holds the serializable state of an extra-driver booking screen, pairing the driver's entered
 * details with limits such as minimum age and license years, plus an optional bottom sheet.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.data.mappers.BackendDateSerializer
import dk.talromex.screens.ScreenContents
import dk.talromex.screens.datetimes.DatePickerConfiguration
import java.time.LocalDate
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The license issue date goes through BackendDateSerializer, because kotlinx.serialization has no
 * built-in LocalDate serializer.
 */
@Serializable
data class RentalBookingOptionsExtraDriverScreenContents(
    val bottomSheetContent: BottomSheetContent?,
    val extraDriverAgeText: String?,
    val extraDriverAgeValue: Int?,
    val extraDriverAgeValueMin: Int,
    @Serializable(BackendDateSerializer::class)
    val extraDriverLicenseIssueDate: LocalDate?,
    val extraDriverLicenseMinYears: Long,
    val extraDriverLicenseNumber: String?,
    val extraDriverLicenseNumberRequired: Boolean,
    val extraDriverName: String?,
    val extraDriverNotice: String?,
    val userInputInProgress: Boolean,
) : ScreenContents {
    /**
     * Being sealed lets kotlinx.serialization handle subtypes polymorphically.
     */
    @Serializable
    sealed interface BottomSheetContent {
        /**
         * SerialName sets the type discriminator value, so this subtype is written and read as
         * "date_picker".
         */
        @Serializable
        @SerialName("date_picker")
        data class DatePicker(
            val datePickerConfiguration: DatePickerConfiguration,
        ) : BottomSheetContent
    }
}
