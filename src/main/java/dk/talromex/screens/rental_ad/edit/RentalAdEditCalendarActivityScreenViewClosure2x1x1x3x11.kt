/*
 * Renders the text of a rental entry: the renter's name as a title, then a subtitle. The subtitle
 * is the rental period converted into the calendar's time zone and formatted at medium size. The
 * factory function keeps the item and the screen contents in a body object and returns a
 * composable lambda over it.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.utils.extensions.DateAndTimeConversionExtensions.toLocalizedDateTimeInterval
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.domain.model.rental_ad.calendar.RentalAdCalendarSelectionItem
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions.toPresentationString
import dk.talromex.utils.datetimes.FormattingSize

internal class RentalAdEditCalendarActivityScreenViewClosure2x1x1x3x11Body(
    private val item: RentalAdCalendarSelectionItem,
    private val contents: RentalAdEditCalendarScreenContents
) {
  @Composable
  operator fun invoke(scope: ColumnScope) {
    // The cast throws unless the item is a Rental, and the smart cast it gives lets item.period be
    // read below.
    Title(text = (item as RentalAdCalendarSelectionItem.Rental).renterName)
    Subtitle(
        text =
            item
                .period
                .toLocalizedDateTimeInterval(contents.rentalAdCalendar.timeZone)
                .toPresentationString(
                    contents.rentalAdCalendar.timeZone,
                    FormattingSize.MEDIUM,
                ),
    )
  }
}

internal fun RentalAdEditCalendarActivityScreenViewClosure2x1x1x3x11(item: RentalAdCalendarSelectionItem, contents: RentalAdEditCalendarScreenContents): @Composable (ColumnScope) -> Unit {
    val body = RentalAdEditCalendarActivityScreenViewClosure2x1x1x3x11Body(item, contents)
    return { p1 -> body(p1) }
}
