/*
 * Reacts to a backend error by ignoring it and passing the view model's state snapshot to another
 * closure bound to the same model.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

import dk.talromex.backend.model.api.BackendClientError

internal class RentalContractConditionViewModelUpdateClosure1x1(
    private val model: RentalContractConditionViewModel
) : suspend (BackendClientError<Unit>) -> Unit {

    override suspend fun invoke(e: BackendClientError<Unit>) {
        model.withStateSnapshot(RentalContractConditionViewModelUpdateClosure1x1x1(model))
    }
}
