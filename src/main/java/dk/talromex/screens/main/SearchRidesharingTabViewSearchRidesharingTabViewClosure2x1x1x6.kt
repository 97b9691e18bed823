/*
 * Supplies the composable content for the departure date field, which shows a title with the
 * earliest departure time from the search query.
 */
package dk.talromex.screens.main

import androidx.compose.foundation.layout.ColumnScope

import androidx.compose.runtime.Composable

import dk.talromex.components.composables.text.Title
import dk.talromex.utils.L10n
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions
import dk.talromex.utils.datetimes.FormattingSize

import java.time.ZoneId

internal class SearchRidesharingTabViewSearchRidesharingTabViewClosure2x1x1x6Body(private val contents: SearchRidesharingTabScreenContents) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        val minDepartureDateTime = contents.rideSearchQuery.minDepartureDateTime
        // The formatting extensions come into scope here, and the time is rendered in the device's
        // current default zone at medium size.
        val title = with(DateAndTimeFormattingExtensions) {
            minDepartureDateTime?.toPresentationString(ZoneId.systemDefault(), FormattingSize.MEDIUM)
        } ?: L10n.Ride.CreateSearch.dateTitle
        Title(title)
    }
}

/**
 * Wrapping the body in a lambda gives callers a plain composable function of ColumnScope.
 */
internal fun SearchRidesharingTabViewSearchRidesharingTabViewClosure2x1x1x6(contents: SearchRidesharingTabScreenContents): @Composable (ColumnScope) -> Unit {
    val body = SearchRidesharingTabViewSearchRidesharingTabViewClosure2x1x1x6Body(contents)
    return { p1 -> body(p1) }
}
