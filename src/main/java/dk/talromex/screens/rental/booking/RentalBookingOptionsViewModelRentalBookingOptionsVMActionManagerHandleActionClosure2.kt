/*
 * Wraps a stored Action as a suspend function that, when invoked, hands it to the view model as
 * the contents' alert dialog; the scope argument is unused.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.domain.actions.Action
import kotlinx.coroutines.CoroutineScope

internal class RentalBookingOptionsViewModelRentalBookingOptionsVMActionManagerHandleActionClosure2(
    private val model: RentalBookingOptionsViewModel,
    private val action: Action
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.updateExistingContentsIfNeeded(
            updateNeededChecker = { action != it.alertDialog },
            newContentsProducer = { it.copy(alertDialog = action as Action.AlertDialog) }
        )
    }
}
