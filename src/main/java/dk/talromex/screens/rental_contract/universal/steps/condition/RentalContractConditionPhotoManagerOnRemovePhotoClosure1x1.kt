package dk.talromex.screens.rental_contract.universal.steps.condition

import dk.talromex.backend.model.api.BackendClientError

// Errors from removing a photo are ignored
internal class RentalContractConditionPhotoManagerOnRemovePhotoClosure1x1 : suspend (BackendClientError<Unit>) -> Unit {

    /**
     * Any backend error is dropped here, so a failed removal leaves no failed state and no log.
     */
    override suspend fun invoke(error: BackendClientError<Unit>) {
    }
}
