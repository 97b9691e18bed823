/*
 * Shared view model of the rental contract steps. Each subclass supplies its current step, a lens
 * to the support phone blocker in its own contents, and a navigation manager, and the base uses
 * them to answer the top bar listener. Help actions read their channel from the current snapshot
 * and do nothing when it is absent. Skipping posts the current step to the backend behind a
 * loading HUD, and proceedToNextStep replaces the navigation stack.
 */
package dk.talromex.screens.rental_contract.universal.steps

import androidx.lifecycle.viewModelScope
import arrow.core.raise.fold
import arrow.optics.PLens
import dk.talromex.backend.endpoints.rental.RentalContractEndpoints.postRentalContractStepSkip
import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep
import dk.talromex.navigation.RentalContractNavigationManager
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.composables.ProgressHUDState
import dk.talromex.screens.web.SimpleTalroMexWebScreenArgs
import kotlinx.coroutines.launch

/**
 * Base of the rental contract step screens: the step's top bar menu (call owner, call support
 * behind an optional support phone blocker, FAQ, skip) and moving on to the next step.
 */
abstract class RentalContractStepViewModel<Args : RentalContractStepArgs, Contents : RentalContractStepContents> :
    ScreenViewModel<Args, Contents>(),
    RentalContractStepTopBarActionsListener {

    abstract val currentStep: RentalContractStep

    /**
     * The base cannot see a subclass's Contents fields, so reading and writing the blocker goes
     * through this lens. A null blocker means no sheet.
     */
    abstract val contentsSupportPhoneBlockerLens: PLens<Contents, Contents, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>

    abstract val rentalContractNavigationManager: RentalContractNavigationManager

    /**
     * Replaces the navigation stack with the screens that lead to the given step.
     */
    fun proceedToNextStep(nextStep: RentalContractStep) {
        viewModelScope.launchWithStateSnapshot { screenState ->
            updateState(screenState.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING))
            // The stack is built from the args' rental id and phase plus the given step, not from
            // currentStep.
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

    override fun onCallOwnerAction() {
        // No contents, no help or no owner phone means the tap does nothing.
        viewModelScope.launchWithStateSnapshot { screenState ->
            screenState.contentsOrNull()?.menuActions?.help?.ownerPhone?.let { ownerPhone ->
                navigate(ScreenNavigation.External.CallPhone(ownerPhone))
            }
        }
    }

    /**
     * With a support phone blocker the blocker is shown first; the call is placed once it is
     * confirmed.
     */
    override fun onCallSupportAction() {
        viewModelScope.launchWithStateSnapshot { screenState ->
            val help = screenState.contentsOrNull()?.menuActions?.help ?: return@launchWithStateSnapshot
            val supportPhoneBlocker = help.supportPhoneBlocker
            if (supportPhoneBlocker != null) {
                // The condition compares through the lens, so a blocker already in the contents
                // causes no update. Otherwise the lens writes it in and the sheet shows.
                updateExistingContentsIfNeeded(
                    { contents -> contentsSupportPhoneBlockerLens.get(contents) != supportPhoneBlocker },
                    { contents -> contentsSupportPhoneBlockerLens.set(contents, supportPhoneBlocker) },
                )
            } else {
                // With no blocker the call is placed at once, or nothing happens if there is no
                // support phone.
                help.supportPhone?.let { supportPhone -> navigate(ScreenNavigation.External.CallPhone(supportPhone)) }
            }
        }
    }

    fun onSupportPhoneBlockerConfirmed() {
        // The phone is read again from the current snapshot rather than kept from when the blocker
        // was shown.
        viewModelScope.launchWithStateSnapshot { screenState ->
            screenState.contentsOrNull()?.menuActions?.help?.supportPhone?.let { supportPhone ->
                navigate(ScreenNavigation.External.CallPhone(supportPhone))
            }
        }
    }

    fun onDismissSupportPhoneBlockerBottomSheet() {
        viewModelScope.launch {
            // Both closures get this view model, which holds contentsSupportPhoneBlockerLens.
            updateExistingContentsIfNeeded(
                RentalContractStepViewModelOnDismissSupportPhoneBlockerBottomSheetClosure1x1(this@RentalContractStepViewModel),
                RentalContractStepViewModelOnDismissSupportPhoneBlockerBottomSheetClosure1x2(this@RentalContractStepViewModel),
            )
        }
    }

    override fun onReadFaqAction() {
        // The FAQ opens in the app's web screen, unlike the phone actions, which leave the app.
        viewModelScope.launchWithStateSnapshot { screenState ->
            screenState.contentsOrNull()?.menuActions?.help?.supportUrl?.let { supportUrl ->
                navigate(ScreenNavigation.Start(SimpleTalroMexWebScreenArgs(supportUrl)))
            }
        }
    }

    override fun onSkipAction() {
        // The HUD is shown on the calling thread before the coroutine launches, so it is up before
        // the request starts.
        showProgressHUD(ProgressHUDState.Loading)
        viewModelScope.launch {
            // The skip names currentStep, which each subclass supplies. The fold's first closure
            // gets the error and the second gets the result.
            backendClient.postRentalContractStepSkip(args.rentalId, args.rentalContractPhase, currentStep).fold(
                RentalContractStepViewModelOnSkipActionClosure1x1(this@RentalContractStepViewModel),
                RentalContractStepViewModelOnSkipActionClosure1x2(this@RentalContractStepViewModel),
            )
        }
    }
}
