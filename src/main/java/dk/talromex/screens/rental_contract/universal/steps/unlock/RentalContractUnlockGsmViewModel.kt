/*
 * Drives the GSM unlock step of a rental contract by turning backend calls into screen states. On
 * resume it loads the step's state unless contents are already up to date. A button click posts
 * the unlock request. Each call first records an UPDATE_INITIATED event, then either stores
 * updated contents or reports the failure.
 */
package dk.talromex.screens.rental_contract.universal.steps.unlock

import androidx.lifecycle.viewModelScope
import arrow.core.raise.fold
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.rental.RentalContractEndpoints
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep
import dk.talromex.navigation.RentalContractNavigationManager
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepViewModel
import javax.inject.Inject

class RentalContractUnlockGsmViewModel @Inject constructor(override val rentalContractNavigationManager: RentalContractNavigationManager) : RentalContractStepViewModel<RentalContractUnlockGsmScreenArgs, RentalContractUnlockGsmScreenContents>() {
	override val stateTypeReference: TypeReference<ScreenState<RentalContractUnlockGsmScreenContents>> = RentalContractUnlockGsmViewModelStateTypeReferenceClosure()
	override val currentStep = RentalContractStep.UNLOCK_GSM
	override val contentsSupportPhoneBlockerLens = RentalContractUnlockGsmScreenContents.supportPhoneBlocker

	fun onActionButtonClicked() {
		// The loading event is applied before the post. The contents are taken from this snapshot,
		// so both result handlers get what was on screen before the request.
		viewModelScope.launchWithStateSnapshotRequireContents { state ->
			updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
			val currentContents = state.requireContents()
			with(RentalContractEndpoints) { backendClient.postRentalContractStepUnlockGsm(
					rentalId = args.rentalId,
					rentalContractPhase = args.rentalContractPhase,
				) }.fold(
				RentalContractUnlockGsmViewModelOnActionButtonClickedClosure1x1(this@RentalContractUnlockGsmViewModel, currentContents),
				RentalContractUnlockGsmViewModelOnActionButtonClickedClosure1x2(this@RentalContractUnlockGsmViewModel, currentContents),
			)
		}
	}

	private fun load() {
		viewModelScope.launchWithStateSnapshot { state ->
			updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
			with(RentalContractEndpoints) { backendClient.getRentalContractStepUnlockGsm(
					rentalId = args.rentalId,
					rentalContractPhase = args.rentalContractPhase,
				) }.fold(
				{
					// A fresh snapshot is read because the loading event has already replaced the
					// earlier state. The error message is sent only when there are contents left
					// to show; UPDATE_FAILED is then applied to whichever state is current.
					withStateSnapshot { currentState ->
						if (currentState is ScreenState.ScreenStateWithContents) {
							emitMessageErrorUnknown()
						}
						updateState(currentState.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
					}
				},
			) { gsmUnlockState ->
				updateState(
					ScreenState.ScreenStateWithContents.Updated(
						RentalContractUnlockGsmScreenContents(
							gsmUnlockState,
							null,
						),
					)
				)
			}
		}
	}

	override fun onResume() {
		super.onResume()
		// Reload unless the screen already holds up-to-date contents
		viewModelScope.launchWithStateSnapshot { state ->
			if (state !is ScreenState.ScreenStateWithContents.Updated<*>) {
				load()
			}
		}
	}
}
