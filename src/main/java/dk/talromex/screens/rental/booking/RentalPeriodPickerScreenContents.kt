package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.domain.rentalad.RentalAvailability
import dk.talromex.screens.ScreenContents
import dk.talromex.screens.datetimes.TimePickerConfiguration
import dk.talromex.utils.datetimes.DateAndTimeLocale
import java.time.LocalDate
import java.time.LocalTime

/**
 * Dates and times are null until picked. rentalPeriodSide is the side being picked; scrollDate,
 * when set, is the date the calendar scrolls to.
 */
data class RentalPeriodPickerScreenContents(
    val bottomSheetContent: BottomSheetContent?,
    val dateAndTimeLocale: DateAndTimeLocale,
    val pickupDate: LocalDate?,
    val pickupSelectionDisabled: Boolean,
    val pickupTime: LocalTime?,
    val rentalAvailability: RentalAvailability,
    val rentalPeriodSide: RentalPeriodSide,
    val returnDate: LocalDate?,
    val returnTime: LocalTime?,
    val scrollDate: LocalDate?,
) : ScreenContents {
    sealed interface BottomSheetContent {
        data class TimePicker(
            val timePickerConfiguration: TimePickerConfiguration,
        ) : BottomSheetContent
    }
}
