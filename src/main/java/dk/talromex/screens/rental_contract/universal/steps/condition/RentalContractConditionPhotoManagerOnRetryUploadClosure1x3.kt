/*
 * Success handler for a retried condition photo upload; it is called with Unit because the upload
 * yields no data, so the photo name and file path come from construction.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractConditionPhotoName
import kotlinx.io.files.Path

// A successful retry marks the item processed with the uploaded file
internal class RentalContractConditionPhotoManagerOnRetryUploadClosure1x3(
    private val manager: RentalContractConditionPhotoManager,
    private val photoName: RentalContractConditionPhotoName,
    private val pictureFilePath: Path,
) : suspend (Unit) -> Unit {

    override suspend fun invoke(result: Unit) {
        manager.markRentalContractConditionPhotoItemProcessed(photoName, pictureFilePath)
    }
}
