/*
 * Handles a failed backend load inside one state snapshot: the state gets UPDATE_FAILED, the
 * pending proceedToAfterLoad is cleared, and an error message may be emitted first.
 */
package dk.talromex.screens.rental_ad.details

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenState

internal class RentalAdDetailsViewModelLoadClosure1x1(
    private val model: RentalAdDetailsViewModel
) : suspend (BackendClientError<Unit>) -> Unit {

    // Marks the load as failed, reporting an error when contents are already shown
    override suspend fun invoke(error: BackendClientError<Unit>) {
        model.withStateSnapshot { screenState: ScreenState<RentalAdDetailsScreenContents> ->
            screenState.takeIf {
                it is ScreenState.ScreenStateWithContents<*>
            }?.let {
                model.emitMessageErrorUnknown()
            }
            model.updateState(screenState.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
            model.clearProceedToAfterLoad()
        }
    }
}
