/*
 * Loads a rental ad's co-host roles details from the backend and turns the result into screen
 * state. onResume starts a load unless the state is already Updated. update cancels any earlier
 * load and marks the update as initiated. On success it stores Updated contents; on failure it
 * shows an unknown-error message only when contents are on screen, then applies UPDATE_FAILED.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.lifecycle.viewModelScope
import arrow.core.raise.fold
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.rentalad.RentalAdEndpoints
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.domain.rentalad.RentalAdCoHostsRolesDetails
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job

class RentalAdCoHostsRolesDetailsViewModel @Inject constructor() : ScreenViewModel<RentalAdCoHostsRolesDetailsScreenArgs, RentalAdCoHostsRolesDetailsScreenContents>() {
    /**
     * Keeps the latest load so the next update can cancel it before starting another.
     */
    private var updateJob: Job? = null

    override val stateTypeReference = object : TypeReference<ScreenState<RentalAdCoHostsRolesDetailsScreenContents>>() {}

    private fun update() {
        // Cancelling first stops an older request from writing its result over the state set by a
        // newer one.
        updateJob?.cancel()
        updateJob = viewModelScope.launchWithStateSnapshot { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))

            with(RentalAdEndpoints) { backendClient.getRentalAdCoHostsRolesDetails() }.fold(
                { _: BackendClientError<Unit> ->
                    // The error is handled against the state current at failure time
                    withStateSnapshot { errorState ->
                        when (errorState) {
                            is ScreenState.ScreenStateWithContents -> emitMessageErrorUnknown()
                            else -> Unit
                        }
                        // This runs in both branches, so the failure is recorded even when no
                        // message is shown.
                        updateState(errorState.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
                    }
                },
                { cohostsRolesDetails: RentalAdCoHostsRolesDetails ->
                    updateState(
                        ScreenState.ScreenStateWithContents.Updated(
                            RentalAdCoHostsRolesDetailsScreenContents(cohostsRolesDetails)
                        )
                    )
                }
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // An Updated state skips reloading on resume; every other state triggers a fresh update.
        viewModelScope.launchWithStateSnapshot { state ->
            when (state) {
                is ScreenState.ScreenStateWithContents.Updated -> Unit
                else -> update()
            }
        }
    }
}
