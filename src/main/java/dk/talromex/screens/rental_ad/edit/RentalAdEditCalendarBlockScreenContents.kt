/*
 * Holds the serializable state of a screen for creating calendar occupancies on a rental ad: the
 * all-day flag, chosen dates, optional recurrence, time interval, the occupancies-create payload,
 * and which bottom sheet is open. The class implements ScreenContents, and kotlinx.serialization
 * encodes all of this state, including the nested sheet and recurrence types.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.data.mappers.BackendDateSerializer
import dk.talromex.backend.model.domain.BackendTimeInterval
import dk.talromex.backend.model.domain.rentalad.RentalAdCalendarOccupanciesCreate
import dk.talromex.backend.model.domain.rentalad.RentalAdCalendarOccupancyPeriodicity
import dk.talromex.screens.ScreenContents
import dk.talromex.screens.datetimes.TimeIntervalPickerConfiguration
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.time.LocalDate

/**
 * java.time.LocalDate has no built-in kotlinx serializer, so each element of dates is encoded
 * through BackendDateSerializer.
 */
@Serializable
data class RentalAdEditCalendarBlockScreenContents(
    val allDay: Boolean,

    /** WHICH bottom sheet is open, if any. */
    val bottomSheetContent: BottomSheetContent?,

    val dates: List<@Serializable(with = BackendDateSerializer::class) LocalDate>,

    /** WHAT recurrency is selected, if any. */
    val recurring: Recurring?,

    val rentalAdCalendarOccupanciesCreate: RentalAdCalendarOccupanciesCreate,

    val timeInterval: BackendTimeInterval,
) : ScreenContents {
    /**
     * Sealed and serializable, so kotlinx encodes the variants polymorphically, and each variant's
     * SerialName is written as the class discriminator. Renaming one breaks decoding of state
     * encoded before the rename.
     */
    @Serializable
    sealed interface BottomSheetContent {
        /**
         * selectedPeriodicity may be null, so this sheet can be shown with no periodicity picked.
         */
        @Serializable
        @SerialName("periodicity_selection")
        data class PeriodicitySelection(val selectedPeriodicity: RentalAdCalendarOccupancyPeriodicity?) : BottomSheetContent

        @Serializable
        @SerialName("repeat_until_selection")
        data class RepeatUntilSelection(val selectedRepeatUntil: RentalAdEditCalendarBlockScreenConstants.RepeatUntilChoice) : BottomSheetContent

        @Serializable
        @SerialName("time_interval_picker")
        data class TimeIntervalPicker(val timeIntervalPickerConfiguration: TimeIntervalPickerConfiguration) : BottomSheetContent
    }

    /**
     * Pairs a periodicity with an optional end date. until uses the same date serializer as dates
     * and may be null.
     */
    @Serializable
    data class Recurring(
        val periodicity: RentalAdCalendarOccupancyPeriodicity,
        val until: @Serializable(with = BackendDateSerializer::class) LocalDate?,
    )
}
