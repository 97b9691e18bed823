package dk.talromex.screens.rental_contract.universal.steps.condition

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendErrorException
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractConditionPhotoName
import dk.talromex.utils.image.ImageHelper
import dk.talromex.utils.image.ImageUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.io.files.Path
import arrow.core.raise.fold

/**
 * Handles one newly taken condition photo: marks it processing, shrinks it into a per-photo path,
 * uploads that copy and records the outcome against whichever file last held the photo.
 */
internal class RentalContractConditionPhotoManagerOnPhotoTakenClosure(
    private val pictureFilePath: Path,
    private val manager: RentalContractConditionPhotoManager,
    private val photoName: RentalContractConditionPhotoName,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The state marked on failure depends on how far processing got: before reduction succeeds it
     * is the original file, afterwards the reduced one.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Tracks the file that currently holds the photo, the original or the reduced one
        var currentPictureFilePath = pictureFilePath

        // Update states
        manager.markRentalContractConditionPhotoItemProcessing(photoName, pictureFilePath)

        // onFailure covers exceptions from reduction or the flow, while onSubFailure covers
        // backend errors emitted by the upload; both mark the item failed.
        fold(
            block = {
                val reducedPictureFilePath = RentalContractConditionPhotoLogic.buildReducedPicturePathForPhotoName(
                    manager.fileSystem,
                    manager.picturesDirectoryPath,
                    photoName,
                )
                // Make sure that no stale copy of the reduced image is served from any cache
                ImageHelper.removeImageFileFromCaches(reducedPictureFilePath)
                // Reduce the picture into the new path
                ImageUtils.reduceImage(
                    manager.fileSystem,
                    currentPictureFilePath,
                    manager.jpegQuality,
                    manager.maxWidth,
                    reducedPictureFilePath,
                )
                // If it succeeds
                currentPictureFilePath = reducedPictureFilePath
                // Start uploading the processed picture
                manager.uploadPhoto(photoName, reducedPictureFilePath).bind()
            },
            catch = { e: Throwable ->
                manager.markRentalContractConditionPhotoItemFailed(photoName, currentPictureFilePath)
                manager.logger.logException(
                    RuntimeException("Rental Contract Condition - Photo processing failed before upload", e)
                )
            },
            recover = { e: BackendClientError<Unit> ->
                manager.markRentalContractConditionPhotoItemFailed(photoName, currentPictureFilePath)
                manager.logger.logException(
                    RuntimeException(
                        "Rental Contract Condition - Photo processing failed on upload",
                        when (e) {
                            is BackendClientError.ApiError -> null
                            is BackendClientError.BackendError -> BackendErrorException(e)
                        }
                    )
                )
            },
            transform = {
                manager.markRentalContractConditionPhotoItemProcessed(photoName, currentPictureFilePath)
            },
        )
    }
}
