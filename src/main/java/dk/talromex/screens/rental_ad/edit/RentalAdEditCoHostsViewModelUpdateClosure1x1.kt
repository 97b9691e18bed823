/*
 * Failure handler for a co-host update: inside a state snapshot it emits an unknown-error message
 * when contents exist, then applies UPDATE_FAILED.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent

internal class RentalAdEditCoHostsViewModelUpdateClosure1x1(
	private val model: RentalAdEditCoHostsViewModel
) : suspend (BackendClientError<Unit>) -> Unit {

	override suspend fun invoke(e: BackendClientError<Unit>) {
		model.withStateSnapshot { state: ScreenState<RentalAdEditCoHostsScreenContents> ->
			if (state is ScreenState.ScreenStateWithContents) {
				// Screens without contents skip this message but still get the transition below.
				model.emitMessageErrorUnknown()
			}
			model.updateState(newState = state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
		}
	}
}
