/*
 * Merges a Submit action's overriding server values into the booking options' server key-value
 * map, then calls model.update once the new contents are stored.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.withEdit
import kotlinx.coroutines.CoroutineScope

internal class RentalBookingOptionsViewModelRentalBookingOptionsVMActionManagerHandleActionClosure16(
    private val model: RentalBookingOptionsViewModel,
    private val action: Action,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The checker always answers true, so the contents are rewritten every time this runs.
        model.updateExistingContentsIfNeeded(
            updateNeededChecker = { true },
            newContentsProducer = { contents ->
                contents.copy(
                    updateRentalBookingOptions = contents.updateRentalBookingOptions.copy(
                        serverKeyValues = contents.updateRentalBookingOptions.serverKeyValues.withEdit {
                            // The cast throws unless the action is a Submit. A null override map
                            // adds nothing.
                            this.putAll((action as Action.Submit).overridingServerValues.orEmpty())
                        }
                    ),
                )
            },
            successUpdate = { model.update() },
        )
    }
}
