/*
 * Renders a blocked-period cell in a column: a Blocked title, then a subtitle made of a date
 * prefix followed by either the all-day label or the formatted time range. The factory captures
 * the prefix, the interval and the activity, and returns a composable that takes the column scope.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.layout.ColumnScope

import dk.talromex.backend.model.domain.BackendTimeInterval
import dk.talromex.backend.utils.extensions.DateAndTimeConstants
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.utils.L10n
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions
import dk.talromex.utils.datetimes.FormattingSize

import androidx.compose.runtime.Composable

internal class RentalAdEditCalendarActivityScreenViewClosure2x1x1x3x8Body(
    private val datePrefix: String,
    private val timeInterval: BackendTimeInterval,
    private val activity: RentalAdEditCalendarActivity,
) {
    @Composable
    operator fun invoke(cellScope: ColumnScope) {
        Title(L10n.RentalAd.OwnerCalendar.Event.Blocking.blocked)
        // A full-day interval is shown as "all day" instead of a time range.
        Subtitle(
            datePrefix + if (timeInterval == DateAndTimeConstants.FULL_DAY_TIME_INTERVAL) L10n.RentalAd.OwnerCalendar.Event.allDay else with(activity) {
                // The range is formatted at small size with the activity as receiver. Its
                // end-of-day presentation is then rounded by
                // withRoundedEndOfDayTimePresentationString.
                with(DateAndTimeFormattingExtensions) { timeInterval.toPresentationString(FormattingSize.SMALL) }.withRoundedEndOfDayTimePresentationString() })
    }
}

internal fun RentalAdEditCalendarActivityScreenViewClosure2x1x1x3x8(datePrefix: String, timeInterval: BackendTimeInterval, activity: RentalAdEditCalendarActivity): @Composable (ColumnScope) -> Unit {
    val body = RentalAdEditCalendarActivityScreenViewClosure2x1x1x3x8Body(datePrefix, timeInterval, activity)
    return { p1 -> body(p1) }
}
