/*
 * Builds screen contents where the action's server key holds a string list, with the subaction's
 * value appended if absent or removed if present; a missing or non-list value becomes a
 * one-element list.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.withEdit

/**
 * Screen-contents update that toggles an element in a list value.
 */
internal class RentalBookingOptionsViewModelRentalBookingOptionsVMActionManagerHandleActionClosure11x2(
    private val action: Action,
    private val subaction: Action.UpdateValue.Subaction,
) : suspend (RentalBookingOptionsScreenContents) -> RentalBookingOptionsScreenContents {
    /**
     * The nested copy calls change only serverKeyValues and keep all other fields.
     */
    override suspend fun invoke(contents: RentalBookingOptionsScreenContents): RentalBookingOptionsScreenContents =
        contents.copy(
            updateRentalBookingOptions = contents.updateRentalBookingOptions.copy(
                serverKeyValues = contents.updateRentalBookingOptions.serverKeyValues.withEdit(
                    toggleArrayValueEdit(action, subaction),
                ),
            ),
        )
}
