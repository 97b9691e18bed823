/*
 * Click callback bound to one event, handing that event to the view model's onEventClicked.
 */
package dk.talromex.screens.main

import dk.talromex.backend.model.domain.users.UserRides

internal class RidesTabViewRidesTabViewClosure2x2x1x3x3x1(
    private val viewModel: RidesTabViewModel,
    private val event: UserRides.Section.Event,
) : () -> Unit {
    override fun invoke() {
        viewModel.onEventClicked(event)
    }
}
