package dk.talromex.screens.rental_contract.universal.steps.check_car_interior

import androidx.lifecycle.viewModelScope
import arrow.core.raise.fold
import arrow.optics.Lens
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.rental.RentalContractEndpoints
import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep
import dk.talromex.navigation.RentalContractNavigationManager
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.composables.ProgressHUDState
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Check-car-interior step: loads the step from the backend, lets the renter open the car interior
 * report (created on the backend first) and moves on to the step the backend names as next.
 */
class RentalContractCheckCarInteriorViewModel @Inject constructor(
    override val rentalContractNavigationManager: RentalContractNavigationManager,
) : RentalContractStepViewModel<RentalContractCheckCarInteriorScreenArgs, RentalContractCheckCarInteriorScreenContents>() {

    override val stateTypeReference: TypeReference<ScreenState<RentalContractCheckCarInteriorScreenContents>> =
        object : TypeReference<ScreenState<RentalContractCheckCarInteriorScreenContents>>() {}

    override val currentStep: RentalContractStep = RentalContractStep.CHECK_CAR_INTERIOR

    override val contentsSupportPhoneBlockerLens =
        Lens({ contents: RentalContractCheckCarInteriorScreenContents -> contents.supportPhoneBlocker }, { contents: RentalContractCheckCarInteriorScreenContents, blocker: RentalContractMenuActions.Help.SupportPhoneBlocker? -> contents.copy(supportPhoneBlocker = blocker) })

    /**
     * Marks the update as started, then the first closure marks a failure and the second stores
     * the loaded step.
     */
    private fun update() {
        viewModelScope.launchWithStateSnapshot { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
            with(RentalContractEndpoints) { backendClient.getRentalContractStepCheckCarInterior(
                args.rentalId,
                args.rentalContractPhase,
            ) }.fold(
                RentalContractCheckCarInteriorViewModelUpdateClosure1x1(this@RentalContractCheckCarInteriorViewModel),
                RentalContractCheckCarInteriorViewModelUpdateClosure1x2(this@RentalContractCheckCarInteriorViewModel),
            )
        }
    }

    fun onActionButtonClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            proceedToNextStep(state.contents.rentalContractCheckCarInterior.nextStep)
        }
    }

    /**
     * The car interior report is created on the backend before its screen opens; the HUD shows
     * while the request runs.
     */
    fun onCarInteriorClicked() {
        viewModelScope.launch {
            showProgressHUD(ProgressHUDState.Loading)
            with(RentalContractEndpoints) { backendClient.postRentalContractStepCarInteriorCreate(args.rentalId) }.fold(
                RentalContractCheckCarInteriorViewModelOnCarInteriorClickedClosure1x1(this@RentalContractCheckCarInteriorViewModel),
                RentalContractCheckCarInteriorViewModelOnCarInteriorClickedClosure1x2(this@RentalContractCheckCarInteriorViewModel),
            )
        }
    }

    override fun onResume() {
        super.onResume()
        viewModelScope.launchWithStateSnapshot { state ->
            if (state !is ScreenState.ScreenStateWithContents.Updated) {
                update()
            }
        }
    }
}
