/*
 * Toggles one server key value in the booking-options screen contents with no precondition, then
 * asks the view model to update when the action requests sending on change.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.domain.actions.Action
import kotlinx.coroutines.CoroutineScope

/**
 * Toggles a value between its on and off states.
 */
internal class RentalBookingOptionsViewModelRentalBookingOptionsVMActionManagerHandleActionClosure10(
    private val model: RentalBookingOptionsViewModel,
    private val action: Action,
    private val subaction: Action.UpdateValue.Subaction,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Requires an Action.UpdateValue with a ToggleValue subaction, since the helpers cast
        // both.
        model.updateExistingContentsIfNeeded(
            updateNeededChecker = conditionAlwaysTrue,
            newContentsProducer = toggleValueUpdate(action, subaction),
            successUpdate = sendOnChangeUpdate(model, action),
        )
    }
}
