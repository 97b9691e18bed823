/*
 * Drives the unlock-extra step of a rental contract: it fetches the step's data from the backend
 * and, when the action button is pressed, moves on to the step that data names as next. On resume,
 * load runs unless the state is already Updated. load marks the update as initiated, calls the
 * endpoint, and then either replaces the state with fresh Updated contents or records
 * UPDATE_FAILED. The support-phone blocker lens lets the base class read and replace the blocker
 * inside the contents.
 */
package dk.talromex.screens.rental_contract.universal.steps.unlock

import arrow.optics.Lens
import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import androidx.lifecycle.viewModelScope
import arrow.core.raise.fold
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.rental.RentalContractEndpoints
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep
import dk.talromex.navigation.RentalContractNavigationManager
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepViewModel
import javax.inject.Inject

class RentalContractUnlockExtraViewModel @Inject constructor(
    override val rentalContractNavigationManager: RentalContractNavigationManager,
) :
    RentalContractStepViewModel<RentalContractUnlockExtraScreenArgs, RentalContractUnlockExtraScreenContents>() {
    /**
     * The anonymous TypeReference subclass keeps the full parameterized ScreenState type at
     * runtime, which type erasure would otherwise lose.
     */
    override val stateTypeReference = object : TypeReference<ScreenState<RentalContractUnlockExtraScreenContents>>() {}
    override val currentStep = RentalContractStep.UNLOCK_EXTRA

    /**
     * The setter copies the contents with only supportPhoneBlocker replaced, so every other field
     * is left unchanged.
     */
    override val contentsSupportPhoneBlockerLens =
        Lens({ contents: RentalContractUnlockExtraScreenContents -> contents.supportPhoneBlocker }, { contents: RentalContractUnlockExtraScreenContents, blocker: RentalContractMenuActions.Help.SupportPhoneBlocker? -> contents.copy(supportPhoneBlocker = blocker) })

    private fun load() {
        viewModelScope.launchWithStateSnapshot { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
            with(RentalContractEndpoints) { backendClient.getRentalContractStepUnlockExtra(
                args.rentalId,
                args.rentalContractPhase,
            ) }.fold(recover = {
                withStateSnapshot { state ->
                    // Only show an error message when there are contents already on screen
                    if (state is ScreenState.ScreenStateWithContents) emitMessageErrorUnknown()
                    // The failure event is applied to the snapshot taken inside the recover block,
                    // not to the state from before the request.
                    updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
                }
            }) { rentalContractUnlockExtra ->
                updateState(
                    ScreenState.ScreenStateWithContents.Updated(
                        RentalContractUnlockExtraScreenContents(
                            rentalContractUnlockExtra,
                            null,
                        ),
                    ),
                )
            }
        }
    }

    fun onActionButtonClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { contents ->
            updateState(contents.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING))
            val nextStep = contents.contents.rentalContractUnlockExtra.nextStep
            // StartStack gets the whole stack built for this rental, phase and next step.
            navigate(
                ScreenNavigation.StartStack(
                    rentalContractNavigationManager.buildRentalContractScreenNavigationStack(
                        args.rentalId,
                        args.rentalContractPhase,
                        nextStep,
                    ),
                ),
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Reload unless the contents are already up to date
        viewModelScope.launchWithStateSnapshot { state ->
            when (state) {
                is ScreenState.ScreenStateWithContents.Updated -> Unit
                else -> load()
            }
        }
    }
}
