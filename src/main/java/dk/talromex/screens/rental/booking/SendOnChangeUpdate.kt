package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.domain.actions.Action

/**
 * Step for `updateExistingContentsIfNeeded` that runs an update when the action asks to send on change.
 */
internal fun sendOnChangeUpdate(
    model: RentalBookingOptionsViewModel,
    action: Action,
): suspend (RentalBookingOptionsScreenContents) -> Unit = {
    if ((action as Action.UpdateValue).sendOnChange == true) {
        // Runs after the contents are updated, so the sent values include this toggle; no loading
        // indicator is shown.
        model.update()
    }
}
