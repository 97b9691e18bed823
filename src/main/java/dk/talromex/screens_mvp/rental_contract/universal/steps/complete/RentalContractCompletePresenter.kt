/*
 * Loads the rental contract's completion step and then moves the user on to the next step. On
 * resume, it starts a load unless a result is already shown. The load marks the screen as updating
 * and runs the backend request chosen by the screen type in a coroutine. It then stores either a
 * failed state or updated contents. The action button builds a new screen stack from the next step
 * in those contents, so it depends on a load having succeeded.
 */
package dk.talromex.screens_mvp.rental_contract.universal.steps.complete

import arrow.core.raise.fold

import androidx.lifecycle.LifecycleOwner

import dk.talromex.backend.endpoints.rental.RentalContractEndpoints
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.navigation.RentalContractNavigationManager
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens_mvp.ScreenPresenter

import javax.inject.Inject
import kotlinx.coroutines.launch

class RentalContractCompletePresenter @Inject constructor(
    private val navigationController: ActivityNavigationController,
    private val rentalContractNavigationManager: RentalContractNavigationManager,
) : ScreenPresenter<RentalContractCompleteScreenArgs, RentalContractCompleteScreenContents, RentalContractCompleteScreenView>() {

    private fun load() {
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
        presenterCoroutineScope.launch {
            // Runs the request for the current step, then maps its error or result to a screen state
            val result = fold(
                {
                    // The screen type alone picks the request. On a failed response, bind() jumps
                    // straight to the error lambda below; otherwise its value goes to the
                    // transform lambda.
                    when (args.type) {
                        RentalContractCompleteType.HANDOVER_PHONE ->
                            with(RentalContractEndpoints) { backendClient.getRentalContractStepHandoverPhone(
                                    args.rentalId,
                                    args.rentalContractPhase,
                                ) }.bind()
                        RentalContractCompleteType.COMPLETE ->
                            with(RentalContractEndpoints) { backendClient.postRentalContractStepComplete(
                                    args.rentalId,
                                    args.rentalContractPhase,
                                ) }.bind()
                    }
                },
                {
                    // A failure shows a generic message and derives the failed state from whatever
                    // state was current when the request ended.
                    showMessageErrorUnknown()
                    state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                },
                {
                    ScreenState.ScreenStateWithContents.Updated(
                        RentalContractCompleteScreenContents(
                            rentalContractComplete = it,
                        ),
                    )
                },
            )
            // State changes only here once the request finishes, so the loading state set before
            // launch stays until then.
            state = result
        }
    }

    override fun onActionButtonClicked() {
        // Rebuilds the screen stack for the same rental and phase, starting from the next step the
        // server returned.
        navigationController.startScreenStack(
            rentalContractNavigationManager.buildRentalContractScreenNavigationStack(
                args.rentalId,
                args.rentalContractPhase,
                state.requireContents().rentalContractComplete.nextStep,
            ),
        )
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Only an Updated state skips the load, so resuming after a finished load does not send
        // the request again.
        when (state) {
            is ScreenState.ScreenStateWithContents.Updated -> Unit
            else -> load()
        }
    }
}
