/*
 * Supplies the composable content for the origin field, which shows one title naming the chosen
 * origin.
 */
package dk.talromex.screens.main

import androidx.compose.foundation.layout.ColumnScope

import androidx.compose.runtime.Composable

import dk.talromex.components.composables.text.Title
import dk.talromex.utils.L10n

internal class SearchRidesharingTabViewSearchRidesharingTabViewClosure2x1x1x2Body(private val contents: SearchRidesharingTabScreenContents) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Shows the origin waypoint's city or name, or the localized from title when no origin
        // waypoint is set.
        Title(contents.rideSearchQuery.originWaypoint?.cityOrName ?: L10n.Ride.CreateSearch.fromTitle)
    }
}

internal fun SearchRidesharingTabViewSearchRidesharingTabViewClosure2x1x1x2(contents: SearchRidesharingTabScreenContents): @Composable (ColumnScope) -> Unit {
    val body = SearchRidesharingTabViewSearchRidesharingTabViewClosure2x1x1x2Body(contents)
    // Wrapping the body in a lambda gives callers a plain composable function of ColumnScope, with
    // contents captured at creation.
    return { p1 -> body(p1) }
}
