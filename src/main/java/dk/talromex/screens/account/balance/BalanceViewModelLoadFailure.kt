/*
 * Moves the balance screen to a failed state by applying UPDATE_FAILED to the state captured
 * before loading.
 */
package dk.talromex.screens.account.balance

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent

internal suspend fun BalanceViewModel.loadFailure(
    stateSnapshot: ScreenState<BalanceScreenContents>,
    error: BackendClientError<Unit>
) {

    val updated = stateSnapshot.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)

    updateState(updated)
}
