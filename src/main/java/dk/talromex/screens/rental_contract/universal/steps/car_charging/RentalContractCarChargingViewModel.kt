/*
 * Drives the car charging step of a rental contract. onResume loads the step from the backend
 * unless the state is already Updated, and the action button posts the step without forcing. A
 * reply with a warning or without a next step keeps the renter on the step and updates the shown
 * contents; any other reply navigates to the step it names. Confirming the warning dialog runs the
 * same contents update as dismissing it, then posts again with forcing on, while dismissing posts
 * nothing.
 */
package dk.talromex.screens.rental_contract.universal.steps.car_charging

import androidx.lifecycle.viewModelScope
import arrow.core.raise.fold
import arrow.optics.Lens
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.rental.RentalContractEndpoints
import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep
import dk.talromex.backend.model.domain.rental.contract.steps.UpdateRentalContractCarCharging
import dk.talromex.backend.model.domain.rental.contract.steps.UpdateRentalContractCarChargingResponse
import dk.talromex.navigation.RentalContractNavigationManager
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Car charging step: loads the step, submits it, and shows the backend's warning (if any) before
 * the renter may force the submission.
 */
class RentalContractCarChargingViewModel @Inject constructor(
    override val rentalContractNavigationManager: RentalContractNavigationManager,
) : RentalContractStepViewModel<RentalContractCarChargingScreenArgs, RentalContractCarChargingScreenContents>() {

    /**
     * The anonymous subclass keeps the full generic type
     * ScreenState<RentalContractCarChargingScreenContents> for Jackson, which a plain class
     * literal would lose to erasure.
     */
    override val stateTypeReference: TypeReference<ScreenState<RentalContractCarChargingScreenContents>> =
        object : TypeReference<ScreenState<RentalContractCarChargingScreenContents>>() {}

    /**
     * Identifies this view model as the CAR_CHARGING step.
     */
    override val currentStep: RentalContractStep = RentalContractStep.CAR_CHARGING

    /**
     * Reads supportPhoneBlocker from the contents; the setter returns a copy with the new blocker
     * (null allowed) and leaves the original contents unchanged.
     */
    override val contentsSupportPhoneBlockerLens =
        Lens({ contents: RentalContractCarChargingScreenContents -> contents.supportPhoneBlocker }, { contents: RentalContractCarChargingScreenContents, blocker: RentalContractMenuActions.Help.SupportPhoneBlocker? -> contents.copy(supportPhoneBlocker = blocker) })

    /**
     * Marks the update as started; the first closure marks a failure, the second stores the step.
     */
    private fun update() {
        viewModelScope.launchWithStateSnapshot { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
            // The request uses the rental id and contract phase from the screen args.
            RentalContractEndpoints.getRentalContractStepCarCharging(
                backendClient,
                args.rentalId,
                args.rentalContractPhase,
            ).fold(
                RentalContractCarChargingViewModelUpdateClosure1x1(this@RentalContractCarChargingViewModel),
                RentalContractCarChargingViewModelUpdateClosure1x2(this@RentalContractCarChargingViewModel),
            )
        }
    }

    /**
     * A response with a warning shows it and stays on the step; without one the contract moves on
     * to the step the backend names as next.
     */
    private suspend fun submit(forceSubmit: Boolean) {
        // Any failure only emits the generic unknown-error message; a success is handled by the
        // branch below.
        RentalContractEndpoints.postRentalContractStepCarCharging(
            backendClient,
            args.rentalId,
            args.rentalContractPhase,
            UpdateRentalContractCarCharging(forceSubmit),
        ).fold(
            { emitMessageErrorUnknown() },
            { response: UpdateRentalContractCarChargingResponse ->
                val nextStep = response.nextStep
                // Either condition keeps the renter here: a warning with a next step stays, and so
                // does no warning with no next step; only no warning plus a non-null next step
                // moves on.
                if (response.warning != null || nextStep == null) {
                    updateExistingContentsIfNeeded(
                        RentalContractCarChargingViewModelSubmitClosure3x1(response),
                        RentalContractCarChargingViewModelSubmitClosure3x2(response),
                    )
                } else {
                    // nextStep was copied into a local val, so the null check above smart-casts it
                    // to non-null here.
                    proceedToNextStep(nextStep)
                }
            },
        )
    }

    /**
     * Unlike the dialog handlers, this one suspends, so the caller supplies the coroutine; the
     * first submission never forces.
     */
    suspend fun onActionButtonClicked() {
        submit(forceSubmit = false)
    }

    fun onWarningDialogConfirmed() {
        viewModelScope.launch {
            // Runs the same contents update as onWarningDialogDismissed and finishes it before the
            // forced submit, since both steps share one coroutine.
            updateExistingContentsIfNeeded(
                RentalContractCarChargingViewModelOnWarningDialogDismissedClosure1x1(),
                RentalContractCarChargingViewModelOnWarningDialogDismissedClosure1x2(),
            )
            // Even when forced, a reply with a warning or no next step takes the stay-on-step
            // branch in submit again.
            submit(forceSubmit = true)
        }
    }

    /**
     * Only updates the contents; nothing is posted, so the renter stays on this step.
     */
    fun onWarningDialogDismissed() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                RentalContractCarChargingViewModelOnWarningDialogDismissedClosure1x1(),
                RentalContractCarChargingViewModelOnWarningDialogDismissedClosure1x2(),
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Any state other than Updated starts a new load, so a step already loaded is not fetched
        // again on every resume.
        viewModelScope.launchWithStateSnapshot { state ->
            if (state !is ScreenState.ScreenStateWithContents.Updated) {
                // update launches its own coroutine, so this one ends without waiting for the
                // load.
                update()
            }
        }
    }
}
