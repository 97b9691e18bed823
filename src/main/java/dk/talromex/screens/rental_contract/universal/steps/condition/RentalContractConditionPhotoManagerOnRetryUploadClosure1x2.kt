/*
 * Captures the manager, photo name and file path when built, so the suspend invoke, later called
 * with only the error, acts on the right photo item.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendErrorException
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractConditionPhotoName
import kotlinx.io.files.Path

// A failed retry marks the item failed again on the same file and logs the backend error
internal class RentalContractConditionPhotoManagerOnRetryUploadClosure1x2(
    private val manager: RentalContractConditionPhotoManager,
    private val photoName: RentalContractConditionPhotoName,
    private val pictureFilePath: Path,
) : suspend (BackendClientError<Unit>) -> Unit {

    override suspend fun invoke(error: BackendClientError<Unit>) {
        manager.markRentalContractConditionPhotoItemFailed(photoName, pictureFilePath)
        // Only a BackendError becomes the exception's cause; an ApiError leaves the cause null, so
        // the logged exception then carries just the fixed message.
        manager.logger.logException(
            RuntimeException(
                "Rental Contract Condition - Photo retry failed on upload",
                when (error) {
                    is BackendClientError.ApiError -> null
                    is BackendClientError.BackendError -> BackendErrorException(error)
                }
            )
        )
    }
}
