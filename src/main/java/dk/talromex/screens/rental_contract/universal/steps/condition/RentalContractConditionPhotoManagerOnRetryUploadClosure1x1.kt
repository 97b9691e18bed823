package dk.talromex.screens.rental_contract.universal.steps.condition

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractConditionPhotoName
import kotlinx.io.files.Path
import arrow.core.raise.Raise

internal class RentalContractConditionPhotoManagerOnRetryUploadClosure1x1(
    private val manager: RentalContractConditionPhotoManager,
    private val photoName: RentalContractConditionPhotoName,
    private val pictureFilePath: Path,
) : suspend (Raise<in BackendClientError<Unit>>) -> Unit {

    /**
     * Retries reuse the given file as is, with no new reduction, so it should already be the
     * reduced copy.
     */
    override suspend fun invoke(collector: Raise<in BackendClientError<Unit>>) {
        // Upload errors are forwarded to the collector instead of being handled here, so the
        // caller decides how a failed retry is marked.
        with(collector) { manager.uploadPhoto(photoName, pictureFilePath).bind() }
    }
}
