/*
 * Success callback for loading: builds new screen contents around the loaded lock data and
 * publishes them as an updated state.
 */
package dk.talromex.screens.rental_contract.universal.steps.lock

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractLockGsm
import dk.talromex.screens.ScreenState

internal class RentalContractLockGsmViewModelLoadClosure1x2(
    private val viewModel: RentalContractLockGsmViewModel,
) : suspend (RentalContractLockGsm) -> Unit {

    override suspend fun invoke(gsm: RentalContractLockGsm) {
        // The contents are built from scratch, with all five boolean flags false and the last
        // argument null, so nothing from earlier contents carries over.
        ScreenState.ScreenStateWithContents.Updated(
            RentalContractLockGsmScreenContents(
                false,
                false,
                false,
                false,
                gsm,
                false,
                null,
            ),
        ).also {
            viewModel.updateState(it)
        }
    }
}
