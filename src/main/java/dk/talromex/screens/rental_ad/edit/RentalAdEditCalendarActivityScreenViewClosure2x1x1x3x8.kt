package dk.talromex.screens.rental_ad.edit

import layout.TableCellScope

import dk.talromex.backend.model.domain.BackendTimeInterval
import dk.talromex.backend.utils.extensions.DateAndTimeConstants
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.utils.L10n
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions
import dk.talromex.utils.datetimes.FormattingSize

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * Cell content for a blocked period: a title, plus a subtitle of the date prefix and a time text.
 */
internal class RentalAdEditCalendarActivityScreenViewClosure2x1x1x3x8(
    private val datePrefix: String,
    private val timeInterval: BackendTimeInterval,
    private val activity: RentalAdEditCalendarActivity,
) : Function3<TableCellScope, Composer, Int, Unit> {
    @Composable
    override fun invoke(
        cellScope: TableCellScope,
        composer: Composer,
        realIndex: Int,
    ) {
        // Skipped only when the change bits equal 16 and the composer allows skipping. Otherwise
        // the cell is drawn again.
        if (realIndex and 0x51 != 16 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-1154101215, realIndex, -1, "dk.talromex.screens.rental_ad.edit.RentalAdEditCalendarActivity.ScreenView.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RentalAdEditCalendarActivity.kt:363)")
            }
            Title(L10n.RentalAd.OwnerCalendar.Event.Blocking.blocked)
            // A full-day interval is shown as "all day" instead of a time range.
            Subtitle(
                datePrefix + if (timeInterval == DateAndTimeConstants.FULL_DAY_TIME_INTERVAL) L10n.RentalAd.OwnerCalendar.Event.allDay else activity.withRoundedEndOfDayTimePresentationString(
                    with(DateAndTimeFormattingExtensions) { timeInterval.toPresentationString(FormattingSize.SMALL) }))
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
