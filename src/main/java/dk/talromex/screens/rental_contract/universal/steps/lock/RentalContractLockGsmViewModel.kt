/*
 * Runs the lock-GSM step of a rental contract. On resume it loads the step from the backend unless
 * the state is already Updated, and the action button posts the step back. Confirming the
 * locked-car dialog builds a navigation stack toward the next step named in the loaded contents.
 * Before each backend call or navigation, a ScreenStateEvent moves the screen state forward, and
 * each backend result is folded into a pair of closure objects that take this view model. The
 * checkbox and dialog-dismiss handlers change only contents that already exist, through
 * updateExistingContentsIfNeeded.
 */
package dk.talromex.screens.rental_contract.universal.steps.lock

import arrow.optics.Lens
import arrow.core.raise.fold

import arrow.optics.PLens

import javax.inject.Inject
import kotlinx.coroutines.launch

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

/**
 * The injected navigation manager is used only in proceed, where it builds the stack for the next
 * step.
 */
class RentalContractLockGsmViewModel @Inject constructor(
    override val rentalContractNavigationManager: RentalContractNavigationManager,
) : RentalContractStepViewModel<RentalContractLockGsmScreenArgs, RentalContractLockGsmScreenContents>() {

    /**
     * This fixed value ties the view model to the LOCK_GSM step, not to whichever step the
     * arguments name.
     */
    override val currentStep = RentalContractStep.LOCK_GSM

    /**
     * The Jackson TypeReference keeps the full generic type
     * ScreenState<RentalContractLockGsmScreenContents>, which erasure would drop, so state of this
     * exact type can be read back.
     */
    override val stateTypeReference: TypeReference<ScreenState<RentalContractLockGsmScreenContents>> =
        RentalContractLockGsmViewModelStateTypeReferenceClosure()

    /**
     * The getter reads supportPhoneBlocker, and the setter returns a copy with only that field
     * replaced. Setting null on contents that hold a blocker yields new contents without one and
     * leaves the original unchanged.
     */
    override val contentsSupportPhoneBlockerLens: PLens<
        RentalContractLockGsmScreenContents,
        RentalContractLockGsmScreenContents,
        RentalContractMenuActions.Help.SupportPhoneBlocker?,
        RentalContractMenuActions.Help.SupportPhoneBlocker?
        > = Lens({ contents: RentalContractLockGsmScreenContents -> contents.supportPhoneBlocker }, { contents: RentalContractLockGsmScreenContents, blocker: RentalContractMenuActions.Help.SupportPhoneBlocker? -> contents.copy(supportPhoneBlocker = blocker) })


    /**
     * super.onResume runs first, and the reload decision uses a state snapshot taken afterwards. A
     * screen whose state is already Updated skips the backend call, while every other state,
     * including one without contents, reloads.
     */
    override fun onResume() {
        super.onResume()
        viewModelScope.launchWithStateSnapshot { state ->
            // Reload unless the contents are already up to date
            if (state !is ScreenState.ScreenStateWithContents.Updated) {
                load()
            }
        }
    }

    /**
     * UPDATE_INITIATED is applied to the snapshot before the call, so the screen shows an update
     * in progress until a fold handler replaces the state.
     */
    private fun load() {
        viewModelScope.launchWithStateSnapshot { state ->
            updateState(
                state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED),
            )
            // The backend call is folded with two handlers; the first handles failure
            // and the second success, both bound to this view model so they can update its state.
            with(RentalContractEndpoints) { backendClient.getRentalContractStepLockGsm(
                    args.rentalId,
                    args.rentalContractPhase,
                ) }.fold(
                RentalContractLockGsmViewModelLoadClosure1x1(this@RentalContractLockGsmViewModel),
                RentalContractLockGsmViewModelLoadClosure1x2(this@RentalContractLockGsmViewModel),
            )
        }
    }

    /**
     * This requires loaded contents. It marks the state UPDATE_PENDING and then replaces the
     * navigation stack with one built from the rental id, the contract phase and the nextStep of
     * the loaded step.
     */
    internal fun proceed() {
        viewModelScope.launchWithStateSnapshotRequireContents { contents ->
            updateState(
                contents.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING)
            )
            navigate(
                ScreenNavigation.StartStack(
                    rentalContractNavigationManager.buildRentalContractScreenNavigationStack(
                        args.rentalId,
                        args.rentalContractPhase,
                        contents.contents.rentalContractLockGsm.nextStep
                    )
                )
            )
        }
    }


    /**
     * Both fold handlers get the contents captured when the click was handled, so they work from
     * that snapshot even if the state changes while the post is in flight.
     */
    fun onActionButtonClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { contents ->
            updateState(contents.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
            with(RentalContractEndpoints) { backendClient.postRentalContractStepLockGsm(
                    args.rentalId,
                    args.rentalContractPhase,
                ) }.fold(
                RentalContractLockGsmViewModelOnActionButtonClickedClosure1x1(this@RentalContractLockGsmViewModel, contents.contents),
                RentalContractLockGsmViewModelOnActionButtonClickedClosure1x2(this@RentalContractLockGsmViewModel, contents.contents),
            )
        }
    }

    /**
     * The new checked value is captured in both closures. The change applies only through
     * updateExistingContentsIfNeeded, so a screen without contents is left as it is.
     */
    fun onCarIsCleanCheckedChanged(carIsCleanChecked: Boolean) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                RentalContractLockGsmViewModelOnCarIsCleanCheckedChangedClosure1x1(carIsCleanChecked),
                RentalContractLockGsmViewModelOnCarIsCleanCheckedChangedClosure1x2(carIsCleanChecked),
            )
        }
    }

    /**
     * This follows the same pattern as the car-is-clean handler, carrying the glove-compartment
     * value.
     */
    fun onGloveCompartmentCheckedChanged(gloveCompartmentChecked: Boolean) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                RentalContractLockGsmViewModelOnGloveCompartmentCheckedChangedClosure1x1(gloveCompartmentChecked),
                RentalContractLockGsmViewModelOnGloveCompartmentCheckedChangedClosure1x2(gloveCompartmentChecked),
            )
        }
    }

    /**
     * This follows the same pattern, carrying the nothing-in-car value.
     */
    fun onNothingInCarCheckedChanged(nothingInCarChecked: Boolean) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                RentalContractLockGsmViewModelOnNothingInCarCheckedChangedClosure1x1(nothingInCarChecked),
                RentalContractLockGsmViewModelOnNothingInCarCheckedChangedClosure1x2(nothingInCarChecked),
            )
        }
    }

    /**
     * This follows the same pattern, carrying the outside-the-car value.
     */
    fun onOutsideTheCarCheckedChanged(outsideTheCarChecked: Boolean) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                RentalContractLockGsmViewModelOnOutsideTheCarCheckedChangedClosure1x1(outsideTheCarChecked),
                RentalContractLockGsmViewModelOnOutsideTheCarCheckedChangedClosure1x2(outsideTheCarChecked),
            )
        }
    }

    /**
     * Confirming makes no backend call and goes straight to proceed, which navigates to the next
     * step.
     */
    fun onConfirmCarIsLockedDialogConfirmed() {
        proceed()
    }

    /**
     * Dismissing only updates existing contents, through a closure pair that carries no value, and
     * does not navigate.
     */
    fun onConfirmCarIsLockedDialogDismissed() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                RentalContractLockGsmViewModelOnConfirmCarIsLockedDialogDismissedClosure1x1(),
                RentalContractLockGsmViewModelOnConfirmCarIsLockedDialogDismissedClosure1x2(),
            )
        }
    }
}
