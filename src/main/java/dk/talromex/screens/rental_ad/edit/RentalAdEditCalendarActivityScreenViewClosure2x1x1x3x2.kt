/*
 * Renders the calendar horizon entry as a localized title and a subtitle that embeds the horizon's
 * month count. The factory function keeps the item in a body object and returns a composable
 * lambda over it.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.domain.model.rental_ad.calendar.RentalAdCalendarSelectionItem
import dk.talromex.utils.L10n

internal class RentalAdEditCalendarActivityScreenViewClosure2x1x1x3x2Body(
    private val item: RentalAdCalendarSelectionItem
) {
  @Composable
  operator fun invoke(scope: ColumnScope) {
    Title(text = L10n.RentalAd.OwnerCalendar.Event.CalendarHorizon.title)
    // The cast throws unless the item is a CalendarHorizon. The month count goes in as text, so 6
    // months becomes "6".
    Subtitle(
        text =
            L10n.RentalAd.OwnerCalendar.Event.CalendarHorizon.body(
                (item as RentalAdCalendarSelectionItem.CalendarHorizon).calendarHorizon.months.toString(),
            ),
    )
  }
}

internal fun RentalAdEditCalendarActivityScreenViewClosure2x1x1x3x2(item: RentalAdCalendarSelectionItem): @Composable (ColumnScope) -> Unit {
    val body = RentalAdEditCalendarActivityScreenViewClosure2x1x1x3x2Body(item)
    return { p1 -> body(p1) }
}
