/*
 * Fetches the rental contract completion step and moves the user on to the next step. onResume
 * calls update unless the state already holds Updated contents. update picks one of two endpoints
 * by args.type and stores the response as Updated contents. onActionButtonClicked reads nextStep
 * from those contents to build a fresh navigation stack, so it depends on update having succeeded
 * first.
 */
package dk.talromex.screens.rental_contract.universal.steps.complete

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.rental.RentalContractEndpoints
import dk.talromex.navigation.RentalContractNavigationManager
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.composables.ProgressHUDState
import androidx.lifecycle.viewModelScope
import arrow.core.raise.fold
import javax.inject.Inject

class RentalContractCompleteViewModel @Inject constructor(
    private val rentalContractNavigationManager: RentalContractNavigationManager,
) : ScreenViewModel<RentalContractCompleteScreenArgs, RentalContractCompleteScreenContents>() {

    /**
     * The anonymous subclass keeps the full generic type
     * ScreenState<RentalContractCompleteScreenContents> at runtime, which a plain class literal
     * would lose.
     */
    override val stateTypeReference: TypeReference<ScreenState<RentalContractCompleteScreenContents>> =
        object : TypeReference<ScreenState<RentalContractCompleteScreenContents>>() {}

    private fun update() {
        // The state is marked as update-initiated before the request runs, so the screen reflects
        // the in-flight load.
        viewModelScope.launchWithStateSnapshot { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))

            // On success the response is wrapped as Updated contents, and that is the state
            // onResume checks to skip refetching.
            with(RentalContractEndpoints) {
                when (args.type) {
                    RentalContractCompleteType.HANDOVER_PHONE -> backendClient.getRentalContractStepHandoverPhone(
                        rentalId = args.rentalId,
                        rentalContractPhase = args.rentalContractPhase,
                    )

                    RentalContractCompleteType.COMPLETE -> backendClient.postRentalContractStepComplete(
                        rentalId = args.rentalId,
                        rentalContractPhase = args.rentalContractPhase,
                    )
                }
            }.fold(
                recover = { withStateSnapshot { currentState ->
                    updateState(currentState.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
                    when (currentState) {
                        is ScreenState.Failed<*>,
                        is ScreenState.Initializing<*>,
                        is ScreenState.Loading<*>,
                        -> {
                            // The error HUD appears only while no contents are shown. If earlier
                            // contents exist, the failure is ignored and the last good data stays
                            // on screen.
                            showProgressHUD(
                                ProgressHUDState.errorUnknown()
                            )
                        }

                        is ScreenState.ScreenStateWithContents<*> -> Unit
                    }
                } },
                transform = {
                    updateState(
                        ScreenState.ScreenStateWithContents.Updated(
                            contents = RentalContractCompleteScreenContents(
                                rentalContractComplete = it,
                            ),
                        )
                    )
                },
            )
        }
    }

    fun onActionButtonClicked() {
        // state.contents is read without a check, so this relies on the RequireContents variant
        // handing over a state that has contents.
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            val contents = state.contents
            // StartStack uses a whole stack built for nextStep, so navigation restarts from that
            // step rather than pushing onto this screen.
            navigate(
                ScreenNavigation.StartStack(
                    rentalContractNavigationManager.buildRentalContractScreenNavigationStack(
                        rentalId = args.rentalId,
                        rentalContractPhase = args.rentalContractPhase,
                        rentalContractStep = contents.rentalContractComplete.nextStep,
                    )
                )
            )
        }
    }

    override fun onResume() {
        super.onResume()

        viewModelScope.launchWithStateSnapshot { state ->
            if (state !is ScreenState.ScreenStateWithContents.Updated<*>) {
                update()
            }
        }
    }
}
