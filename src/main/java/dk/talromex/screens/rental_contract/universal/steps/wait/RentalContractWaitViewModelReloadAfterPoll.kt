/*
 * Waits the result's poll interval, then loads again, closing the polling loop started in
 * handleWait.
 */
package dk.talromex.screens.rental_contract.universal.steps.wait

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractWait
import kotlinx.coroutines.delay

internal suspend fun RentalContractWaitViewModel.reloadAfterPoll(wait: RentalContractWait) {
    // Cancelling reloadJob here skips the reload.
    delay(wait.pollIntervalInMillis)
    load()
}
