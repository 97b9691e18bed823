/*
 * Holds what the extra-driver step of a rental booking shows: the entered driver fields, the
 * minimum age and licence years they are checked against, and an optional bottom sheet. The sheet
 * type is polymorphic, so Jackson writes and reads it with a "type" property that names its
 * variant.
 */
package dk.talromex.screens.rental.booking

import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName
import dk.talromex.screens.ScreenContents
import dk.talromex.screens.datetimes.DatePickerConfiguration
import java.time.LocalDate

data class RentalBookingRentalDetailsExtraDriverScreenContents(
    val bottomSheetContent: BottomSheetContent?,
    val extraDriverAgeText: String?,
    val extraDriverAgeValue: Int?,
    val extraDriverAgeValueMin: Int,
    val extraDriverLicenseIssueDate: LocalDate?,
    val extraDriverLicenseMinYears: Long,
    val extraDriverLicenseNumber: String?,
    val extraDriverLicenseNumberRequired: Boolean,
    val extraDriverName: String?,
    val extraDriverNotice: String?,
    val userInputInProgress: Boolean
) : ScreenContents {

    @JsonTypeInfo(
        use = JsonTypeInfo.Id.NAME,
        include = JsonTypeInfo.As.PROPERTY,
        property = "type"
    )
    sealed interface BottomSheetContent {

        /**
         * The value "date_picker" in the "type" property selects this variant, the only one
         * declared here.
         */
        @JsonTypeName("date_picker")
        data class DatePicker(
            val datePickerConfiguration: DatePickerConfiguration
        ) : BottomSheetContent
    }
}
