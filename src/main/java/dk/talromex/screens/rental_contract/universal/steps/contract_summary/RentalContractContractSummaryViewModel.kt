/*
 * Fetches the contract summary for one rental contract step from the backend, exposes it as screen
 * state, and navigates to the step the summary names next. onResume calls load only when the state
 * is not already Updated. load marks the update as initiated, requests the summary using the
 * rental id, phase and extra path from args, and then records either a failure or fully loaded
 * contents. The action button reads the loaded summary's nextStep to start a new navigation stack.
 */
package dk.talromex.screens.rental_contract.universal.steps.contract_summary

import arrow.optics.Lens
import arrow.core.raise.fold
import arrow.optics.PLens
import androidx.lifecycle.viewModelScope
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.rental.RentalContractEndpoints
import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep
import dk.talromex.navigation.RentalContractNavigationManager
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepViewModel
import javax.inject.Inject

class RentalContractContractSummaryViewModel @Inject constructor(
    override val rentalContractNavigationManager: RentalContractNavigationManager,
) : RentalContractStepViewModel<RentalContractContractSummaryScreenArgs, RentalContractContractSummaryScreenContents>() {

    /**
     * Fetches the summary and writes the outcome into screen state.
     */
    private fun load() {
        viewModelScope.launchWithStateSnapshot { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
            val rentalContractStepContractSummaryCall = with(RentalContractEndpoints) { backendClient.getRentalContractStepContractSummary(
                rentalId = args.rentalId,
                rentalContractPhase = args.rentalContractPhase,
                extraPath = args.extraPath,
            ) }
            // On failure, recover takes a fresh snapshot because the captured state predates the
            // UPDATE_INITIATED update, so using it would discard that event.
            rentalContractStepContractSummaryCall.fold(
                recover = {
                    withStateSnapshot { snapshot ->
                        updateState(snapshot.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
                    }
                },
                transform = { swaggerRentalContractContractSummary ->
                    updateState(
                        newState = ScreenState.ScreenStateWithContents.Updated(
                            RentalContractContractSummaryScreenContents(
                                rentalContractContractSummary = swaggerRentalContractContractSummary,
                                null,
                            )
                        )
                    )
                }
            )
        }
    }

    /**
     * The anonymous subclass keeps the full generic type ScreenState<...Contents> at runtime, so
     * Jackson can read and write this screen's state with the right contents type.
     */
    override val stateTypeReference: TypeReference<ScreenState<RentalContractContractSummaryScreenContents>> = object : TypeReference<ScreenState<RentalContractContractSummaryScreenContents>>() {}

    /**
     * Reads supportPhoneBlocker and replaces it through copy, which lets the base class change
     * only that field without knowing this contents type.
     */
    override val contentsSupportPhoneBlockerLens: PLens<C, C, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?> =
        Lens({ contents: RentalContractContractSummaryScreenContents -> contents.supportPhoneBlocker }, { contents: RentalContractContractSummaryScreenContents, blocker: RentalContractMenuActions.Help.SupportPhoneBlocker? -> contents.copy(supportPhoneBlocker = blocker) })

    override val currentStep: RentalContractStep
        get() = args.rentalContractStep

    override fun onResume() {
        super.onResume()
        // Reload unless the contents are already up to date.
        viewModelScope.launchWithStateSnapshot { state ->
            if (state !is ScreenState.ScreenStateWithContents.Updated) {
                // A failed or never-loaded screen retries on every resume, while already loaded
                // contents are kept.
                load()
            }
        }
    }

    fun onActionButtonClicked() {
        // Runs only when contents exist, so nextStep always comes from a loaded summary.
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            navigate(
                ScreenNavigation.StartStack(
                    argsList = rentalContractNavigationManager.buildRentalContractScreenNavigationStack(
                        rentalId = args.rentalId,
                        rentalContractPhase = args.rentalContractPhase,
                        rentalContractStep = state.contents.rentalContractContractSummary.nextStep,
                    )
                )
            )
        }
    }

}

/**
 * Shortens the contents type in the lens signature above.
 */
private typealias C = RentalContractContractSummaryScreenContents
