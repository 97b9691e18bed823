/*
 * Supplies the top app bar actions slot from the screen data, which may be null. The factory
 * captures that data and the activity in a body object. If an activity log entry is present, the
 * body adds a text action with its title that reports the click to the view model.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHosts
import dk.talromex.components.composables.TextAction
import dk.talromex.components.composables.TopAppBarActionsScope

internal class RentalAdEditCoHostsActivityScreenViewClosure1x3Body(
    private val hosts: RentalAdEditCoHosts?,
    private val activity: RentalAdEditCoHostsActivity,
) {
    @Composable
    operator fun invoke(topAppBarScope: TopAppBarActionsScope) {
        // The activity log action is only shown when the screen data has one.
        hosts
                ?.activityLog
                ?.let {
                    // The click lambda reads activity.viewModel when tapped, not when composed.
                    // Each tap calls onActivityLogClicked once.
                    topAppBarScope.TextAction(
                            it.title,
                            { activity.viewModel.onActivityLogClicked() },
                    )
                }
    }
}

internal fun RentalAdEditCoHostsActivityScreenViewClosure1x3(hosts: RentalAdEditCoHosts?, activity: RentalAdEditCoHostsActivity): @Composable (TopAppBarActionsScope) -> Unit {
    val body = RentalAdEditCoHostsActivityScreenViewClosure1x3Body(hosts, activity)
    return { p1 -> body(p1) }
}
