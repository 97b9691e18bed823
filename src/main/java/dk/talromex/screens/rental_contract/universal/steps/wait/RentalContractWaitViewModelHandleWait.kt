/*
 * Reacts to each loaded wait result by publishing it as updated contents, then proceeding,
 * stopping, or scheduling another poll.
 */
package dk.talromex.screens.rental_contract.universal.steps.wait

import androidx.lifecycle.viewModelScope
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractWait
import dk.talromex.screens.ScreenState
import kotlinx.coroutines.launch

internal suspend fun RentalContractWaitViewModel.handleWait(
    wait: RentalContractWait
) {
    // The state is updated before branching, so the latest result is shown in every case.
    updateState(ScreenState.ScreenStateWithContents.Updated(RentalContractWaitScreenContents(wait)))
    if (wait.done) {
        // When done with a confirmation dialog present, nothing proceeds here.
        if (wait.confirmationDialog == null) {
            proceed()
        }
    } else if (wait.error == null) {
        // Not done and no error yet: poll again after the interval
        reloadJob = viewModelScope.launch { reloadAfterPoll(wait) }
    }
}
