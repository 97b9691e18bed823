/*
 * Fetches the account transfers for the year and month in the screen arguments and stores them in
 * screen state. On resume, it fetches again unless a load has already succeeded.
 */
package dk.talromex.screens.transfers

import androidx.lifecycle.viewModelScope
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.user.UserEndpoints
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import arrow.core.raise.fold
import javax.inject.Inject

class TransfersViewModel @Inject constructor() : ScreenViewModel<TransfersScreenArgs, TransfersScreenContents>() {
    override val stateTypeReference =
        object : TypeReference<ScreenState<TransfersScreenContents>>() {}

    private fun load() {
        viewModelScope.launchWithStateSnapshot { screenState ->
            val state = screenState.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
            updateState(state)

            // On success the state is replaced by an Updated state that holds the fetched
            // transfers. On failure the update is marked failed, with an error HUD over contents.
            with(UserEndpoints) { backendClient.getAccountTransfers(args.year, args.month) }.fold(
                TransfersViewModelLoadClosure1x1(this@TransfersViewModel),
                { accountTransfers ->
                    updateState(
                        ScreenState.ScreenStateWithContents.Updated(TransfersScreenContents(accountTransfers.transfers, args.month, args.year))
                    )
                },
            )
        }
    }

    override fun onResume() {
        super.onResume()

        viewModelScope.launchWithStateSnapshot { screenState ->
            if (screenState !is ScreenState.ScreenStateWithContents.Updated) {
                load()
            }
        }
    }
}
