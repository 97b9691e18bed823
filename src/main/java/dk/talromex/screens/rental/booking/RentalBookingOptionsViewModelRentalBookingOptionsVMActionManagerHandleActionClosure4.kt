/*
 * Wraps a stored Action as a suspend function that puts it into the view model's contents as the
 * confirm dialog; the scope argument is unused.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.domain.actions.Action
import kotlinx.coroutines.CoroutineScope

internal class RentalBookingOptionsViewModelRentalBookingOptionsVMActionManagerHandleActionClosure4(
    private val model: RentalBookingOptionsViewModel,
    private val action: Action
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.updateExistingContentsIfNeeded(
            updateNeededChecker = { true },
            newContentsProducer = { it.copy(confirmDialog = action as Action.ConfirmDialog) }
        )
    }
}
