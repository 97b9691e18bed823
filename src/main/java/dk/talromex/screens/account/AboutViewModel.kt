/*
 * Fetches account details into an about screen's state and turns cell taps into navigation to a
 * web view. On resume a fetch runs unless the state already holds Updated contents; the fetch
 * marks the update as initiated, then stores the details as Updated contents or marks the update
 * failed.
 */
package dk.talromex.screens.account

import androidx.lifecycle.viewModelScope
import arrow.core.raise.fold
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.user.UserEndpoints
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import io.ktor.http.Url
import javax.inject.Inject

class AboutViewModel @Inject constructor() : ScreenViewModel<AboutScreenArgs, AboutScreenContents>() {

    /**
     * Captures the full generic type for Jackson, which type erasure would otherwise lose.
     */
    override val stateTypeReference = object : TypeReference<ScreenState<AboutScreenContents>>() {}

    override fun onResume() {
        super.onResume()
        viewModelScope.launchWithStateSnapshot {
            // Updated contents are kept, so resuming does not refetch; any other state triggers a
            // load.
            if (it !is ScreenState.ScreenStateWithContents.Updated<*>) {
                load()
            }
        }
    }

    private fun load() {
        viewModelScope.launchWithStateSnapshot {
            updateState(it.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
            with(UserEndpoints) { backendClient.getAccountDetails() }
                .fold(
                    {
                        withStateSnapshot {
                            // An unknown-error message is emitted only when contents already
                            // exist, before the state moves to failed.
                            if (it is ScreenState.ScreenStateWithContents) emitMessageErrorUnknown()
                            updateState(it.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
                        }
                    },
                    { accountDetails ->
                        updateState(
                            ScreenState.ScreenStateWithContents.Updated(
                                AboutScreenContents(
                                    accountDetails
                                )
                            )
                        )
                    }
                )
        }
    }

    fun onCellClicked(url: Url) {
        // The web view receives an empty first argument and the tapped URL.
        navigate(ScreenNavigation.Start(SimpleTalroMexWebViewScreenArgs("", url)))
    }
}
