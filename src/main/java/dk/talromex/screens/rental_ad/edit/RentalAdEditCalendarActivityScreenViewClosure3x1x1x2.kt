/*
 * Gives each calendar item a content type for the lazy grid. Every month shares "Month", and each
 * day gets "Day-" plus one of three groups chosen by its style. As a result, only cells drawn
 * alike share reusable compositions.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.domain.model.rental_ad.calendar.RentalAdCalendarItem

internal object RentalAdEditCalendarActivityScreenViewClosure3x1x1x2 : (RentalAdCalendarItem) -> Any? {
    override fun invoke(rentalAdCalendarItem: RentalAdCalendarItem): Any? =
        when (rentalAdCalendarItem) {
            is RentalAdCalendarItem.Month -> {
                "Month"
            }

            is RentalAdCalendarItem.Day -> {
                // This when is an expression covering every style, so adding a style will not
                // compile until it joins a group; for example, OCCUPIED_PAST yields
                // "Day-occupied".
                val style = when (rentalAdCalendarItem.style) {
                    RentalAdCalendarItem.Day.Style.FREE,
                    RentalAdCalendarItem.Day.Style.UNAVAILABLE,
                    RentalAdCalendarItem.Day.Style.INVISIBLE -> "simple_view"

                    RentalAdCalendarItem.Day.Style.OCCUPIED_FUTURE,
                    RentalAdCalendarItem.Day.Style.OCCUPIED_PAST,
                    RentalAdCalendarItem.Day.Style.FREE_CALENDAR_HORIZON -> "occupied"

                    RentalAdCalendarItem.Day.Style.PARTIALLY_OCCUPIED_FUTURE,
                    RentalAdCalendarItem.Day.Style.PARTIALLY_OCCUPIED_PAST,
                    RentalAdCalendarItem.Day.Style.PARTIALLY_OCCUPIED_FUTURE_CALENDAR_HORIZON -> "partial"

                }
                "Day-$style"
            }
        }
}
