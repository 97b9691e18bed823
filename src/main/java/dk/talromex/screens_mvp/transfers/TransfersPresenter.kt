/*
 * Loads the month's transfers from the backend whenever the screen resumes without Updated
 * contents. The state is marked as updating first, then replaced with either Updated contents or a
 * failed state.
 */
package dk.talromex.screens_mvp.transfers

import arrow.core.raise.fold

import javax.inject.Inject
import kotlinx.coroutines.launch

import androidx.lifecycle.LifecycleOwner

import dk.talromex.backend.endpoints.user.UserEndpoints
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens_mvp.ScreenPresenter

class TransfersPresenter @Inject constructor() :
    ScreenPresenter<TransfersScreenArgs, TransfersScreenContents, TransfersScreenView>() {

    override fun onActionButtonClicked() {

    }

    private fun load() {
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)

        presenterCoroutineScope.launch {
            state =
                with(UserEndpoints) { backendClient.getAccountTransfers(args.year, args.month) }.fold(
                    recover = { state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED) }
                ) {
                    // Month and year come from args rather than the response, so the title always
                    // matches what was requested.
                    ScreenState.ScreenStateWithContents.Updated(TransfersScreenContents(it.transfers, args.month, args.year))
                }
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Once contents are Updated, resumes skip the request. Any other state, including a
        // failure, retries.
        if (state !is ScreenState.ScreenStateWithContents.Updated) {
            load()
        }
    }
}
