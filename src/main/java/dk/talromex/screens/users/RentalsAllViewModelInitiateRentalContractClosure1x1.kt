/*
 * Handles a failed backend call made while starting a rental contract. It emits a generic
 * unknown-error message, then publishes the current contents again as an Updated state.
 */
package dk.talromex.screens.users

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenState

internal class RentalsAllViewModelInitiateRentalContractClosure1x1(
    private val model: RentalsAllViewModel,
) : suspend (BackendClientError<Unit>) -> Unit {
    override suspend fun invoke(error: BackendClientError<Unit>) {
        model.emitMessageErrorUnknown()
        // Republish the current contents unchanged
        model.withStateSnapshotRequireContents { contents ->
            model.updateState(ScreenState.ScreenStateWithContents.Updated(contents.contents))
        }
    }
}
