/*
 * Handles a failure to start a rental contract by showing an unknown-error message and then
 * publishing the current contents again as Updated.
 */
package dk.talromex.screens.main

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenState

internal class RentalsTabViewModelInitiateRentalContractClosure1x1(
    private val viewModel: RentalsTabViewModel,
) : suspend (BackendClientError<Unit>) -> Unit {
    override suspend fun invoke(e: BackendClientError<Unit>) {
        viewModel.emitMessageErrorUnknown()
        // The contents go back unchanged, so the rentals already on screen stay there after the
        // failure.
        viewModel.withStateSnapshotRequireContents { contents ->
            // Re-emit the current contents as an updated state
            viewModel.updateState(ScreenState.ScreenStateWithContents.Updated(contents.contents))
        }
    }
}
