/*
 * Supplies the composable content for the destination field, which shows one title naming the
 * chosen destination.
 */
package dk.talromex.screens.main

import androidx.compose.foundation.layout.ColumnScope

import androidx.compose.runtime.Composable

import dk.talromex.components.composables.text.Title
import dk.talromex.utils.L10n

internal class SearchRidesharingTabViewSearchRidesharingTabViewClosure2x1x1x4Body(private val contents: SearchRidesharingTabScreenContents) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Shows the destination waypoint's city or name, or the localized to title when no
        // destination is set.
        Title(contents.rideSearchQuery.destinationWaypoint?.cityOrName ?: L10n.Ride.CreateSearch.toTitle)
    }
}

internal fun SearchRidesharingTabViewSearchRidesharingTabViewClosure2x1x1x4(contents: SearchRidesharingTabScreenContents): @Composable (ColumnScope) -> Unit {
    val body = SearchRidesharingTabViewSearchRidesharingTabViewClosure2x1x1x4Body(contents)
    // Wrapping the body in a lambda gives callers a plain composable function of ColumnScope, with
    // contents captured at creation.
    return { p1 -> body(p1) }
}
