/*
 * Loads the automatic extra costs step of a rental contract from the backend and shows it as
 * screen state, then sends the user on to the step the backend names as next. Each resume checks
 * the current state and starts a load unless contents are already Updated. A load first marks the
 * update as initiated, then sets Updated contents on success or marks the update failed. The
 * action button marks the screen pending before it starts the navigation stack.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import androidx.lifecycle.viewModelScope
import arrow.core.raise.fold
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.rental.RentalContractEndpoints
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep
import dk.talromex.navigation.RentalContractNavigationManager
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepTopBarActionsListener
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepViewModel
import javax.inject.Inject

class RentalContractAutomaticExtraCostsViewModel @Inject constructor(
    override val rentalContractNavigationManager: RentalContractNavigationManager
) : RentalContractStepViewModel<RentalContractAutomaticExtraCostsScreenArgs, RentalContractAutomaticExtraCostsScreenContents>(),
    RentalContractStepTopBarActionsListener {

    /**
     * An anonymous TypeReference subclass keeps the generic contents type, so Jackson can rebuild
     * the typed ScreenState.
     */
    override val stateTypeReference: TypeReference<ScreenState<RentalContractAutomaticExtraCostsScreenContents>> =
        object : TypeReference<ScreenState<RentalContractAutomaticExtraCostsScreenContents>>() {}

    override val currentStep = RentalContractStep.AUTOMATIC_EXTRA_COSTS

    override val contentsSupportPhoneBlockerLens =
        RentalContractAutomaticExtraCostsScreenContents.supportPhoneBlocker

    private fun load() {
        viewModelScope.launchWithStateSnapshot { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))

            RentalContractEndpoints.getRentalContractStepAutomaticExtraCosts(backendClient, args.rentalId, args.rentalContractPhase)
                .fold(recover = {
                    withStateSnapshot { failedState ->
                        updateState(failedState.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
                    }
                }) { rentalContractAutomaticExtraCosts ->
                    updateState(
                        ScreenState.ScreenStateWithContents.Updated(
                            RentalContractAutomaticExtraCostsScreenContents(rentalContractAutomaticExtraCosts, null)
                        )
                    )
                }
        }
    }

    fun onActionButtonClicked() {
        // Runs only when contents exist, since the next step is read from the loaded data.
        viewModelScope.launchWithStateSnapshotRequireContents { contents ->
            updateState(contents.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING))
            val navigation = rentalContractNavigationManager.buildRentalContractScreenNavigationStack(
                rentalId = args.rentalId,
                rentalContractPhase = args.rentalContractPhase,
                rentalContractStep = contents.contents.rentalContractAutomaticExtraCosts.nextStep
            )
            navigate(ScreenNavigation.StartStack(navigation))
        }
    }

    override fun onResume() {
        super.onResume()

        viewModelScope.launchWithStateSnapshot { state ->
            if (state !is ScreenState.ScreenStateWithContents.Updated) load()
        }
    }
}
