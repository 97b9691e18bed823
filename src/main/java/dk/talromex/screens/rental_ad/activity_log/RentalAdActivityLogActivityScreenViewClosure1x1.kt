/*
 * Builds the top bar's title content from an activity log that may be null. The factory wraps the
 * log in a body object and returns a composable lambda, which calls the body with the bar's title
 * scope.
 */
package dk.talromex.screens.rental_ad.activity_log

import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdActivityLog
import dk.talromex.components.composables.TopAppBarSubtitle
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.TopAppBarTitleScope

// Top bar title and optional subtitle of the activity log screen
internal class RentalAdActivityLogActivityScreenViewClosure1x1Body(
    private val rentalAdActivityLog: RentalAdActivityLog?,
) {

    @Composable
    operator fun invoke(topAppBarTitleScope: TopAppBarTitleScope) {
        // Nothing is drawn while the log is null.
        rentalAdActivityLog?.let {
            topAppBarTitleScope.TopAppBarTitle(text = it.screenTitle)
            // The subtitle is drawn only when it is present, and only together with a title.
            it.screenSubtitle?.let { subtitle ->
                topAppBarTitleScope.TopAppBarSubtitle(text = subtitle)
            }
        }
    }
}

internal fun RentalAdActivityLogActivityScreenViewClosure1x1(rentalAdActivityLog: RentalAdActivityLog?): @Composable (TopAppBarTitleScope) -> Unit {
    val body = RentalAdActivityLogActivityScreenViewClosure1x1Body(rentalAdActivityLog)
    return { p1 -> body(p1) }
}
