/*
 * Holds the serializable state for editing one key exchange schedule day: the day itself, its
 * partial time intervals, a flag for overlapping intervals and an optional bottom sheet. The
 * bottom sheet is either null or a time picker tied to one side of an interval.
 */
package dk.talromex.screens.rental_ad.keyexchangeschedule

import dk.talromex.backend.model.domain.PartialBackendTimeInterval
import dk.talromex.backend.model.domain.rental.KeyExchangeSchedule
import dk.talromex.screens.ScreenContents
import dk.talromex.screens.datetimes.TimePickerConfiguration
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class KeyExchangeScheduleEditDayScreenContents(
    val bottomSheetContent: BottomSheetContent?,
    val day: KeyExchangeSchedule.Day,
    val hasOverlappingIntervals: Boolean,
    val partialTimeIntervals: List<PartialBackendTimeInterval>,
) : ScreenContents {
    @Serializable
    sealed interface BottomSheetContent {
        /**
         * Serialized under the name time_picker, since BottomSheetContent is a sealed serializable
         * interface with subclasses.
         */
        @Serializable
        @SerialName("time_picker")
        data class TimePicker(
            val side: Side,
            val timePickerConfiguration: TimePickerConfiguration
        ) : BottomSheetContent {
            enum class Side {
                From,
                To,
            }
        }
    }
}
