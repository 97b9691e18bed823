/*
 * Records a taken photo with the view model's photo manager, under its name and the camera path
 * derived from that name. After that it ends the photo flow when the step index in the given
 * contents has passed the last step. The manager's file system and pictures directory are read
 * when the call runs.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractConditionPhotoName

internal class RentalContractConditionPhotoFlowViewModelOnPhotoTakenClosure1x3(
    private val viewModel: RentalContractConditionPhotoFlowViewModel,
    private val photoName: RentalContractConditionPhotoName,
) : suspend (RentalContractConditionPhotoFlowScreenContents) -> Unit {
    override suspend fun invoke(contents: RentalContractConditionPhotoFlowScreenContents) {
        // The camera wrote the photo to the per-photo camera path built for this photo name.
        val manager = viewModel.rentalContractConditionPhotoManager
        // The photo is recorded before the finish check, so the last photo is stored before
        // finishTakingPhotos runs.
        manager.onPhotoTaken(
            photoName,
            RentalContractConditionPhotoLogic.buildCameraPictureFilePathForPhotoName(manager.fileSystem, manager.picturesDirectoryPath, photoName),
        )

        // With three steps, an index of 3 or more means no step remains; an index of 2 keeps the
        // flow going.
        if (contents.stepIndex >= contents.steps.size) {
            viewModel.finishTakingPhotos()
        }
    }
}
