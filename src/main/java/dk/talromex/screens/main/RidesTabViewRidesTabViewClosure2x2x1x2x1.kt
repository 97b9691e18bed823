package dk.talromex.screens.main

import dk.talromex.backend.model.domain.users.UserRides

// Click handler for a header row in the rides list
internal class RidesTabViewRidesTabViewClosure2x2x1x2x1(
    private val viewModel: RidesTabViewModel,
    private val header: UserRides.Header,
) : () -> Unit {
    /**
     * Captures the header at build time, so a click reports the row as it was when composed.
     */
    override fun invoke() {
        viewModel.onHeaderClicked(header)
    }
}
