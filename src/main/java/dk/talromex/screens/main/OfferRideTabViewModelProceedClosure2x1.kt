/*
 * Handles a failed backend call. It emits a generic unknown-error message, then returns the screen
 * to the Updated state using the contents captured at construction. The error's details are not
 * inspected.
 */
package dk.talromex.screens.main

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenState

internal class OfferRideTabViewModelProceedClosure2x1(
    private val viewModel: OfferRideTabViewModel,
    private val contents: OfferRideTabScreenContents,
) : suspend (BackendClientError<Unit>) -> Unit {
    override suspend fun invoke(e: BackendClientError<Unit>) {
        viewModel.emitMessageErrorUnknown()
        viewModel.updateState(
            newState =
            ScreenState.ScreenStateWithContents.Updated(
                contents = contents,
            ),
        )
    }
}
