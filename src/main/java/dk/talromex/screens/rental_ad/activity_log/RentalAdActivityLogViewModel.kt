/*
 * Loads a rental ad's activity log from the backend into screen state and turns clicks on log
 * entries into navigation. A load starts on refresh, and on resume when the current state is not
 * already an updated one. Each new load cancels the one still running. A failure is passed to the
 * state as an update-failed event. An entry click may first store a tab mode, then opens the
 * screen stack built for the entry's destination.
 */
package dk.talromex.screens.rental_ad.activity_log

import androidx.lifecycle.viewModelScope
import arrow.core.raise.fold
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.rentalad.RentalAdEndpoints
import dk.talromex.backend.model.domain.rentalad.RentalAdActivityLog
import dk.talromex.data.local.UserSettingsDataStore
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RentalAdActivityLogViewModel @Inject constructor(
    private val userSettingsDataStore: UserSettingsDataStore,
) :
    ScreenViewModel<RentalAdActivityLogScreenArgs, RentalAdActivityLogScreenContents>() {
    /**
     * Keeps the full generic state type, which Jackson needs to handle ScreenState of these
     * contents despite type erasure.
     */
    override val stateTypeReference =
        object : TypeReference<ScreenState<RentalAdActivityLogScreenContents>>() {}

    /**
     * Holds the load in flight so the next call can cancel it; it is null before the first load.
     */
    private var updateJob: Job? = null
    private fun update() {
        // Cancelling first stops an older, slower response from overwriting the state set by a
        // newer request.
        updateJob?.cancel()

        updateJob =
            viewModelScope.launchWithStateSnapshot { state ->
                updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))

                // Both IDs come from the screen args; the result is folded into either the error
                // branch or the success branch.
                with(RentalAdEndpoints) { backendClient.getRentalAdActivityLog(args.coHostRelationshipId, args.rentalAdId) }
                    .fold(
                        recover = {
                            withStateSnapshot { errorState ->
                                // Only emit the error message when there already are contents on screen
                                if (errorState is ScreenState.ScreenStateWithContents) emitMessageErrorUnknown()
                                // This uses a fresh snapshot, because the state may have changed
                                // while the request was running.
                                updateState(errorState.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
                            }
                        },
                        transform = {
                            updateState(ScreenState.ScreenStateWithContents.Updated(RentalAdActivityLogScreenContents(false, it)))
                        },
                    )
            }
    }

    fun onLogEntryElementClicked(logEntryElement: RentalAdActivityLog.Section.Element.LogEntry) {
        viewModelScope.launch {
            // Throws inside the coroutine if the entry has no destination.
            val destination = requireNotNull(logEntryElement.destination)
            // The tab mode is stored before the stack is built, and only when the destination maps
            // to one.
            destinationNavigationManager.getDestinationUserTabsMode(destination)?.let {
                userSettingsDataStore.updateUserTabsMode(it)
            }
            val screenStack = destinationNavigationManager.buildDestinationScreenNavigationStack(destination)
            navigate(ScreenNavigation.StartStack(screenStack))
        }
    }

    fun onRefreshClicked() {
        // Unlike onResume, this reloads even when the contents are already up to date.
        update()
    }

    override fun onResume() {
        super.onResume()
        viewModelScope.launchWithStateSnapshot { state ->
            // Reload unless the contents are already up to date
            if (state !is ScreenState.ScreenStateWithContents.Updated) update()
        }
    }
}
