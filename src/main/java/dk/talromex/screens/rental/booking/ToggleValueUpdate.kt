package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.withEdit

/**
 * Generic screen-contents update for use in `updateExistingContentsIfNeeded`.
 */
internal fun toggleValueUpdate(
    action: Action,
    subaction: Action.UpdateValue.Subaction,
): suspend (RentalBookingOptionsScreenContents) -> RentalBookingOptionsScreenContents = { contents ->
    contents.copy(
        updateRentalBookingOptions = contents.updateRentalBookingOptions.copy(
            serverKeyValues = contents.updateRentalBookingOptions.serverKeyValues.withEdit(
                toggleValueEdit(action, subaction),
            ),
        ),
    )
}
