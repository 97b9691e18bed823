/*
 * Fetches a rental ad's parking and delivery data from the backend and turns the result into
 * screen state. Each resume refetches unless the state is already Updated. A failed fetch applies
 * UPDATE_FAILED to the current state. The delivery and location actions record UPDATE_PENDING,
 * then open the matching edit screen for the same ad.
 */
package dk.talromex.screens.rental_ad.edit

import arrow.core.raise.fold

import javax.inject.Inject
import kotlinx.coroutines.launch

import androidx.lifecycle.viewModelScope

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.backend.endpoints.rentalad.RentalAdEndpoints
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.domain.rentalad.RentalAdEditParkingDelivery
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel

class RentalAdEditParkingDeliveryViewModel @Inject constructor() :
    ScreenViewModel<RentalAdEditParkingDeliveryScreenArgs, RentalAdEditParkingDeliveryScreenContents>() {

    /**
     * The anonymous subclass keeps the full generic state type at runtime, so Jackson can read it
     * despite type erasure.
     */
    override val stateTypeReference = object : TypeReference<ScreenState<RentalAdEditParkingDeliveryScreenContents>>() {}

    private fun load() {
        viewModelScope.launch {
            // The with block brings the endpoint extension into scope; fold runs the first lambda
            // on a BackendClientError and the second on success.
            with(RentalAdEndpoints) { backendClient.getRentalAdEditParkingDelivery(args.rentalAdId) }.fold(
                { _: BackendClientError<Unit> ->
                    withStateSnapshot {
                        // An error message is emitted only when contents are already on screen;
                        // otherwise the UPDATE_FAILED transition alone reflects the failure.
                        if (it is ScreenState.ScreenStateWithContents) emitMessageErrorUnknown()
                        updateState(it.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
                    }
                },
                { delivery: RentalAdEditParkingDelivery ->
                    updateState(ScreenState.ScreenStateWithContents.Updated(RentalAdEditParkingDeliveryScreenContents(delivery)))
                },
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Reload unless the contents are already up to date
        viewModelScope.launchWithStateSnapshot {
            if (it !is ScreenState.ScreenStateWithContents.Updated) {
                load()
            }
        }
    }

    fun onDeliveryClicked() {
        viewModelScope.launchWithStateSnapshot {
            // onResume refetches only when the state is not Updated, so the state this event
            // yields decides whether returning here reloads.
            updateState(it.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING))
            navigate(ScreenNavigation.Start(RentalAdEditDeliveryRadiusScreenArgs(args.rentalAdId)))
        }
    }

    fun onLocationClicked() {
        viewModelScope.launchWithStateSnapshot {
            updateState(it.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING))
            navigate(ScreenNavigation.Start(RentalAdEditParkingScreenArgs(args.rentalAdId)))
        }
    }
}
