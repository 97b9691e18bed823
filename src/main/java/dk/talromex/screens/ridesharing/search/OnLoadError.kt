/*
 * Reacts to a failed backend load by deriving the next screen state from a snapshot of the current
 * one.
 */
package dk.talromex.screens.ridesharing.search

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.composables.ProgressHUDState
import dk.talromex.screens_mvp.ridesharing.search.RideSearchFilterScreenContents

suspend fun RideSearchFilterViewModel.onLoadError(e: BackendClientError<Unit>) {
	withStateSnapshot { state: ScreenState<RideSearchFilterScreenContents> ->
		if (state is ScreenState.ScreenStateWithContents) showProgressHUD(ProgressHUDState.errorUnknown())
		updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
	}
}
