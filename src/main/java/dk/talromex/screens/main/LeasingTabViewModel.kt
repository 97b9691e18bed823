/*
 * Fetches leasing data from the backend and turns the outcome into screen state for the leasing
 * tab. Each resume starts a load that first marks an update as initiated, then either records a
 * failure or replaces the state with contents holding the fetched leasing. Saved state for the
 * screen key is deleted when the ViewModel is cleared, and openUrl hands a URL to a web view
 * screen.
 */
package dk.talromex.screens.main

import androidx.lifecycle.viewModelScope
import arrow.core.raise.fold
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.leasing.LeasingEndpoints
import dk.talromex.backend.model.domain.leasing.Leasing
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import dk.talromex.screens.web.TopBarVisibility
import javax.inject.Inject
import okhttp3.HttpUrl

class LeasingTabViewModel @Inject constructor() :
    ScreenViewModel<LeasingTabScreenArgs, LeasingTabScreenContents>() {
    /**
     * Gives Jackson the full generic state type, which type erasure would otherwise hide, so the
     * base class can read and write this screen's state.
     */
    override val stateTypeReference =
        object : TypeReference<ScreenState<LeasingTabScreenContents>>() {}

    private fun load() {
        viewModelScope.launchWithStateSnapshot { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
            with(LeasingEndpoints) { backendClient.getLeasing() }.fold(
                {
                    // Takes a fresh snapshot because the state may have changed during the
                    // request; the error message is only emitted when contents are already on
                    // screen.
                    withStateSnapshot { state ->
                        if (state is ScreenState.ScreenStateWithContents<*>) {
                            emitMessageErrorUnknown()
                        }
                        updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
                    }
                },
                { leasing: Leasing ->
                    updateState(ScreenState.ScreenStateWithContents.Updated(contents = LeasingTabScreenContents(null, false, null, null, leasing, false, null, TopBarVisibility.ALWAYS)))
                },
            )
        }
    }

    override fun onCleared() {
        super.onCleared()
        statePersistence.deleteScreenState(screenKey)
    }

    override fun onResume() {
        super.onResume()
        // Loading on every resume means each resume issues a new backend request.
        load()
    }

    fun openUrl(url: HttpUrl) {
        navigate(ScreenNavigation.Start(SimpleTalroMexWebViewScreenArgs("", url)))
    }
}
