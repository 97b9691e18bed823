/*
 * Forwards a click on one event row to the activity's view model with that event; viewModel is
 * read at click time.
 */
package dk.talromex.screens.users

import dk.talromex.backend.model.domain.users.UserRides

internal class RidesAllEventClick(
    private val activity: RidesAllActivity,
    private val event: UserRides.Section.Event,
) : Function0<Unit> {
    override fun invoke() {
        activity.viewModel.onEventClicked(event)
    }
}
