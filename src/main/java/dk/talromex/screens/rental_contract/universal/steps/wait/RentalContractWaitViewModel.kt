package dk.talromex.screens.rental_contract.universal.steps.wait

import androidx.lifecycle.viewModelScope
import arrow.core.raise.fold
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.rental.RentalContractEndpoints
import dk.talromex.navigation.RentalContractNavigationManager
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Wait step of a rental contract: polls the backend's wait step until it is done or reports an
 * error, then moves on to the step the backend names as next (after the confirmation dialog, when
 * the step carries one).
 */
class RentalContractWaitViewModel @Inject constructor(
    private val rentalContractNavigationManager: RentalContractNavigationManager,
) : ScreenViewModel<RentalContractWaitScreenArgs, RentalContractWaitScreenContents>() {

    override val stateTypeReference: TypeReference<ScreenState<RentalContractWaitScreenContents>> =
        object : TypeReference<ScreenState<RentalContractWaitScreenContents>>() {}

    private var loadJob: Job? = null

    /**
     * The pending poll; handleWait sets it and a new load or a pause cancels it.
     */
    internal var reloadJob: Job? = null

    /**
     * Cancels any running load or pending poll before fetching the wait step again; the first
     * closure handles a failure, the second the loaded step.
     */
    internal fun load() {
        loadJob?.cancel()
        reloadJob?.cancel()
        loadJob = viewModelScope.launch {
            with(RentalContractEndpoints) { backendClient.getRentalContractStepWait(
                args.rentalId,
                args.rentalContractPhase,
            ) }.fold(
                { error -> handleLoadError(error) },
                { wait -> handleWait(wait) },
            )
        }
    }

    /**
     * Replaces the screen stack with the one built for the next step of the loaded wait step.
     */
    internal fun proceed() {
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            navigate(
                ScreenNavigation.StartStack(
                    rentalContractNavigationManager.buildRentalContractScreenNavigationStack(
                        args.rentalId,
                        args.rentalContractPhase,
                        state.contents.rentalContractWait.nextStep,
                    )
                )
            )
        }
    }

    fun onConfirmationDialogBackCtaClicked() {
        navigate(ScreenNavigation.Finish)
    }

    fun onConfirmationDialogNextCtaClicked() {
        proceed()
    }

    fun onErrorDialogDismissed() {
        navigate(ScreenNavigation.Finish)
    }

    override fun onPause() {
        super.onPause()
        loadJob?.cancel()
        reloadJob?.cancel()
    }

    /**
     * Polling resumes unless the last answer carried an error, which stays shown in its dialog.
     */
    override fun onResume() {
        super.onResume()
        viewModelScope.launchWithStateSnapshot { state ->
            if (state.contentsOrNull()?.rentalContractWait?.error == null) {
                load()
            }
        }
    }
}
