/*
 * Drives the good-to-know step of a rental contract by fetching the step's data from the backend
 * and turning taps into navigation. On resume, load runs unless the state already holds Updated
 * contents, and a successful load replaces the whole state with those contents. The action button
 * and car interior handlers read those loaded contents from a state snapshot inside viewModelScope
 * coroutines. The action button jumps to the step the backend named as next, while the car
 * interior card either opens the existing interior step for editing or first asks the backend to
 * create it.
 */
package dk.talromex.screens.rental_contract.universal.steps.goodtoknow

import arrow.core.raise.fold

import androidx.lifecycle.viewModelScope

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.backend.endpoints.rental.RentalContractEndpoints.getRentalContractStepGoodToKnow
import dk.talromex.backend.endpoints.rental.RentalContractEndpoints.postRentalContractStepCarInteriorCreate
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep
import dk.talromex.navigation.RentalContractNavigationManager
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.composables.ProgressHUDState
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepTopBarActionsListener
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepViewModel
import dk.talromex.screens.rental_contract.universal.steps.car_interior.RentalContractCarInteriorScreenArgs
import javax.inject.Inject

class RentalContractGoodToKnowViewModel @Inject constructor(
    override val rentalContractNavigationManager: RentalContractNavigationManager
) : RentalContractStepViewModel<RentalContractGoodToKnowScreenArgs, RentalContractGoodToKnowScreenContents>(),
    RentalContractStepTopBarActionsListener {

    /**
     * Jackson TypeReference that keeps the full generic ScreenState type, which erasure would drop
     * from a plain class reference.
     */
    override val stateTypeReference: TypeReference<ScreenState<RentalContractGoodToKnowScreenContents>> =
        RentalContractGoodToKnowViewModelStateTypeReferenceClosure()

    override val currentStep = RentalContractStep.GOOD_TO_KNOW

    /**
     * Lens onto the contents' support phone blocker, which load always resets to null.
     */
    override val contentsSupportPhoneBlockerLens = RentalContractGoodToKnowScreenContents.nullableSupportPhoneBlocker

    private fun load() {
        // Marks the state as UPDATE_INITIATED before the request, so the screen reflects the
        // pending fetch.
        viewModelScope.launchWithStateSnapshot { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))

            // On failure a fresh snapshot is read, because the captured one predates the
            // UPDATE_INITIATED update; on success the whole state becomes Updated with the fetched
            // step.
            backendClient.getRentalContractStepGoodToKnow(rentalId = args.rentalId, rentalContractPhase = args.rentalContractPhase).fold(
                recover = {
                    withStateSnapshot { currentState ->
                        updateState(currentState.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
                    }
                },
                transform = {
                    updateState(
                        ScreenState.ScreenStateWithContents.Updated(
                            contents = RentalContractGoodToKnowScreenContents(
                                rentalContractGoodToKnow = it,
                                supportPhoneBlocker = null
                            )
                        )
                    )
                }
            )
        }
    }

    fun onActionButtonClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { contents ->
            val nextStep = contents.contents.rentalContractGoodToKnow.nextStep

            // The backend decides nextStep, and the navigation manager turns it into a complete
            // screen stack for that step.
            val navigationStack = rentalContractNavigationManager.buildRentalContractScreenNavigationStack(rentalId = args.rentalId, rentalContractPhase = args.rentalContractPhase, rentalContractStep = nextStep)
            navigate(ScreenNavigation.StartStack(argsList = navigationStack))
        }
    }

    fun onCarInteriorClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { contents ->
            updateState(contents.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING))

            // We create the car interior contract step on the back end once the user taps on the car interior card
            if (contents.contents.rentalContractGoodToKnow.carInterior?.id == null) {
                // The loading HUD is shown before the create request; the recover and transform
                // closures get this view model to handle failure and success.
                showProgressHUD(ProgressHUDState.Loading)
                backendClient.postRentalContractStepCarInteriorCreate(rentalId = args.rentalId).fold(
                    recover = RentalContractGoodToKnowViewModelOnCarInteriorClickedClosure1x1(this@RentalContractGoodToKnowViewModel),
                    transform = RentalContractGoodToKnowViewModelOnCarInteriorClickedClosure1x2(this@RentalContractGoodToKnowViewModel)
                )
            } else {
                // An interior step that already has an id is opened directly in EDIT mode, with no
                // backend call.
                navigate(
                    ScreenNavigation.Start(
                        RentalContractCarInteriorScreenArgs(
                            rentalId = args.rentalId,
                            mode = RentalContractCarInteriorScreenArgs.Mode.EDIT
                        )
                    )
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // only load content if the current contents are not up to date
        viewModelScope.launchWithStateSnapshot { state ->
            if (state !is ScreenState.ScreenStateWithContents.Updated) {
                load()
            }
        }
    }
}
