/*
 * Produces the top-bar title from the selected dates. A single date is formatted in the
 * occupancy's time zone, and any other count becomes a localized count string. The body holds the
 * nullable contents, and the factory wraps it in a composable lambda that takes the title scope.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.TopAppBarTitleScope
import dk.talromex.utils.L10n
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions
import dk.talromex.utils.datetimes.FormattingSize

/**
 * Composable title slot for the calendar-block top bar.
 */
internal class TopAppBarTitleContentBody(private val contents: RentalAdEditCalendarBlockScreenContents?) {
    @Composable
    operator fun invoke(topAppBarTitleScope: TopAppBarTitleScope) {
        // With null contents the title slot stays empty.
        contents?.let {
            topAppBarTitleScope.TopAppBarTitle(
                when (it.dates.size) {
                    1 -> {
                        with(DateAndTimeFormattingExtensions) {
                            it.dates.first()
                                .toPresentationString(it.rentalAdCalendarOccupanciesCreate.timeZone, FormattingSize.MEDIUM)
                        }
                    }
                    else -> L10n.DateAndTimeIntervalPicker.DateInterval.multiple(it.dates.size.toString())
                },
            )
        }
    }
}

internal fun TopAppBarTitleContent(contents: RentalAdEditCalendarBlockScreenContents?): @Composable (TopAppBarTitleScope) -> Unit {
    val body = TopAppBarTitleContentBody(contents)
    return { p1 -> body(p1) }
}
