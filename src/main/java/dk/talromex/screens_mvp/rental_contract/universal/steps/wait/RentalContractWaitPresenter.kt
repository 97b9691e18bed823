/*
 * Polls the backend for a rental contract wait step and turns each answer into screen state, until
 * the step is done or reports an error. load cancels any earlier work, fetches the step, and
 * stores it in state. It then proceeds, waits for the user to confirm, or schedules another load
 * after pollIntervalInMillis. loadJob and reloadJob are shared with the lifecycle: onPause cancels
 * both, and onResume restarts load unless the current contents hold an error. proceed finishes
 * this screen and opens the navigation stack for the step's nextStep.
 */
package dk.talromex.screens_mvp.rental_contract.universal.steps.wait

import arrow.core.raise.fold
import androidx.lifecycle.LifecycleOwner
import dk.talromex.backend.endpoints.rental.RentalContractEndpoints
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractWait
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.navigation.RentalContractNavigationManager
import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvp.ScreenPresenter
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RentalContractWaitPresenter @Inject constructor(
        private val navigationController: ActivityNavigationController,
        private val rentalContractNavigationManager: RentalContractNavigationManager,
) : ScreenPresenter<RentalContractWaitScreenArgs, RentalContractWaitScreenContents, RentalContractWaitScreenView>(
) {

    // region Properties - Coroutines

    private var loadJob: Job? = null

    /**
     * Holds the delayed next poll, so that onPause or a fresh load can stop it before it fires.
     */
    private var reloadJob: Job? = null

    // endregion

    // region Overridden functions - ScreenPresenter

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        // Placeholder contents are set only when no contents exist yet, so a restored state keeps
        // what it had. With done=false and no error, the Activity loops its animation at progress
        // 0 until the first answer arrives.
        if (state !is ScreenState.ScreenStateWithContents<*>) {
            state =
                    ScreenState.ScreenStateWithContents.Updated(
                            contents =
                                    RentalContractWaitScreenContents(
                                            rentalContractWait =
                                                    RentalContractWait(
                                                            confirmationDialog = null,
                                                            description = "",
                                                            done = false,
                                                            error = null,
                                                            nextStep = RentalContractStep.CLOSE,
                                                            pollIntervalInMillis = 0L,
                                                            progress = 0
                                                    )
                                    )
                    )
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)

        // Cancelling both jobs stops the in-flight fetch and any pending delay, so no polling
        // happens while the screen is paused.
        loadJob?.cancel()
        reloadJob?.cancel()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        val rentalContractWait = state.contentsOrNull()?.rentalContractWait
        val error = rentalContractWait?.error

        // When an error is already in the contents, no new fetch is started. The error dialog's
        // dismissal finishes the screen instead.
        if (error == null) {
            load()
        }
    }

    // endregion

    // region Overridden functions (or callbacks) - ScreenView (Activity)

    override fun onActionButtonClicked() {
        // No extra handling required

    }

    // endregion

    // region Private/Internal/Open functions - Business Logic

    internal fun load() {
        // Cancel any potential load / reload jobs
        loadJob?.cancel()
        // Cancelling the pending reload as well means only one poll chain runs, even when load is
        // called while a delay is waiting.
        reloadJob?.cancel()

        // Launch job
        loadJob =
                presenterCoroutineScope.launch {
                    // The first lambda handles a BackendClientError by showing a generic message
                    // and closing the screen. The second lambda receives the RentalContractWait.
                    with(RentalContractEndpoints) { backendClient.getRentalContractStepWait(
                                    args.rentalId,
                                    args.rentalContractPhase
                            ) }.fold(
                            { _: BackendClientError<Unit> ->
                                showMessageErrorUnknown()
                                view?.finish()
                            },
                            { rentalContractWait: RentalContractWait ->
                                val contents =
                                        RentalContractWaitScreenContents(
                                                rentalContractWait = rentalContractWait
                                        )
                                // State is updated before branching, so proceed reads this
                                // answer's nextStep through requireContents.
                                state = ScreenState.ScreenStateWithContents.Updated(contents = contents)

                                // For example, done=true with no dialog proceeds at once.
                                // done=true with a dialog waits for a button. done=false with no
                                // error polls again. done=false with an error stops here and
                                // leaves the error to the Activity's dialog.
                                if (rentalContractWait.done == true) {
                                    if (rentalContractWait.confirmationDialog == null) {
                                        proceed()
                                    }
                                } else if (rentalContractWait.error == null) {
                                    // Poll again after the interval given by the backend
                                    reloadJob = presenterCoroutineScope.launch {
                                        // An interval of 2000 waits two seconds before calling
                                        // load again, and an interval of 0 reloads with no wait.
                                        delay(rentalContractWait.pollIntervalInMillis)

                                        load()
                                    }
                                }
                            }
                    )
                }
    }

    internal fun proceed() {
        // The wait screen is finished first, so the new stack is started without it. nextStep
        // comes from the latest stored contents; the placeholder's value is CLOSE.
        view?.finish()

        navigationController.startScreenStack(rentalContractNavigationManager.buildRentalContractScreenNavigationStack(
                args.rentalId,
                args.rentalContractPhase,
                state.requireContents().rentalContractWait.nextStep
        ))
    }

    // endregion

    // region User Actions (onXYZClicked)

    fun onConfirmationDialogBackCtaClicked() {
        // Choosing back closes the screen without navigating anywhere.
        view?.finish()
    }

    fun onConfirmationDialogNextCtaClicked() {
        // Confirming continues exactly as an automatic finish with no dialog would.
        proceed()
    }

    fun onErrorDialogDismissed() {
        // Every way the error dialog closes ends here and closes the screen, so no further polling
        // starts.
        view?.finish()
    }

    // endregion
}
