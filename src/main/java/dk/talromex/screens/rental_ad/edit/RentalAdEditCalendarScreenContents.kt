/*
 * Holds the serializable state of a rental ad calendar edit screen, with every date field written
 * through BackendDateSerializer. Two transient values are derived from the serialized fields when
 * an instance is built, so they are never written out but rebuilt on each construction or decode.
 * The calendar items depend on the occupancies manager built from the same calendar.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.data.mappers.BackendDateSerializer
import dk.talromex.backend.model.domain.BackendTimeInterval
import dk.talromex.backend.model.domain.rentalad.RentalAdCalendar
import dk.talromex.backend.utils.RentalAdOccupanciesManager
import dk.talromex.domain.model.rental_ad.calendar.RentalAdCalendarItem
import dk.talromex.domain.model.rental_ad.calendar.RentalAdCalendarItemsPresentation
import dk.talromex.domain.model.rental_ad.calendar.RentalAdCalendarSelectionEditAction
import dk.talromex.domain.model.rental_ad.calendar.RentalAdCalendarSelectionItem
import dk.talromex.screens.ScreenContents
import dk.talromex.utils.datetimes.DateAndTimeLocale
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import java.time.LocalDate

@Serializable
data class RentalAdEditCalendarScreenContents(
    val bottomSheetContent: BottomSheetContent?,
    val dateAndTimeLocale: DateAndTimeLocale,
    @Serializable(with = BackendDateSerializer::class)
    val maxDate: LocalDate,
    @Serializable(with = BackendDateSerializer::class)
    val minDate: LocalDate,
    val rentalAdCalendar: RentalAdCalendar,
    val rentalAdCalendarHorizonSelectionEditAction: RentalAdCalendarSelectionEditAction?,
    val rentalAdCalendarSelectionItems: List<RentalAdCalendarSelectionItem>,
    val scrollDateIndex: Int?,
    val selectedDates: List<@Serializable(with = BackendDateSerializer::class) LocalDate>,
    val time: BackendTimeInterval,
) : ScreenContents {

    /**
     * Declared before rentalAdCalendarItems because Kotlin runs property initializers in order,
     * and the items builder reads this manager.
     */
    @Transient
    val rentalAdOccupanciesManager = RentalAdOccupanciesManager(rentalAdCalendar)

    /**
     * Both date-bound pairs receive the same maxDate and minDate, so the builder gets a single
     * range.
     */
    @Transient
    val rentalAdCalendarItems: List<RentalAdCalendarItem> = RentalAdCalendarItemsPresentation.buildRentalAdCalendarItems(
        dateAndTimeLocale,
        maxDate,
        minDate,
        maxDate,
        minDate,
        rentalAdOccupanciesManager,
        selectedDates,
    )

    /**
     * Polymorphic subtypes are told apart by their SerialName value, and this interface has one.
     */
    @Serializable
    sealed interface BottomSheetContent {
        // A data object carries no fields, so its SerialName alone identifies it when decoded.
        @Serializable
        @SerialName("rental_ad_calendar_edit_action_selection")
        data object RentalAdCalendarEditActionSelection : BottomSheetContent
    }
}
