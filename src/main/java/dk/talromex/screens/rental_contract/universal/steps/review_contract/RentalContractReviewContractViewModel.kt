/*
 * Drives the review-contract step of a rental contract flow: it fetches the review from the
 * backend, holds it as screen state, and moves the user on to the next step. Each resume calls
 * load unless the state is already Updated. load marks the state as updating, calls the endpoint,
 * and then either replaces the state with Updated contents or marks the current state as failed.
 * The action button and damage clicks read the loaded contents, so they only do useful work after
 * a load has succeeded.
 */
package dk.talromex.screens.rental_contract.universal.steps.review_contract

import androidx.lifecycle.viewModelScope
import arrow.core.raise.fold
import arrow.optics.PLens
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.rental.RentalContractEndpoints
import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractReviewContract
import dk.talromex.navigation.RentalContractNavigationManager
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class RentalContractReviewContractViewModel @Inject constructor(
    override val rentalContractNavigationManager: RentalContractNavigationManager,
) : RentalContractStepViewModel<RentalContractReviewContractScreenArgs, RentalContractReviewContractScreenContents>() {

    override val stateTypeReference: TypeReference<ScreenState<RentalContractReviewContractScreenContents>> =
        RentalContractReviewContractViewModelStateTypeReferenceClosure()

    /**
     * Lens over the nullable support phone blocker in the contents, built from a getter closure
     * and a setter closure.
     */
    override val contentsSupportPhoneBlockerLens: PLens<RentalContractReviewContractScreenContents, RentalContractReviewContractScreenContents, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?> =
        PLens(
            RentalContractReviewContractScreenContents_OpticsNullableSupportPhoneBlockerClosure,
            RentalContractReviewContractScreenContents_OpticsNullableSupportPhoneBlockerClosure2,
        )

    /**
     * The request runs with the arguments of this step, so a reload always fetches the same
     * rental, phase and extra path.
     */
    private fun load() {
        viewModelScope.launchWithStateSnapshot { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
            with(RentalContractEndpoints) { backendClient.getRentalContractStepReviewContract(
                args.rentalId,
                args.rentalContractPhase,
                args.extraPath,
            ) }.fold(
                recover = {
                    withStateSnapshot { currentState ->
                        updateState(currentState.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
                    }
                },
                transform = { rentalContractReviewContract ->
                    updateState(
                        ScreenState.ScreenStateWithContents.Updated(
                            contents = RentalContractReviewContractScreenContents(
                                null,
                                rentalContractReviewContract,
                                null,
                            )
                        )
                    )
                },
            )
        }
    }

    /**
     * The step comes from the screen arguments, not from the loaded review.
     */
    override val currentStep: RentalContractStep
        get() = args.rentalContractStep

    fun onActionButtonClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            navigate(
                ScreenNavigation.StartStack(
                    argsList = rentalContractNavigationManager.buildRentalContractScreenNavigationStack(
                        rentalId = args.rentalId,
                        rentalContractPhase = args.rentalContractPhase,
                        rentalContractStep = state.contents.rentalContractReviewContract.nextStep,
                    )
                )
            )
        }
    }

    fun onBottomSheetClosed() {
        viewModelScope.launch {
            // The checker skips the update when no bottom sheet content is set.
            updateExistingContentsIfNeeded(
                updateNeededChecker = { it.bottomSheetContent != null },
                newContentsProducer = RentalContractReviewContractViewModelOnBottomSheetClosedClosure1x2(),
            )
        }
    }

    fun onDamageClicked(damage: RentalContractReviewContract.Damage) {
        // The click is handled by a closure that holds the damage and this view model.
        viewModelScope.launch(block = RentalContractReviewContractViewModelOnDamageClickedClosure(damage, this))
    }

    override fun onResume() {
        super.onResume()
        viewModelScope.launchWithStateSnapshot { state ->
            // Reload unless fresh contents are already shown
            if (state !is ScreenState.ScreenStateWithContents.Updated) {
                load()
            }
        }
    }
}
