/*
 * Click callback that passes the section's title and its action's filter to the view model's
 * onRidesAllClicked.
 */
package dk.talromex.screens.main

import dk.talromex.backend.model.domain.users.UserRides

internal class RidesAllClickAction(
    private val viewModel: RidesTabViewModel,
    private val section: UserRides.Section,
    private val action: UserRides.Section.Action,
) : () -> Unit {
    override fun invoke() {
        viewModel.onRidesAllClicked(section.title, action.filter)
    }
}
